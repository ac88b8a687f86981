/*
 * Wraps the user service's account calls in RxJava streams and keeps local state in step with
 * them: the active profile as Gson JSON in the default shared preferences, a session held as the
 * UserProfile search filter of the API object, the login flag, and cached subscriptions and
 * devices. The sign-in paths (login, loginWithSso, addDevice) replace the session with a signed-in
 * UserProfile and set the login flag, while logout clears tokens and preferences and installs an
 * unsigned default session. Profile switches go through saveActiveProfile, which writes the JSON
 * and rebuilds the session from the profile while keeping the previous session's email. Side
 * effects placed in doOnNext and flatMap steps run only when the returned stream is subscribed and
 * emits.
 */
package tv.cybedex.tucano.account2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.guide.LanguageInfo;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.data.model.account.AccountDetailsForm;
import tv.cybedex.tucano.account.DeviceList;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.util2.KeyboardUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.util2.PreferenceStore;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.common.model.sso.SSOProvider;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice.RemoveDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.DeleteProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.updatePassword.UpdatePasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.ValidateAdultCodeRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;

/**
 * Account, session and profile operations backed by the user service.
 */
public class AccountManager {

    /**
     * Key of the active profile's JSON in the default shared preferences; getActiveProfile reads
     * it, saveActiveProfile writes it and logout removes it.
     */
    private static final String PREF_PROFILE = "PREF_PROFILE";
    /**
     * Key under which refreshSubscriptions stores the package ids of active subscriptions; logout
     * removes the same key from the default shared preferences.
     */
    private static final String SETTINGS_SUBSCRIPTIONS = "PACKAGE_IDS";
    /**
     * Holds the account's inactive flag, written by refreshAccount and removed on logout.
     */
    private static final String USER_SUSPENDED = "USER_SUSPENDED";

    /**
     * Application context taken from the Application, so the manager holds no Activity.
     */
    private Context context;
    /**
     * Login flag: each successful sign-in path sets it to true, and logout sets it to false.
     */
    private LoginSession loginState;
    /**
     * Used only for the subscription ids and the suspended flag; the profile JSON goes straight to
     * the default shared preferences.
     */
    private PreferenceStore preferences;
    private UserService apiService;
    private TucanoApi tucanoApi;


    public AccountManager(UserService apiService, Application app, TucanoApi tucanoApi) {
        this.apiService = apiService;
        this.context = app.getApplicationContext();
        this.tucanoApi = tucanoApi;

        // Both stores are obtained with the application context through their getInstance
        // accessors.
        preferences = PreferenceStore.getInstance(context);
        loginState = LoginSession.getInstance(context);
    }

