/*
 * Shows a change-password dialog whose three password fields and two buttons feed a
 * ChangePasswordViewModel, while that model's LiveData outputs drive the form.
 * ChangePasswordDialogFragment_ViewBinding fills the view fields; onViewCreated then tints them
 * white, wires the listeners and resets the activity's view model state. onActivityCreated
 * observes field errors, the loading flag, the success flag and the reset-email result.
 * onResultCode turns numeric codes into field errors or toasts, and resetRequested decides whether
 * an empty reset-email result is ignored or reported.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;

import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModel;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;

public class ChangePasswordDialogFragment extends ActivityScopedFragment<ChangePasswordViewModel, ChangePasswordViewModelFactory> implements View.OnClickListener, View.OnFocusChangeListener {

    public static DialogFragment newInstance() {
        return new ChangePasswordDialogFragment();
    }

    /**
     * The view fields below are assigned by the view binding from the dialog layout and set to
     * null again on unbind.
     */
    EditText currentPasswordEditText;

    EditText newPasswordEditText;

    EditText confirmPasswordEditText;

    TextInputLayout passwordContainer;

    TextInputLayout newPasswordContainer;

    TextInputLayout confirmNewPasswordContainer;

    Button changePasswordButton;

    View resetTextView;

    // Cleared when a password reset is requested
    private boolean resetRequested = true;

    /**
     * Maps an input's view id to its wrapping TextInputLayout so focus can clear that layout's
     * error; any other id gives null.
     */
    private TextInputLayout getContainerForField(EditText editText) {
        switch (editText.getId()) {
            case R.id.current_password_edittext:
                return passwordContainer;
            case R.id.new_password_edittext:
                return newPasswordContainer;
            case R.id.confirm_new_password_edittext:
                return confirmNewPasswordContainer;
            default:
                return null;
        }
    }

    /**
     * A null error is ignored, so a null emission leaves the current error on screen; errors are
     * cleared in onFocusChange by setting an empty string.
     */
    private void showFieldError(TextInputLayout container, String error) {
        if (error == null) return;
        container.setError(error);
    }

    // The form is disabled while the flag is set
    private void setFormEnabled(boolean enabled) {
        // Worked through: loading=true becomes false, so all five controls stay disabled until
        // loading turns false again.
        enabled = !enabled;

        confirmPasswordEditText.setEnabled(enabled);
        currentPasswordEditText.setEnabled(enabled);
        newPasswordEditText.setEnabled(enabled);
        changePasswordButton.setEnabled(enabled);
        resetTextView.setEnabled(enabled);
    }


    /**
     * Requires the view fields to be bound already, which is why it runs from onViewCreated after
     * super.
     */
    private void bindListeners(View v) {
        changePasswordButton.setOnClickListener(this);
        currentPasswordEditText.setOnFocusChangeListener(this);
        newPasswordEditText.setOnFocusChangeListener(this);
        confirmPasswordEditText.setOnFocusChangeListener(this);
        resetTextView.setOnClickListener(this);
    }

    /**
     * false is ignored; true shows a long toast and closes the dialog.
     */
    private void onPasswordChanged(boolean changed) {
        if (!changed) return;
        Toast.makeText(getActivity(), R.string.password_changed, Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * A non-empty result dismisses the dialog. A null or empty result is ignored while
     * resetRequested is still true, meaning no reset was clicked since the view was created; after
     * a click it shows the unknown-error toast.
     */
    private void onSaveResult(String message) {
        if (StringUtils.isNullOrEmpty(message)) {
            if (resetRequested) return;
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
    }

    /**
     * Codes -10, -11 and -12 mark both new-password fields with the same message, -13 marks the
     * current-password field, and -1, -30 and -31 show the unknown-error toast.
     */
    @Override
    protected void onResultCode(int error) {
        Context c = getActivity();
        String message;

        switch (error) {
            case -1:
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
                break;
            case -10:
                message = c.getString(R.string.error_password_too_short);
                showFieldError(newPasswordContainer, message);
                showFieldError(confirmNewPasswordContainer, message);
                break;
            case -11:
                message = c.getString(R.string.error_field_should_be_equals);
                showFieldError(newPasswordContainer, message);
                showFieldError(confirmNewPasswordContainer, message);
                break;
            case -12:
                message = c.getString(R.string.error_invalid_characters);
                showFieldError(newPasswordContainer, message);
                showFieldError(confirmNewPasswordContainer, message);
                break;
            case -13:
                message = c.getString(R.string.error_wrong_old_password);
                showFieldError(passwordContainer, message);
                break;
            case -30:
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
                break;
            case -31:
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void setupDialogWindow() {

    }

    @Override
    protected void applyDialogLayout() {

    }

    @Override
    public ChangePasswordViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<ChangePasswordViewModel> getViewModelClass() {
        return ChangePasswordViewModel.class;
    }

    /**
     * Returns before observing anything when viewModel is null; each observer is tied to this
     * fragment's lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewModel == null) return;

        viewModel.getCurrentPasswordError().observe(this, s -> showFieldError(passwordContainer, s));
        viewModel.getNewPasswordError().observe(this, s -> showFieldError(newPasswordContainer, s));
        viewModel.getConfirmPasswordError().observe(this, s -> showFieldError(confirmNewPasswordContainer, s));
        viewModel.getPasswordChanged().observe(this, this::onPasswordChanged);
        // The loading flag drives setFormEnabled, which inverts it to enable or disable the form.
        viewModel.getLoading().observe(this, this::setFormEnabled);
        viewModel.getResetEmail().observe(this, this::onSaveResult);
    }

    /**
     * Save sends the three raw field texts with the activity as context. Reset clears
     * resetRequested before calling the view model, so the reset-email result that follows is
     * reported even when it is empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_change_password_save_button:
                viewModel.changePassword(getActivity(),
                        currentPasswordEditText.getText().toString(),
                        newPasswordEditText.getText().toString(),
                        confirmPasswordEditText.getText().toString());
                break;
            case R.id.fragment_change_password_reset_password_textview:
                resetRequested = false;
                viewModel.resetPassword();
                break;
            default:
                Timber.d("case not managed");
        }
    }

    /**
     * Acts only when a field gains focus: it re-tints the field white and clears its layout's
     * error. The cast holds because this listener is set only on the three EditTexts.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) return;

        Drawable d = v.getBackground();
        DrawableCompat.setTint(d, ContextCompat.getColor(v.getContext(), android.R.color.white));

        TextInputLayout layout = getContainerForField((EditText) v);
        if (layout == null) return;

        layout.setError("");
    }

    /**
     * super runs first, because the tint and listener steps use the bound fields. Each new view
     * then starts with no reset requested and with the activity's view model state reset.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DrawableCompat.setTint(currentPasswordEditText.getBackground(), ContextCompat.getColor(currentPasswordEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(newPasswordEditText.getBackground(), ContextCompat.getColor(newPasswordEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(confirmPasswordEditText.getBackground(), ContextCompat.getColor(confirmPasswordEditText.getContext(), android.R.color.white));
        bindListeners(view);
        resetRequested = true;
        ViewModelProviders.of(getActivity()).get(ChangePasswordViewModel.class).resetState();
    }
}
