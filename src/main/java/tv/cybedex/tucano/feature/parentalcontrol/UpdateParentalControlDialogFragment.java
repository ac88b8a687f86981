/*
 * Lets the user change the parental PIN with three rows of four input fields: current code, new
 * code and confirmation. show resets the shared profiles view model's error state and posts a
 * fresh dialog. Validate joins each row into one string and passes all three to
 * changeParentalCode. Three observed values drive the screen: loading toggles the button, a
 * successful update shows a toast and dismisses, and an error message id picks which labels to
 * show and which rows to empty.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;

public class UpdateParentalControlDialogFragment extends ActivityScopedFragment<ProfilesViewModel, ProfilesViewModelFactory> implements View.OnClickListener {

    Button validateButton;

    AppCompatTextView newParentalCodeErrorTextView;

    AppCompatTextView newParentalConfirmCodeErrorTextView;

    AppCompatTextView previousParentalCodeErrorTextView;

    EditText currentParentalCode1EditText;

    EditText currentParentalCode2EditText;

    EditText currentParentalCode3EditText;

    EditText currentParentalCode4EditText;

    EditText newParentalCode1EditText;

    EditText newParentalCode2EditText;

    EditText newParentalCode3EditText;

    EditText newParentalCode4EditText;

    EditText confirmParentalCode1EditText;

    EditText confirmParentalCode2EditText;

    EditText confirmParentalCode3EditText;

    EditText confirmParentalCode4EditText;

    public UpdateParentalControlDialogFragment() {
        // required
    }

    public static void show(Fragment from, ProfilesViewModel model, boolean isFragment) {
        model.resetErrorState();
        // The manager is chosen as in the verification dialog: with isFragment true the dialog
        // goes beside the caller, otherwise it becomes the caller's child.
        FragmentManager fragmentManager = (isFragment)? from.getFragmentManager() : from.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        UpdateParentalControlDialogFragment.newInstance().show(transaction, "UpdateParentalControlDialogFragment");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update_parental_control;
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        // TODO: why and how is this necessary?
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
    public void onClick(View v) {

        // validateButton is the only view given this listener.
        if (v.getId() == R.id.dialog_update_parent_control_validate_button) {
            // All three error labels are hidden before each attempt, so only errors from the new
            // response stay visible.
            newParentalCodeErrorTextView.setVisibility(View.INVISIBLE);
            newParentalConfirmCodeErrorTextView.setVisibility(View.INVISIBLE);
            previousParentalCodeErrorTextView.setVisibility(View.INVISIBLE);

            // Each row is joined in field order with no separator, so fields "1", "2", "", "4"
            // give "124". Checking that the strings match and are valid is left to the view model.
            String currentPin = joinTexts(currentParentalCode1EditText, currentParentalCode2EditText, currentParentalCode3EditText, currentParentalCode4EditText);
            String newPin = joinTexts(newParentalCode1EditText, newParentalCode2EditText, newParentalCode3EditText, newParentalCode4EditText);
            String confirmPin = joinTexts(confirmParentalCode1EditText, confirmParentalCode2EditText, confirmParentalCode3EditText, confirmParentalCode4EditText);

            viewModel.changeParentalCode(currentPin, newPin, confirmPin);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fields are used right after this call, so super must already have bound them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupFieldWatchers(view);

        // Focus starts on the first new-code field.
        newParentalCode1EditText.requestFocus();
        toggleKeyboard(newParentalCode1EditText);

        // The observers use the fragment as lifecycle owner, so they stay active until the
        // fragment is destroyed.
        viewModel.getErrorMessageId().observe(this, this::showError);
        viewModel.getLoading().observe(this, this::setBusy);
        viewModel.getParentalCodeUpdated().observe(this, this::onUpdateFinished);

        return view;
    }

    void onUpdateFinished(boolean updated) {
        // A false value leaves the dialog open.
        if (!updated) {
            return;
        }

        Toast.makeText(getActivity(), R.string.parental_code_updated, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    void setBusy(boolean busy) {
        // The button is disabled while loading is true, so repeated taps cannot start overlapping
        // changes.
        validateButton.setEnabled(!busy);
    }

    private void setupFieldWatchers(View view) {

        // current morality level code
        currentParentalCode1EditText.addTextChangedListener(new PinTextWatcher(currentParentalCode1EditText, 1, 66));
        currentParentalCode2EditText.addTextChangedListener(new PinTextWatcher(currentParentalCode2EditText, 1, 66));
        currentParentalCode3EditText.addTextChangedListener(new PinTextWatcher(currentParentalCode3EditText, 1, 66));
        currentParentalCode4EditText.addTextChangedListener(new PinTextWatcher(currentParentalCode4EditText, 1, 66));

        // new morality level code
        newParentalCode1EditText.addTextChangedListener(new PinTextWatcher(newParentalCode1EditText, 1, 66));
        newParentalCode2EditText.addTextChangedListener(new PinTextWatcher(newParentalCode2EditText, 1, 66));
        newParentalCode3EditText.addTextChangedListener(new PinTextWatcher(newParentalCode3EditText, 1, 66));
        newParentalCode4EditText.addTextChangedListener(new PinTextWatcher(newParentalCode4EditText, 1, 66));

        // confirm morality level code
        confirmParentalCode1EditText.addTextChangedListener(new PinTextWatcher(confirmParentalCode1EditText, 1, 66));
        confirmParentalCode2EditText.addTextChangedListener(new PinTextWatcher(confirmParentalCode2EditText, 1, 66));
        confirmParentalCode3EditText.addTextChangedListener(new PinTextWatcher(confirmParentalCode3EditText, 1, 66));
        confirmParentalCode4EditText.addTextChangedListener(new PinTextWatcher(confirmParentalCode4EditText, 1, 66));

        // validateButton is the only view that gets this fragment as its click listener.
        validateButton.setOnClickListener(this);
    }

    static void clearTexts(EditText... editTexts) {

        // Null or empty input does nothing; a null element inside the array would throw.
        if (editTexts == null || editTexts.length == 0) {
            return;
        }

        for (EditText editText : editTexts) {
            editText.setText("");
        }
    }

    static String joinTexts(EditText... editTexts) {

        // With no fields the result is the empty string. Otherwise texts are appended in argument
        // order, so empty fields just make the result shorter.
        if (editTexts == null || editTexts.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (EditText editText : editTexts) {
            sb.append(editText.getText().toString());
        }

        return sb.toString();
    }

    private void showError(int messageId) {
        switch (messageId) {
            // When the new and confirmation codes differ, the same message goes on both new-code
            // labels and both rows are emptied, while the current code stays as typed.
            case R.string.new_parental_code_not_the_same:
                newParentalCodeErrorTextView.setText(getString(messageId));
                newParentalConfirmCodeErrorTextView.setText(getString(messageId));
                newParentalCodeErrorTextView.setVisibility(View.VISIBLE);
                newParentalConfirmCodeErrorTextView.setVisibility(View.VISIBLE);

                clearTexts(newParentalCode1EditText, newParentalCode2EditText, newParentalCode3EditText, newParentalCode4EditText);
                clearTexts(confirmParentalCode1EditText, confirmParentalCode2EditText, confirmParentalCode3EditText, confirmParentalCode4EditText);
                break;
            // Both messages are reported against the current code: its row is emptied and the text
            // goes on the previous-code label.
            case R.string.parental_code_empty:
            case R.string.update_morality_level_password:
                clearTexts(currentParentalCode1EditText, currentParentalCode2EditText, currentParentalCode3EditText, currentParentalCode4EditText);
                previousParentalCodeErrorTextView.setText(getString(messageId));
                previousParentalCodeErrorTextView.setVisibility(View.VISIBLE);
                break;
            // Any other id is only logged and no label shows it. This includes -1, which the
            // verification dialog treats as no error.
            default:
                Timber.d("not managed %d", messageId);
                break;
        }
    }

    /**
     * Being private, it can be reached only through show.
     */
    private static DialogFragment newInstance() {
        return new UpdateParentalControlDialogFragment();
    }
}
