/*
 * Shows and edits the account holder's details through AccountDetailsViewModel. onViewCreated
 * registers the fragment as the view model's context provider, binds it and asks for a refresh. It
 * then fills the title, language and country spinners from the view model's lists and selects the
 * positions it reports. Saving reads every field back into an AccountDetailsForm, mapping spinner
 * positions to keys and codes of those same lists, and hands it to saveChanges. The saved event
 * shows a toast and may recreate the activity. Log out waits for the view model's permission event
 * before LoginActivity replaces the task.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tv.cybedex.tucano.data.model.LanguageOption;
import tv.cybedex.tucano.data.model.account.AccountDetailsForm;
import tv.cybedex.tucano.databinding.MyAccountBinding;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModel;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModelFactory;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.guide.SplitToken;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

/**
 * The account screen: the holder's details and billing address, saved together; it also opens
 * the password and parental code dialogs and logs out.
 */
public class MyAccountFragment extends FragmentScopedFragment<AccountDetailsViewModel, AccountDetailsViewModelFactory>
        implements TitleProvider, HasSubtitle, AccountDetailsViewModel.ContextProvider {

    /**
     * Set by MyAccountFragmentInjector.
     */
    AccountDetailsViewModelFactory viewModelFactory;
    /**
     * Set in inflateView, which runs before onViewCreated reads it.
     */
    private MyAccountBinding binding;

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model reads the context and the titles as soon as the account arrives.
        viewModel.setContextProvider(this);
        binding.setViewModel(viewModel);
        // Runs after the provider and the binding are set. Observers added below still receive the
        // latest value LiveData holds, even if it arrives first.
        viewModel.refresh();

        // Each emission builds a fresh adapter, and setSelection from getTitleIndex picks the
        // position within that list.
        viewModel.getTitles().observe(this, titles -> fill(binding.titleSpinner, titles));
        viewModel.getTitleIndex().observe(this, binding.titleSpinner::setSelection);
        viewModel.getLanguages().observe(this, languages -> {
            List<String> names = new ArrayList<>();
            for (SplitToken language : languages) {
                names.add(language.getName());
            }
            // Despite its name, addressSpinner holds the languages; position i maps to
            // languages.get(i) in readForm.
            fill(binding.addressSpinner, names);
        });
        viewModel.getLanguageIndex().observe(this, binding.addressSpinner::setSelection);
        viewModel.getCountries().observe(this, countries -> {
            List<String> labels = new ArrayList<>();
            for (LanguageOption country : countries) {
                labels.add(country.getLabel());
            }
            fill(binding.countrySpinner, labels);
        });
        viewModel.getCountryIndex().observe(this, binding.countrySpinner::setSelection);
        // The save button is looked up on each emission and enabled again when loading is false or
        // null.
        viewModel.getLoading().observe(this, loading -> view.findViewById(R.id.fragment_my_account_save_changes).setEnabled(!Boolean.TRUE.equals(loading)));
        viewModel.getSaved().observe(this, saved -> {
            // The toast appears only for true, but the language check below runs on every
            // emission, including false.
            if (Boolean.TRUE.equals(saved)) {
                Toast.makeText(getContext(), R.string.account_saved, Toast.LENGTH_SHORT).show();
            }
            // A new language shows once the screens are built again.
            if (viewModel.isLanguageChanged()) {
                requireActivity().recreate();
            }
        });
        // The emitted value is not used; any emission logs out. startForLogout adds the flags that
        // replace every screen of the task.
        viewModel.getPermissionGranted().observe(this, loggedOut -> LoginActivity.startForLogout(requireActivity()));

        // The layout binds no expression to the phone field.
        viewModel.phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Every change to phoneNumber overwrites whatever the user has typed in the field.
                phoneField().setText(viewModel.phoneNumber.get());
            }
        });
        binding.birthdateEditText.setOnClickListener(v -> pickBirthDate());
        // readForm runs at click time, so the form holds the field values as they stand then.
        view.findViewById(R.id.fragment_my_account_save_changes).setOnClickListener(v -> viewModel.saveChanges(readForm()));
        view.findViewById(R.id.fragment_my_account_password_button).setOnClickListener(v ->
                ChangePasswordDialogFragment.newInstance().show(getFragmentManager(), "ChangePasswordDialogFragment"));
        view.findViewById(R.id.fragment_my_account_parental_control_button).setOnClickListener(v ->
                UpdateParentalControlDialogFragment.show(this, ViewModelProviders.of(requireActivity()).get(ProfilesViewModel.class), true));
        // Log out does not leave from here; the view model answers through getPermissionGranted,
        // observed above.
        view.findViewById(R.id.fragment_my_account_log_out_button).setOnClickListener(v -> viewModel.observePermission(getActivity()));
    }

    private void fill(Spinner spinner, List<String> items) {
        // simple_spinner_item draws the closed spinner and the drop-down resource draws the open
        // list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private android.widget.EditText phoneField() {
        return ((TextInputLayout) binding.getRoot().findViewById(R.id.fragment_my_account_phone_edittext_container)).getEditText();
    }

    private void pickBirthDate() {
        // The Calendar starts at the current date, so the picker always opens on today rather than
        // on the saved birth date.
        Calendar date = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // DatePickerDialog gives a zero-based month, as Calendar expects, so March arrives as
            // 2 and is set unchanged.
            date.set(year, month, day);
            viewModel.onBirthDateSelected(date);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The form as typed; the birth date is read in the format the view model shows it in.
     */
    private AccountDetailsForm readForm() {
        AccountDetailsForm form = new AccountDetailsForm();
        form.nickname = text(binding.emailEditText);
        // When nothing is selected, getSelectedItem is null and String.valueOf yields the text
        // "null".
        form.title = String.valueOf(binding.titleSpinner.getSelectedItem());
        form.firstName = text(binding.firstnameEditText);
        form.lastName = text(binding.lastnameEditText);
        form.phoneNumber = text(phoneField());
        try {
            // Example: "07-03-1990" parses to 7 March 1990. An empty field or any other shape
            // throws ParseException and leaves birthDate null.
            form.birthDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(text(binding.birthdateEditText));
        } catch (ParseException e) {
            form.birthDate = null;
        }
        List<SplitToken> languages = viewModel.getLanguages().getValue();
        int language = binding.addressSpinner.getSelectedItemPosition();
        // getSelectedItemPosition is -1 when nothing is selected, and the list is null before it
        // arrives; either case gives "". Example: position 1 gives languages.get(1).getKey().
        form.languageId = languages != null && language >= 0 ? languages.get(language).getKey() : "";
        form.streetNumber = text(binding.addressLine1DetailEditText);
        form.street = text(binding.addressLine1ComplementEditText);
        form.secondStreet = text(binding.addressLine2EditText);
        form.thirdStreet = text(binding.addressLine3EditText);
        form.zipCode = text(binding.zipcodeEditText);
        form.city = text(binding.cityEditText);
        form.state = text(binding.stateEditText);
        List<LanguageOption> countries = viewModel.getCountries().getValue();
        int country = binding.countrySpinner.getSelectedItemPosition();
        // Same mapping as the language: the selected position indexes the countries list and its
        // code is sent, or "" when there is none.
        form.country = countries != null && country >= 0 ? countries.get(country).getCode() : "";
        return form;
    }

    private static String text(android.widget.TextView view) {
        return String.valueOf(view.getText());
    }

    @Override
    public AccountDetailsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<AccountDetailsViewModel> getViewModelClass() {
        return AccountDetailsViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.navigation_my_account);
    }

    @Override
    public String getSubtitle(Context context) {
        // This screen has no subtitle.
        return null;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.MY_ACCOUNT;
    }
}
