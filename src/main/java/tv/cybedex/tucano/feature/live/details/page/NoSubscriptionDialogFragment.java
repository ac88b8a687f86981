/*
 * Shows a four-digit code dialog, sends the typed code to ProfilesViewModel.verifyParentalCode and
 * reacts to the two results it publishes. A validate click joins the digits, a true unlock result
 * dismisses the dialog, and an error message id either hides the error or shows it and resets the
 * digits. The view fields are filled by NoSubscriptionDialogFragment_ViewBinding. Both
 * onCreateView and showError put focus and the keyboard on the first digit. onDestroy nulls the
 * digit fields, which is why onDismiss checks each one before use.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.content.FragmentCallback;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.feature.parentalcontrol.PinTextWatcher;
import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;

public class NoSubscriptionDialogFragment extends ActivityScopedFragment<ProfilesViewModel, ProfilesViewModelFactory>
        implements View.OnClickListener {

    /**
     * The four digit fields hold the code in order, so the first field supplies the first
     * character of the code sent for verification.
     */
    EditText figure1EditText;
    EditText figure2EditText;
    EditText figure3EditText;
    EditText figure4EditText;
    AppCompatTextView errorTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_parental_control;
    }

    @Override
    protected void setupDialogWindow() {
    }

    @Override
    protected void applyDialogLayout() {
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass() {
        return ProfilesViewModel.class;
    }

    /**
     * Besides attaching a watcher to each digit field, this registers this fragment as the
     * validate button's click listener, so onClick only runs after this setup.
     */
    private void setupFigureInputs(View root) {
        figure1EditText.addTextChangedListener(new PinTextWatcher(figure1EditText, 1, 66));
        figure2EditText.addTextChangedListener(new PinTextWatcher(figure2EditText, 1, 66));
        figure3EditText.addTextChangedListener(new PinTextWatcher(figure3EditText, 1, 66));
        figure4EditText.addTextChangedListener(new PinTextWatcher(figure4EditText, 1, 66));
        root.findViewById(R.id.dialog_parent_control_validate_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        errorTextView.setVisibility(View.INVISIBLE);
        // Concatenates the digits in field order, so fields holding "1", "2", "3" and "4" send
        // "1234", and empty fields simply shorten the string.
        viewModel.verifyParentalCode(figure1EditText.getText().toString() +
                figure2EditText.getText().toString() +
                figure3EditText.getText().toString() +
                figure4EditText.getText().toString()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The digit fields must already be bound when the superclass returns the root, because
        // setupFigureInputs and requestFocus use them straight away.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setupFigureInputs(root);
        figure1EditText.requestFocus();
        toggleKeyboard(figure1EditText);
        return root;
    }

    @Override
    protected void observeViewModel() {
        // The superclass observers are registered first, and then the unlock and error observers
        // are added on top of them.
        super.observeViewModel();
        viewModel.getParentalCodeValid().observe(this, this::onUnlockResult);
        viewModel.getErrorMessageId().observe(this, this::showError);
    }

    /**
     * A false result is ignored so the dialog stays open for another try, and
     * dismissAllowingStateLoss lets a true result close the dialog even after the fragment state
     * has been saved.
     */
    private void onUnlockResult(boolean isUnlocked) {
        if (!isUnlocked) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        figure1EditText = null;
        figure2EditText = null;
        figure3EditText = null;
        figure4EditText = null;
        super.onDestroy();
    }

    private void showError(int errorMessageId) {
        // An id of -1 only clears and hides the message, and it returns before the digits are
        // reset. Any other id is shown as a string resource and clears all four digits for a fresh
        // entry.
        if (errorMessageId == -1) {
            errorTextView.setText("");
            errorTextView.setVisibility(View.INVISIBLE);
            return;
        } else {
            errorTextView.setText(errorMessageId);
            errorTextView.setVisibility(View.VISIBLE);
        }
        figure1EditText.setText("");
        figure2EditText.setText("");
        figure3EditText.setText("");
        figure4EditText.setText("");
        figure1EditText.requestFocus();
        toggleKeyboard(figure1EditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (figure1EditText != null) {
            figure1EditText.clearFocus();
        }
        if (figure2EditText != null) {
            figure2EditText.clearFocus();
        }
        if (figure3EditText != null) {
            figure3EditText.clearFocus();
        }
        if (figure4EditText != null) {
            figure4EditText.clearFocus();
        }
        // Hides the soft keyboard at the window level, because clearing focus alone does not close
        // a keyboard opened by toggleKeyboard.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        if (getParentFragment() instanceof FragmentCallback) {
            ((FragmentCallback) getParentFragment()).onFragmentAttached(this);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() instanceof FragmentCallback) {
            ((FragmentCallback) getParentFragment()).onFragmentDetached(this);
        }
    }
}
