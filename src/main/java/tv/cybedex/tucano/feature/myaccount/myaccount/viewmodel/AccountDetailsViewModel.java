/*
 * Backs the account details screen: it copies the signed-in user's profile into bindable fields,
 * loads the country, title and language pick lists, and sends edits back through the account
 * manager. The constructor subscribes to session changes, so each profile the manager emits passes
 * through bindUser, which fills the fields and the selected title, language and country indices.
 * Countries load on the io scheduler and arrive sorted on the main thread. The country index is
 * matched both when that list arrives and when a profile is bound, so either may come first.
 * bindUser reads the title list and the context provider, so setContextProvider and refresh (which
 * loads titles and languages) need to have run before a profile with an account reaches it.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.resource.Resource;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AddressesItem;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.data.model.LanguageOption;
import tv.cybedex.tucano.guide.SplitToken;
import tv.cybedex.tucano.data.model.account.AccountDetailsForm;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.PreferenceStore;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util2.TextUtils2;

public class AccountDetailsViewModel extends BaseViewModel {

    private AccountManager repository;

    /**
     * Supplies the Context used to read string resources such as the no-data placeholder; it is
     * set after construction through setContextProvider.
     */
    public interface ContextProvider {

        Context getContext();
    }

    private ContextProvider contextProvider;

    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> countryName = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> birthDate = new ObservableField<>();
    public ObservableField<Boolean> newsletterOptIn = new ObservableField<>();

    public ObservableField<String> streetNumber = new ObservableField<>();
    /**
     * The first address field of the form; the account's address has no value for it.
     */
    public ObservableField<String> addressLine1 = new ObservableField<>();
    public ObservableField<String> street = new ObservableField<>();
    public ObservableField<String> addressLine2 = new ObservableField<>();
    public ObservableField<String> addressLine3 = new ObservableField<>();
    public ObservableField<String> zipCode = new ObservableField<>();
    public ObservableField<Boolean> editMode = new ObservableField<>(true);
    public ObservableField<String> phoneNumber = new ObservableField<>();
    /**
     * Seeded from the stored USER_SUSPENDED preference at construction, then replaced by the
     * refreshed account's inactive flag in refresh.
     */
    public ObservableField<Boolean> suspended = new ObservableField<>();
    /**
     * Single-event value carrying the bound profile's nickname, or an empty string once the fields
     * are cleared.
     */
    public SingleEventLiveData<String> userId = new SingleEventLiveData<>();

    /**
     * Loading flag exposed through getLoading2 and driven by setLoading; the save paths change it
     * together with the inherited loading flag.
     */
    private MutableLiveData<Boolean> loading2 = new MutableLiveData<>();
    /**
     * Emits once per finished save, with whether the server accepted it.
     */
    private SingleEventLiveData<Boolean> saved = new SingleEventLiveData<>();
    private MutableLiveData<List<LanguageOption>> countries = new MutableLiveData<>();
    private MutableLiveData<List<String>> titleOptions = new MutableLiveData<>();

    /**
     * Title entries used for the index lookup in bindUser; null until loadTitles has run with a
     * context.
     */
    private List<String> titles;

    private MutableLiveData<List<SplitToken>> languages = new MutableLiveData<>();
    /**
     * Country code of the bound address; selectCountryIndex matches it against the loaded
     * countries.
     */
    private MutableLiveData<String> countryCode = new MutableLiveData<>();
    /**
     * Position of countryCode in the sorted country list; left as it was when no entry matches.
     */
    private MutableLiveData<Integer> countryIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> titleIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> languageIndex = new MutableLiveData<>();
    private UserProfile user;

    /**
     * Set to true after a save that switches the language and never set back here; read through
     * isLanguageChanged.
     */
    boolean languageChanged = false;

    /**
     * Becomes true once the logout started by observePermission emits.
     */
    private MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>();

    /**
     * Display format for birth dates, e.g. 5 March 1990 is shown as 05-03-1990.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());


    /**
     * Keys of the parsed language entries, added in the same order as the languages list, so an
     * index into one picks the matching entry of the other.
     */
    private List<String> languageOptions = new ArrayList<>();

    public AccountDetailsViewModel(AccountManager repository) {

        this.repository = repository;

        // Gives loading2 a defined value before any observer attaches.
        loading2.setValue(false);

        registerErrorHandlers();

        observeUser();

        disposables.add(
                Single.just(true)
                        .flatMap((start) -> {
                            // Takes only the first country list the manager emits, turning the
                            // stream into a single value.
                            return repository.getCountries().firstOrError();
                        }).flatMap(list -> {
                    // Copies each country's code and label into a LanguageOption so the list can
                    // be sorted and shown in the picker.
                    LanguageOption[] options = new LanguageOption[list.size()];
                    for (int i = 0, n = list.size(); i < n; i++) {

                        options[i] = new LanguageOption(list.get(i).getCode(), list.get(i).getLabel());
                    }

                    // Arrays.asList gives a fixed-size list backed by the array, which still
                    // allows sorting in place.
                    List<LanguageOption> items = Arrays.asList(options);

                    // sorted by normalized label
                    Collections.sort(items, (l, r) -> {
                        return TextUtils2.normalize(l.getLabel()).compareTo(TextUtils2.normalize(r.getLabel()));
                    });

                    return Single.just(items);

                })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((countryList) -> {
                            // Matching the index before publishing the list means an observer
                            // reacting to the new list already finds the right countryIndex.
                            selectCountryIndex(countryList);
                            countries.setValue(countryList);
                        }, timber.log.Timber::e));

        // Until refresh reports the account's own state, the suspended flag comes from the stored
        // preference.
        suspended.set(PreferenceStore.getInstance(this.getContext()).getBoolean("USER_SUSPENDED"));

    }

    private String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Copies a profile into the form fields; a null profile clears them instead. Text comes from
     * the account and its first address, empty names and country show the no-data message, and the
     * title and language indices fall back to 0 when the stored value is not in the list, e.g. a
     * title missing from titles_array selects the first entry.
     */
    private void bindUser(UserProfile userProfile) {

        user = userProfile;

        if (userProfile == null) {
            clearFields();
            return;
        }

        // The real password is not available here, so the field shows a fixed mask.
        password.set(valueOrDefault("*****"));

        email.set(valueOrDefault(userProfile.getNickname()));

        // Without an account only the mask and the nickname change; all other fields keep their
        // earlier values.
        if (userProfile.getAccount() == null)
            return;

        firstName.set(valueOrDefault(userProfile.getAccount().getFirstName()));
        lastName.set(valueOrDefault(userProfile.getAccount().getLastName()));

        // Unlike the names, the phone number is set as is, with no no-data placeholder when empty.
        phoneNumber.set(userProfile.getAccount().getPhoneNumber());

        // A missing birth date leaves the previous text in place.
        if (userProfile.getAccount().getDateofbirth() != null)
            birthDate.set(formatDate(userProfile.getAccount().getDateofbirth()));

        if (!ListUtils.isNullOrEmpty(userProfile.getAccount().getAddresses())) {

            // Only the first address is shown and edited.
            AddressesItem address = userProfile.getAccount().getAddresses().get(0);

            city.set(address.getAddressCity());
            zipCode.set(address.getAddressZip());
            streetNumber.set(address.getAddressNumber());
            street.set(address.getAddressStreet());
            addressLine2.set(address.getAddressSecondStreet());
            addressLine3.set(address.getAddressThirdStreet());
            state.set(address.getAddressState());

            final String countryCode = address.getAddressCountry();

            this.countryCode.setValue(address.getAddressCountry());
            // The shown name is the default locale's display name for the code, e.g. "DZ" gives
            // "Algeria" in an English locale; a null code shows the no-data message.
            countryName.set(valueOrDefault(countryCode == null ? null : new Locale("", countryCode).getDisplayCountry()));

        } else {

            // With no address, the other address fields keep their earlier values and only the
            // country shows the placeholder.
            countryName.set(contextProvider.getContext().getResources().getString(R.string.no_data_message));
        }

        // indexOf returns -1 for a title missing from the list or a null title, which selects the
        // first entry.
        int titleIdx = titles.indexOf(userProfile.getAccount().getTitle());
        titleIndex.setValue(titleIdx == -1 ? 0 : titleIdx);

        // Because languageOptions and languages share one order, this index also selects the right
        // entry in the languages list.
        int lang = languageOptions.indexOf(userProfile.getAccount().getLanguageId());
        languageIndex.setValue(lang == -1 ? 0 : lang);

        newsletterOptIn.set(userProfile.getAccount().isAllowNews());

        // Matched again here because countryCode may have changed since the country list was first
        // matched.
        selectCountryIndex(getCountries().getValue());

        userId.setValue(userProfile.getNickname());

    }


    /**
     * Compares each form field with the stored address using compareTo, so any difference,
     * including letter case, counts as a change.
     */
    private boolean hasAddressChanges(AccountDetailsForm form, AddressesItem item) {

        if (form.streetNumber.compareTo(item.getAddressNumber()) != 0) {

            return true;
        }

        if (form.city.compareTo(item.getAddressCity()) != 0) {
            return true;
        }

        if (form.street.compareTo(item.getAddressStreet()) != 0) {
            return true;
        }

        if (form.secondStreet.compareTo(item.getAddressSecondStreet()) != 0) {
            return true;
        }

        if (form.thirdStreet.compareTo(item.getAddressThirdStreet()) != 0) {
            return true;
        }

        if (form.zipCode.compareTo(item.getAddressZip()) != 0) {
            return true;
        }

        if (form.state.compareTo(item.getAddressState()) != 0) {
            return true;
        }

        // The country is compared only when the stored address has one, so filling in a country
        // for an address without one does not count as a change by itself.
        if (item.getAddressCountry() != null &&
                form.country.compareTo(item.getAddressCountry()) != 0) {
            return true;
        }

        return false;
    }

    /**
     * Formats a date for the details request; without a date it falls back to the stored birth
     * date and returns null when neither exists. The pattern uses the default locale and time
     * zone, e.g. midnight on 5 March 1990 with UTC as default gives 1990-03-05T00:00:00 UTC.
     */
    private String formatApiDate(Date date) {

        if (date == null) {
            date = user.getAccount().getDateofbirth();
        }

        if (date == null) {
            return null;
        }

        String dateStr = null;

        try {

            dateStr = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss z").format(date);

        } catch (Exception ex) {

            // A formatting failure is logged and the method returns null.
            timber.log.Timber.e(ex);
        }

        return dateStr;
    }

    /**
     * Clears both loading flags, reports the outcome once through saved, then reloads the account
     * so the bound profile reflects the server.
     */
    private void onSaveComplete(boolean status) {

        loading.setValue(false);

        saved.setValue(status);

        setLoading(false);

        refresh();

    }

    /**
     * Nickname, names and title are compared unconditionally; birth date, language and phone are
     * compared only when the stored account has a value, so filling one that was empty does not
     * count by itself.
     */
    private boolean hasDetailChanges(AccountDetailsForm form) {

        if (form.nickname.compareTo(user.getNickname()) != 0) {
            return true;
        }

        if (form.firstName.compareTo(user.getAccount().getFirstName()) != 0) {
            return true;
        }

        if (form.lastName.compareTo(user.getAccount().getLastName()) != 0) {
            return true;
        }

        if (user.getAccount().getDateofbirth() != null &&
                form.birthDate.compareTo(user.getAccount().getDateofbirth()) != 0) {
            return true;
        }

        if (user.getAccount().getLanguageId() != null &&
                form.languageId.compareTo(user.getAccount().getLanguageId()) != 0) {
            return true;
        }

        if (form.title.compareTo(user.getAccount().getTitle()) != 0) {
            return true;
        }

        if (user.getAccount().getPhoneNumber() != null &&
                form.phoneNumber.compareTo(user.getAccount().getPhoneNumber()) != 0) {
            return true;
        }

        return false;
    }

    /**
     * Works out which parts of the form differ from the bound profile and sends only those:
     * address and details together, one of them alone, or nothing at all. A changed language is
     * applied to the app locale before any request is sent, whatever the request's outcome.
     */
    public void saveChanges(AccountDetailsForm form) {

        if (form == null) return;

        loading.setValue(true);

        AddressesItem userAddress = user.getAccount().getAddresses().get(0);

        boolean addressChanged = hasAddressChanges(form, userAddress);

        boolean detailsChanged = hasDetailChanges(form);

        // Same test as the language check in hasDetailChanges, so a language change always also
        // sends the details request.
        boolean languageChanged = user.getAccount().getLanguageId() != null &&
                form.languageId.compareTo(user.getAccount().getLanguageId()) != 0;

        if (languageChanged) {

            LocaleUtils.applyLanguage(getContext(), form.languageId);

            // Stored in the field, not the local variable of the same name, so isLanguageChanged
            // reports it.
            this.languageChanged = true;
        }


        // Both requests run together through zip; the save counts as accepted only when the
        // address status is true and a profile came back, and a failure of either goes to
        // handleError.
        if (addressChanged && detailsChanged) {

            // The request carries every detail field, changed or not, with the birth date in API
            // format.
            ChangeDetailsRequest change = new ChangeDetailsRequest(form.languageId,
                    form.firstName,
                    form.lastName,
                    form.nickname,
                    formatApiDate(form.birthDate),
                    form.phoneNumber,
                    form.title);

            // both updates must succeed
            disposables.add(
                    Single.zip(repository.updateAddress(form).firstOrError(),
                            repository.changeDetails(change).firstOrError(),
                            (DefaultResponse addressChangedResponse, AccountProfile accountChangedResponse) -> addressChangedResponse.isStatus() && accountChangedResponse != null)
                            .subscribe((changedStatus) -> onSaveComplete(changedStatus),
                                    (throwable) -> handleError(throwable))
            );

        } else {

            // Only the address changed, so the server's status flag is the save result.
            if (addressChanged) {

                disposables.add(repository.updateAddress(form)
                        .subscribe(response -> {

                                    onSaveComplete(response.isStatus());

                                },
                                (throwable) -> handleError(throwable)));

            } else {

                if (detailsChanged) {

                    ChangeDetailsRequest change = new ChangeDetailsRequest(form.languageId,
                            form.firstName,
                            form.lastName,
                            form.nickname,
                            formatApiDate(form.birthDate),
                            form.phoneNumber,
                            form.title);

                    disposables.add(
                            repository.changeDetails(change)
                                    .subscribe((profile) -> {

                                                // Reaching this handler means the details call
                                                // succeeded; the returned profile itself is not
                                                // used.
                                                onSaveComplete(true);

                                            },
                                            (throwable) -> handleError(throwable)));
                } else {
                    // Nothing differs, so no request is sent, saved does not fire and no refresh
                    // happens.
                    loading.setValue(false);
                    setLoading(false);
                }
            }
        }
    }

    /**
     * Turns a failed save into a message resource; unlike onSaveComplete it clears only the
     * inherited loading flag, emits nothing through saved and does not refresh.
     */
    private void handleError(Throwable throwable) {

        loading.setValue(false);

        if (throwable instanceof RestException) {
            Resource response = ((RestException) throwable).getResponse();
            // The backend's code names the refused field (-40 first name, -41 last name); other
            // codes, or none, get the generic message.
            int code = response != null ? response.code : -1;
            messageRes.setValue(code == -40 ? R.string.error_manage_account_first_name_is_required
                    : code == -41 ? R.string.error_manage_account_lastname_is_required : R.string.common_unknown_error);
        } else {

            messageRes.setValue(R.string.common_unknown_error);
        }
    }

    /**
     * Empties every text field and the country code; the title and language indices, the
     * newsletter flag and editMode are not touched.
     */
    private void clearFields() {

        password.set("");
        email.set("");
        firstName.set("");
        state.set("");
        lastName.set("");
        phoneNumber.set("");
        city.set("");
        zipCode.set("");
        streetNumber.set("");
        street.set("");
        addressLine2.set("");
        addressLine3.set("");
        birthDate.set("");
        countryCode.setValue("");
        countryName.set("");

        selectCountryIndex(getCountries().getValue());
        userId.setValue("");

    }

    /**
     * Drives only loading2; the inherited loading flag is changed separately.
     */
    public void setLoading(boolean loading) {

        loading2.setValue(loading);

    }

    /**
     * Binds every profile the session stream emits; an error is only logged and ends this
     * subscription. refresh subscribes again through this method after each successful account
     * reload.
     */
    private void observeUser() {

        disposables.add(repository.getSessionChanges().subscribe(
                (userProfile) -> bindUser(userProfile),
                (throwable) -> {

                    timber.log.Timber.e(throwable);
                }));
    }

    /**
     * Picks the first country whose code equals countryCode ignoring case, e.g. "dz" matches an
     * entry "DZ"; with a null list, a null code or no match the index stays as it was.
     */
    private void selectCountryIndex(List<LanguageOption> data) {

        String activeCountry = countryCode.getValue();

        int c = data != null ? data.size() : 0;

        for (int i = 0; i < c; i++) {

            if (data.get(i).getCode().equalsIgnoreCase(activeCountry)) {

                countryIndex.setValue(i);
                break;
            }
        }
    }

    /**
     * Null or empty text becomes the no-data string from resources, which needs the context
     * provider to be set.
     */
    public String valueOrDefault(String value) {
        return StringUtils.isNullOrEmpty(value) ? contextProvider.getContext().getResources().getString(R.string.no_data_message) : value;
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }

    public LiveData<List<LanguageOption>> getCountries() {
        return countries;
    }

    public LiveData<Integer> getCountryIndex() {
        return countryIndex;
    }

    public LiveData<Boolean> getLoading2() {
        return loading2;
    }

    public LiveData<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    public LiveData<Integer> getLanguageIndex() {
        return languageIndex;
    }

    public LiveData<List<SplitToken>> getLanguages() {
        return languages;
    }

    /**
     * Logs out through the manager and sets permissionGranted to true when the logout emits;
     * errors are only logged.
     */
    public void observePermission(Activity activity) {

        disposables.add(
                repository.logout()
                        .subscribe((granted) -> permissionGranted.setValue(true), timber.log.Timber::e)
        );
    }

    /**
     * Only the displayed text changes; the profile is not updated until saveChanges.
     */
    public void onBirthDateSelected(Calendar date) {
        birthDate.set(dateFormat.format(date.getTime()));
    }

    /**
     * Parses each preferred_language entry into a SplitToken, skipping entries that parse to null,
     * and keeps each key in languageOptions for bindUser's index lookup; nothing happens without a
     * context.
     */
    private void loadLanguages() {

        if (getContext() != null) {
            List<SplitToken> values = new ArrayList<>();

            String[] resArray = getContext().getResources().getStringArray(R.array.preferred_language);

            for (String value : resArray) {

                SplitToken token = SplitToken.parse(value);

                if (token != null) {
                    values.add(token);
                    languageOptions.add(token.getKey());
                }
            }

            languages.setValue(values);
        }

    }

    /**
     * Publishes the titles array for the picker and keeps the same entries in titles for
     * bindUser's index lookup; nothing happens without a context.
     */
    private void loadTitles() {

        if (getContext() != null) {

            String resArray[] = getContext().getResources().getStringArray(R.array.titles_array);
            titleOptions.setValue(Arrays.asList(resArray));
            titles = Arrays.asList(resArray);


        }
    }

    public LiveData<Integer> getTitleIndex() {
        return titleIndex;
    }

    public LiveData<List<String>> getTitles() {
        return titleOptions;
    }

    /**
     * Must be set before a profile with an account is bound, since valueOrDefault and the
     * no-address branch read resources through it.
     */
    public void setContextProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    /**
     * Reloads the account from the server: on success it updates the suspended flag and subscribes
     * to session changes again, on failure it hands the error to the shared handlers. Titles and
     * languages are loaded straight away, without waiting for the request.
     */
    public void refresh() {

        loading.setValue(true);

        disposables.add(
                repository.refreshAccount().subscribe(
                        accountProfile -> {

                            suspended.set(accountProfile.isInactive());
                            loading.setValue(false);
                            observeUser();

                        },
                        t -> {

                            loading.setValue(false);
                            errorHandlers.handle(t);
                        }));

        loadTitles();

        loadLanguages();

    }

    /**
     * Clearing first drops values a field kept from an earlier bind, since bindUser leaves fields
     * alone when the account, address or birth date is missing.
     */
    public void reload() {

        UserProfile current = user;

        bindUser(null);
        bindUser(current);
    }
}
