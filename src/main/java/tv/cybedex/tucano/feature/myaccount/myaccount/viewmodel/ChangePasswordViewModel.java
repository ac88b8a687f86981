/*
 * Runs the change-password and reset-password flows for the signed-in user. The constructor
 * follows session changes to keep the current profile. changePassword validates the three fields
 * locally, publishing one error per field, and only then calls the account manager; resetPassword
 * asks the manager to send a reset for the profile's nickname. Results reach the screen through
 * the field errors, passwordChanged, resetEmail and the inherited message and loading values.
 * Without a profile changePassword returns silently and resetPassword shows an invalid-email
 * message.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.util2.StringUtils;

public class ChangePasswordViewModel extends BaseViewModel {

    private AccountManager repository;

    private UserProfile user = null;

    private MutableLiveData<String> currentPasswordError = new MutableLiveData<>();
    private MutableLiveData<String> newPasswordError = new MutableLiveData<>();
    private MutableLiveData<String> confirmPasswordError = new MutableLiveData<>();
    private MutableLiveData<Boolean> passwordChanged = new MutableLiveData<>();
    private MutableLiveData<String> resetEmail = new MutableLiveData<>();

    public ChangePasswordViewModel(AccountManager repository) {
        this.repository = repository;
        registerErrorHandlers();

        disposables.add(
                repository.getSessionChanges().subscribe((userProfile) -> setUser(userProfile),
                t -> errorHandlers.handle(t)));

    }

    /**
     * A refused change shows the error's code as a message resource; a refused response without an
     * error object only clears loading.
     */
    private void handleChangeResponse(DefaultResponse response) {
        loading.setValue(false);
        if (response.isStatus()) {
            passwordChanged.setValue(true);
        } else {
            tv.cybedex.tucano.core.restservice.Error error = response.getError();
            if (error != null) {
                messageRes.setValue(error.getCode());
            }
        }
    }

    private void setUser(UserProfile userProfile) {
        this.user = userProfile;
    }

    /**
     * Clears the old errors first, then checks every field so several errors show at once; e.g. an
     * empty current password with new "abc" and confirmation "abd" marks all three fields.
     */
    private boolean validateFields(Context context, String currentPassword, String newPassword, String confirmPassword) {

        boolean valid = true;

        newPasswordError.setValue((String) null);
        currentPasswordError.setValue((String) null);
        confirmPasswordError.setValue((String) null);


        if (StringUtils.isNullOrEmpty(currentPassword)) {
            currentPasswordError.setValue(context.getString(R.string.error_field_should_not_be_empty));
            valid = false;
        }


        if (StringUtils.isNullOrEmpty(confirmPassword)) {
            confirmPasswordError.setValue(context.getString(R.string.error_field_should_not_be_empty));
            valid = false;
        }

        if (StringUtils.isNullOrEmpty(newPassword)) {
            String error = context.getString(R.string.error_field_should_not_be_empty);
            newPasswordError.setValue(error);
            // Stops here, so the equality check never runs on an empty new password and cannot
            // overwrite the empty-field message.
            return false;
        } else {

            if (!newPassword.equals(confirmPassword)) {
                String error = context.getString(R.string.error_field_should_be_equals);
                newPasswordError.setValue(error);
                confirmPasswordError.setValue(error);
                valid = false;

            }
        }
        return valid;

    }

    /**
     * The profile's nickname names the account; the confirmation is sent along with the new
     * password.
     */
    public void changePassword(Context context, String currentPassword, String newPassword, String confirmPassword) {

        if (user == null) return;

        if (validateFields(context,
                currentPassword,
                newPassword,
                confirmPassword) == false) {

            return;
        }

        loading.setValue(true);

        disposables.add(
                repository.updatePassword(user.getNickname(), currentPassword, newPassword, confirmPassword)
                        .subscribe((defaultResponse) -> handleChangeResponse(defaultResponse), (throwable) -> {
                            loading.setValue(false);
                            if (throwable instanceof RestException) {
                                // The RestException's response code is shown as a message
                                // resource.
                                messageRes.setValue(((RestException) throwable).getResponse().code);
                            } else {
                                messageRes.setValue(R.string.common_unknown_error);
                            }
                        })
        );
    }

    /**
     * Forgets what an earlier dialog left: the field errors, the changed flag and the reset
     * address.
     */
    public void resetState() {
        currentPasswordError.setValue(null);
        newPasswordError.setValue(null);
        confirmPasswordError.setValue(null);
        passwordChanged.setValue(false);
        resetEmail.setValue(null);
    }

    /**
     * Drops only the reset address, leaving the field errors and passwordChanged as they are.
     */
    public void clearResetEmail() {
        resetEmail.setValue((String) null);
    }

    public LiveData<String> getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public LiveData<String> getNewPasswordError() {
        return newPasswordError;
    }

    public LiveData<Boolean> getPasswordChanged() {
        return passwordChanged;
    }

    public LiveData<String> getCurrentPasswordError() {
        return currentPasswordError;
    }

    public LiveData<String> getResetEmail() {
        return resetEmail;
    }

    /**
     * On success resetEmail carries the nickname the reset was asked for and the response is
     * logged at debug level; failures go to the shared error handlers.
     */
    public void resetPassword() {

        if (user != null) {
            disposables.add(
                    repository.askResetPassword(user.getNickname())
                            .subscribe(askResetPasswordResponse -> {
                                resetEmail.setValue(user.getNickname());
                                timber.log.Timber.d(askResetPasswordResponse.toString());
                            }, t -> errorHandlers.handle(t))


            );
        } else {
            messageRes.setValue(R.string.error_login_invalid_email);
        }
    }
}