    /**
     * Reads the stored JSON only on subscription, so the result reflects the last
     * saveActiveProfile call at that moment.
     */
    public Observable<Profile> getActiveProfile() {
        return Observable.just(context)
                .flatMap((Function<Context, io.reactivex.ObservableSource<? extends Profile>>) context -> {
                    String jsonProfile = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_PROFILE, null);

                    Profile activeProfile;
                    // With no stored profile, the fakeProfile placeholder is emitted instead of an
                    // error, so the stream emits exactly one profile.
                    if (StringUtils.isNullOrEmpty(jsonProfile)) {
                        activeProfile = Profile.fakeProfile();
                    } else {
                        activeProfile = new Gson().fromJson(jsonProfile, Profile.class);
                    }

                    return Observable.just(activeProfile);
                });
    }

    /**
     * The language goes into the BaseRequest; only the response's default result is emitted.
     */
    public Observable<Result> getFaq(String inputLanguage) {
        return apiService.getFaq(new BaseRequest(inputLanguage))
                .flatMap((Function<FAQResponse, io.reactivex.ObservableSource<? extends Result>>) faqResponse -> Observable.just(faqResponse.getDefaultResult()));
    }

    /**
     * Emits only true: a false status becomes an error whose message is the server error code as a
     * string, for example code 3 gives "3", or "-1" when the response carries no error object.
     */
    public Observable<Boolean> checkAdultCode(String pin) {
        return validateAdultCode(pin).flatMap((Function<DefaultResponse, io.reactivex.ObservableSource<? extends Boolean>>) defaultResponse -> {
            if (defaultResponse.isStatus()) {
                return Observable.just(defaultResponse.isStatus());
            } else {
                int errorCode = defaultResponse.getError() != null ? defaultResponse.getError().getCode() : -1;
                return Observable.error(new Throwable(String.valueOf(errorCode)));
            }
        });
    }

    /**
     * Stores the profile locally, then tells the server it is the active one.
     */
    public Observable<SetActiveProfileResponse> setActiveProfile(Profile newActiveProfile) {
        // The local save runs before the server request, so the local profile and session already
        // point to the new profile if the request then fails.
        return Observable.just(newActiveProfile)
                .doOnNext(this::saveActiveProfile)
                .flatMap(updatedProfile -> apiService.setActiveProfile(new SetActiveProfileRequest(updatedProfile.getId())));
    }

    @SuppressLint("CheckResult")
    public Observable<Boolean> logout() {
        // The logout request is fire-and-forget: it takes the tokens as they are now, its result is
        // ignored and errors are only logged. The local tokens and preferences below are cleared at
        // once, without waiting for the server. (A session refresh here would store a new token
        // after they are cleared.)
        apiService.logout().subscribe(response -> {}, timber.log.Timber::e);
        apiService.removeAuthToken();
        apiService.removeDeviceToken();
        apiService.removeProfileToken();
        // The "SELECTED_LANGUAGE" key is removed alongside the manager's own keys in the same
        // batch.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(PREF_PROFILE)
                .remove(SETTINGS_SUBSCRIPTIONS)
                .remove("SELECTED_LANGUAGE")
                .remove(USER_SUSPENDED)
                .apply();

        // The flag is already false before the returned stream is subscribed; the stream comes
        // from the API object, which is given a fresh unsigned default session.
        loginState.setLoggedIn(false);
        return tucanoApi.addSecondaryCallback(createDefaultSession());
    }

    public Observable<AskResetPasswordResponse> askResetPassword(String email) {
        return apiService.askResetPassword(new AskResetPasswordRequest(email));
    }

    /**
     * Emits the country list from the response's default result, typed as LanguageInfo items.
     */
    public Observable<List<LanguageInfo>> getCountries() {
        return apiService.listCountries()
                .map(listCountriesResponse -> listCountriesResponse.getDefaultResult().getListCountries());
    }

    /**
     * This device is added when a sign-in stopped at the device limit; once it is, that sign-in
     * completes as login's does: the session is signed in and the account's default profile is
     * the active one.
     */
    public Observable<AddDeviceResponse> addDevice() {
        // The application tag identifies this device. After the add succeeds, user details are
        // fetched to build a signed-in session from the account email, then the default profile is
        // activated, and only then is the original add response emitted; ignoreElements drops the
        // details so andThen can chain.
        return apiService.addDevice(new AddDeviceRequest(KeyboardUtils.getApplicationTag()))
                .flatMap(added -> apiService.getUserDetails()
                        .doOnNext(account -> {
                            tucanoApi.setSearchFilter(new UserProfile(0, true, account.getEmail(), getRegion(), "fra"));
                            loginState.setLoggedIn(true);
                        })
                        .ignoreElements()
                        .andThen(activateDefaultProfile())
                        .andThen(Observable.just(added)));
    }

    /** The account's default profile becomes the active one. */
    public Completable activateDefaultProfile() {
        // take(1) activates only the first profile marked default; with none, the Completable
        // finishes without changing anything, and addDevice still emits its response.
        return fetchProfiles()
                .flatMapIterable(profiles -> profiles)
                .filter(Profile::isDefault)
                .take(1)
                .flatMap(this::setActiveProfile)
                .ignoreElements();
    }

    public Observable<DefaultResponse> removeDevice(DeviceItem deviceItem) {
        // The device item is saved on any response, whatever its status.
        return apiService.removeDevice(new RemoveDeviceRequest(deviceItem.getUniqueDeviceId()))
                .doOnNext(defaultResponse -> tucanoApi.saveDevice(deviceItem));
    }

    /**
     * May be null when no session exists; ensureSession relies on that.
     */
    public UserProfile getCurrentSession() {
        return tucanoApi.getCurrentSearchFilter();
    }

    /**
     * Overwrites any current session, signed in or not, with the unsigned default one.
     */
    public void startDefaultSession() {
        tucanoApi.setSearchFilter(createDefaultSession());
    }

    /**
     * Only a true status builds a session, with an empty nickname because no email is known here;
     * the stream emits true in both cases.
     */
    public Observable<Boolean> loginWithSso(SSOProvider provider) {
        return apiService.loginFromTve(new LoginFromTveRequest(provider.getProviderId(), KeyboardUtils.getApplicationTag(), provider.getTveAdapter(), provider.getTveParams()))
                .flatMap((Function<DefaultResponse, io.reactivex.ObservableSource<? extends Boolean>>) response -> {
                    if (response.isStatus()) {
                        tucanoApi.setSearchFilter(new UserProfile(0, true, "", getRegion(), "fra"));
                        loginState.setLoggedIn(true);
                    }
                    return Observable.just(true);
                });
    }

    public Observable<Boolean> createAccount(SSOProvider provider) {
        // The last two request arguments are passed as they stand; the stream emits true for any
        // response and changes no local state.
        return apiService.createAccountFromTve(new CreateAccountFromTveRequest(provider.getProviderId(), KeyboardUtils.getApplicationTag(), provider.getTveAdapter(), provider.getTveParams(), "", "1"))
                .flatMap((Function<CreateAccountFromTveResponse, io.reactivex.ObservableSource<? extends Boolean>>) response -> Observable.just(true));
    }

    public Observable<Boolean> login(String username, String password) {
        // casAuth emits a boolean; only true builds a session that uses the username as its
        // nickname and the saved language code.
        return apiService.casAuth(username, password, KeyboardUtils.getApplicationTag(), new CasAuthRequest())
                .doOnNext(isLoggedIn -> {
                    if (isLoggedIn) {
                        tucanoApi.setSearchFilter(new UserProfile(0, true, username, getRegion(), "fra"));
                        loginState.setLoggedIn(true);
                    }
                });
    }

    /**
     * Fetches the profiles of the account.
     */
    public Observable<List<Profile>> fetchProfiles() {
        // Sends a null request and emits the profiles list of the default result.
        return apiService.fetchProfile(null)
                .flatMap((Function<FetchProfileResponse, io.reactivex.ObservableSource<? extends List<Profile>>>) profileResponse -> Observable.just(profileResponse.getDefaultResult().profiles));
    }

    /**
     * Sends the updated profile and returns the account's profiles.
     */
    public Observable<List<Profile>> updateProfile(Profile profile) {
        // Goes through refreshProfile, logs the response at debug level and emits the whole list;
        // unlike updateActiveProfile it saves nothing locally.
        return apiService.refreshProfile(new UpdateProfileRequest(profile))
                .flatMap((Function<FetchProfileResponse, io.reactivex.ObservableSource<? extends List<Profile>>>) profileResponse -> {
                    timber.log.Timber.d(profileResponse.toString());
                    return Observable.just(profileResponse.getDefaultResult().profiles);
                });
    }

    /**
     * Delete existing profile from the account
     */
    public Observable<Boolean> deleteProfile(Profile profile) {
        // Failure maps to an error carrying the error code string, or "-1", as in checkAdultCode;
        // the stored active profile is left as is.
        return apiService.deleteProfile(new DeleteProfileRequest(profile.getId()))
                .flatMap((Function<DefaultResponse, io.reactivex.ObservableSource<? extends Boolean>>) response -> {
                    if (response.isStatus()) {
                        return Observable.just(response.isStatus());
                    } else {
                        int errorCode = response.getError() != null ? response.getError().getCode() : -1;
                        return Observable.error(new Throwable(String.valueOf(errorCode)));
                    }
                });
    }

    /**
     * Validates the adult code against the server.
     */
    public Observable<DefaultResponse> validateAdultCode(String pin) {
        // Returns the raw response; checkAdultCode builds its true-or-error mapping on top of it.
        return apiService.validateAdultCode(new ValidateAdultCodeRequest(pin));
    }


    /**
     * Sets a new parental code.
     */
    public io.reactivex.ObservableSource<Boolean> updateParentalCode(String pin) {
        // Emits the status as is, so a refused update arrives as false rather than as an error.
        return apiService.updateParentalCode(new UpdateParentalCodeRequest(pin))
                .flatMap((Function<UpdateParentalCodeResponse, io.reactivex.ObservableSource<? extends Boolean>>) defaultResponse -> Observable.just(defaultResponse.isStatus()));
    }

    public Observable<DefaultResponse> updatePassword(String login, String currentPassword, String newPassword, String confirmPassword) {
        return apiService.updatePassword(new UpdatePasswordRequest(login, currentPassword, newPassword, confirmPassword));
    }

    public Observable<DefaultResponse> updateAddress(AccountDetailsForm form) {
        // Form fields are passed in the request constructor's order.
        return apiService.updateAddress(new UpdateAddressRequest(form.firstName, form.lastName, form.streetNumber, form.street, form.secondStreet, form.thirdStreet,
                form.zipCode, form.city, form.country, form.state));
    }

    public Observable<AccountProfile> changeDetails(ChangeDetailsRequest request) {
        // The returned account profile is cached in the API object on each emission.
        return apiService.changeDetails(request)
                .doOnNext(account -> tucanoApi.saveAccountProfile(account));
    }

    public Observable<ListOptionsResponse> getSubscriptionOptions() {
        // Caches the options only; refreshSubscriptions also stores the active package ids.
        return apiService.getSubscriptionOptions()
                .doOnNext(listOptionsResponse -> {
                    tucanoApi.saveSubscriptions(listOptionsResponse.getDefaultResult().getOptions());
                });
    }

    public Observable<DeviceList> getUserDetails() {
        // Despite the name, this calls getSessionInfo and emits a DeviceList, which it caches;
        // addDevice and refreshAccount call the service's own getUserDetails instead.
        return apiService.getSessionInfo()
                .doOnNext(deviceList -> tucanoApi.saveDeviceList(deviceList));
    }

    /**
     * Refresh active subscriptions!
     */
    public Observable<ListOptionsResponse> refreshSubscriptions() {
        // Uses getListOptions rather than the getSubscriptionOptions endpoint.
        return apiService.getListOptions()
                .doOnNext(response -> {
                    tucanoApi.saveSubscriptions(response.getDefaultResult().getOptions());
                    // For example, an active subscription with packages 12 and 40 adds "12" and
                    // "40"; subscriptions that are not active contribute nothing.
                    preferences.putStringSet(SETTINGS_SUBSCRIPTIONS, collectPackageIds(response.getDefaultResult().getOptions()));
                });
    }

    /**
     * Refresh currently logged user!
     */
    public Observable<AccountProfile> refreshAccount() {
        // Session fields and the suspended flag are updated only when a session exists.
        return apiService.getUserDetails()
                .doOnNext(account -> {
                    UserProfile session = tucanoApi.getCurrentSearchFilter();
                    if (session != null) {
                        session.setNickname(account.getEmail());
                        // The suspended flag comes from the account's inactive state.
                        preferences.putBoolean(USER_SUSPENDED, account.isInactive());
                        session.setAccount(account);
                        session.setAdditionalInformation(account.getAdditionalInformation());
                        tucanoApi.setSearchFilter(session);
                    }
                });
    }

    public Flowable<UserProfile> getSessionChanges() {
        return tucanoApi.observeSearchFilter();
    }

    /**
     * Emits DeviceList values from the API object's getSearchResults stream.
     */
    public Flowable<DeviceList> getProfileChanges() {
        return tucanoApi.getSearchResults();
    }

    public Flowable<List<Subscription>> getSubscriptions() {
        return tucanoApi.getSubscriptions();
    }

    /**
     * Set currently active profile
     */
    public void saveActiveProfile(Profile profile) {
        // apply() writes in the background but updates the in-memory preferences at once, so
        // getActiveProfile sees the new JSON straight away.
        String jsonProfile = new Gson().toJson(profile);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_PROFILE, jsonProfile).apply();

        // The email is carried over from the previous session, or null when none exists; the
        // profile's language takes the region slot, and the new session is always marked signed
        // in.
        UserProfile current = getCurrentSession();
        String accountEmail = current != null ? current.getNickname() : null;
        tucanoApi.setSearchFilter(new UserProfile((int) profile.getId(), true, accountEmail, profile.getLanguage(), "fra"));
    }

    /**
     * Flattens the package ids of active subscriptions into decimal strings; duplicates are kept,
     * and an empty input gives an empty list.
     */
    private List<String> collectPackageIds(List<Subscription> packages) {
        List<String> packageIds = new ArrayList<>();
        for (Subscription subscription : packages) {
            if (VodAccessUtils.isSubscriptionActive(subscription)) {
                for (int contentId : subscription.getObjectIds().getPackages()) {
                    packageIds.add(Integer.toString(contentId));
                }
            }
        }

        return packageIds;
    }

    /**
     * Unlike startDefaultSession, this keeps an existing signed-in session.
     */
    public void ensureSession() {
        if (getCurrentSession() == null) {
            startDefaultSession();
        }
    }

    /**
     * The local save happens before the server update and is not undone on failure; success emits
     * the server's copy of the profile, and failure emits an error with the code string or "-1".
     */
    public Observable<Profile> updateActiveProfile(Profile activeProfile) {
        return Observable.just(activeProfile)
                .doOnNext(this::saveActiveProfile)
                .flatMap(updatedProfile -> apiService.updateProfile(new UpdateProfileRequest(updatedProfile)))
                .flatMap(response -> {
                    if (response.isStatus()) {
                        return Observable.just(response.getDefaultResult().profile);
                    }
                    int errorCode = response.getError() != null ? response.getError().getCode() : -1;
                    return Observable.<Profile>error(new Throwable(String.valueOf(errorCode)));
                });
    }

    /**
     * Unsigned session: id 0, not signed in, no nickname, with the saved language code.
     */
    private UserProfile createDefaultSession() {
        return new UserProfile(0, false, null, getRegion(), "fra");
    }

    /**
     * Read on every call, so each new session picks up the currently saved language.
     */
    private String getRegion() {
        return LocaleUtils.getSavedLanguageCode(context);
    }

}
