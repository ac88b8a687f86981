/*
 * Asks for the parental PIN in a dialog made of four input fields and hands it to the shared
 * profiles view model for checking. show resets the model's error state and posts a new instance.
 * The validate button joins the four fields and calls verifyParentalCode. The model answers
 * through two observed values: a valid code dismisses the dialog, and an error message id either
 * hides the error or shows it, empties the fields and refocuses the first one. When the view is
 * created and when the dialog is dismissed, the parent fragment is notified if it implements
 * FragmentCallback.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.content.FragmentCallback;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;

public class ParentalControlDialogFragment extends ActivityScopedFragment<ProfilesViewModel, ProfilesViewModelFactory> implements View.OnClickListener {

    EditText figure1EditText;

    EditText figure2EditText;

    EditText figure3EditText;

    EditText figure4EditText;

    AppCompatTextView errorTextView;

    public ParentalControlDialogFragment() {
        // required
    }

    /**
     * it will reset the viewmodel error state before showing the dialog.
     */
    public static void show(Fragment from, ProfilesViewModel model, boolean isFragment) {
        model.resetErrorState();
        // With isFragment true the dialog goes into the manager that holds the caller, beside it.
        // With false it goes into the caller's child manager, which makes the caller its parent
        // fragment for the FragmentCallback checks.
        FragmentManager fragmentManager = (isFragment)? from.getFragmentManager() : from.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment newFragment = ParentalControlDialogFragment.newInstance();
        newFragment.show(transaction, "ParentalControlDialogFragment");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_parental_control;
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        // TODO: this is an activity scoped fragment... why do we need a factory?
        return null;
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass() {
        return ProfilesViewModel.class;
    }

    @Override
    protected void setupDialogWindow() {
        // NOOP
    }

    @Override
    protected void applyDialogLayout() {
        // NOOP
    }

    @Override
    public void onClick(View view) {
        // Only the validate button registers this listener, so no id check follows.
        if (view == null) {
            return;
        }

        // The old error is hidden before the request, so it does not stay on screen while the new
        // PIN is checked.
        errorTextView.setVisibility(View.INVISIBLE);

        // Fields are joined in order with nothing between them. Empty fields add nothing, so "1",
        // "", "3", "4" sends "134".
        String pin = figure1EditText.getText().toString();
        pin += figure2EditText.getText().toString();
        pin += figure3EditText.getText().toString();
        pin += figure4EditText.getText().toString();

        viewModel.verifyParentalCode(pin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are used right after this call, so super must already have bound them to the
        // inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupFieldWatchers(view);

        figure1EditText.requestFocus();
        toggleKeyboard(figure1EditText);

        return view;
    }

    @Override
    public void onDestroy() {
        // TODO: do we need this?
        figure1EditText = null;
        figure2EditText = null;
        figure3EditText = null;
        figure4EditText = null;

        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Each field is null-checked because onDestroy clears them.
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

        // Forcing the activity window's soft input to hidden keeps the keyboard opened for the PIN
        // from staying up after the dialog closes.
        if(getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // With isFragment false at show time, getParentFragment is the calling fragment.
        if (this.getParentFragment() instanceof FragmentCallback) {
            ((FragmentCallback) getParentFragment()).onFragmentAttached(ParentalControlDialogFragment.this);
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The parent is also called back here, through a different FragmentCallback method than on
        // dismissal.
        if (this.getParentFragment() instanceof FragmentCallback) {
            ((FragmentCallback) getParentFragment()).onFragmentDetached(ParentalControlDialogFragment.this);
        }
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        // Both observers use the fragment as lifecycle owner, so they stay active until the
        // fragment itself is destroyed.
        viewModel.getParentalCodeValid().observe(ParentalControlDialogFragment.this, this::dismissIfRequested);
        viewModel.getErrorMessageId().observe(ParentalControlDialogFragment.this, this::showError);
    }

    private void setupFieldWatchers(View view) {
        figure1EditText.addTextChangedListener(new PinTextWatcher(figure1EditText, 1, 66));
        figure2EditText.addTextChangedListener(new PinTextWatcher(figure2EditText, 1, 66));
        figure3EditText.addTextChangedListener(new PinTextWatcher(figure3EditText, 1, 66));
        figure4EditText.addTextChangedListener(new PinTextWatcher(figure4EditText, 1, 66));

        view.findViewById(R.id.dialog_parent_control_validate_button).setOnClickListener(this);
    }

    private void dismissIfRequested(boolean isValid) {
        // A false value changes nothing; the dialog stays open.
        if (!isValid) {
            return;
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss raises when the result
        // arrives after the fragment state was saved.
        dismissAllowingStateLoss();
    }

    private void showError(int messageId) {
        // -1 means there is no error to show
        if (messageId == -1) {
            errorTextView.setText("");
            errorTextView.setVisibility(View.INVISIBLE);
        } else {
            errorTextView.setText(messageId);
            errorTextView.setVisibility(View.VISIBLE);

            // reset text fields
            figure1EditText.setText("");
            figure2EditText.setText("");
            figure3EditText.setText("");
            figure4EditText.setText("");

            // reinit the focus to the first digit
            figure1EditText.requestFocus();
            toggleKeyboard(figure1EditText);
        }
    }

    public static DialogFragment newInstance() {
        // No arguments are set; the dialog keeps no state beyond its views.
        ParentalControlDialogFragment fragment = new ParentalControlDialogFragment();

        return fragment;
    }
}
