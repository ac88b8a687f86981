/*
 * Validates the address, asks the account manager for the reset e-mail, and publishes the address
 * on success. Loading is set for the request and cleared on either outcome. Failures go through
 * the error handlers, where the code handler added here maps the unknown-address code to the same
 * message as an empty address.
 */
package tv.cybedex.tucano.feature.forgotPassword.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorCodeHandler;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * Asks the backend to send a password-reset e-mail. An empty address, or one the backend does not
 * know, gives the invalid e-mail message; the address of each request sent is published.
 */
public class ForgotPasswordPresenter extends BaseViewModel {

    /** The backend's code for an unknown e-mail address. */
    private static final int UNKNOWN_EMAIL = -30;

    private final AccountManager accountManager;
    private final MutableLiveData<String> resetEmail = new MutableLiveData<>();

    public ForgotPasswordPresenter(AccountManager accountManager) {
        this.accountManager = accountManager;
        // Added in the constructor, so it is in place before any request can fail.
        errorHandlers.addHandler(new ErrorCodeHandler(() -> messageRes.setValue(R.string.error_login_invalid_email), UNKNOWN_EMAIL));
        registerErrorHandlers();
    }

    public void resetPassword(String email) {
        String address = email == null ? "" : email.trim();
        if (address.isEmpty()) {
            messageRes.setValue(R.string.error_login_invalid_email);
            return;
        }
        // Not reached for an empty address, so loading stays unchanged when the message is shown.
        loading.setValue(true);
        disposables.add(accountManager.askResetPassword(address).subscribe(response -> {
            loading.setValue(false);
            // setValue notifies observers even when the address is unchanged, so every successful
            // resend is published.
            resetEmail.setValue(address);
        }, error -> {
            loading.setValue(false);
            errorHandlers.handle(error);
        }));
    }

    public LiveData<String> getResetEmail() {
        return resetEmail;
    }
}
