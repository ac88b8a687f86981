package tv.cybedex.tucano.account2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import d.b.e_2;
import d.b.q;
import d.b.y.f_2;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.guide.LanguageInfo;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.app.guide.account.AddressDetails;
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

    private static final String PREF_PROFILE = "PREF_PROFILE";
    private static final String SETTINGS_SUBSCRIPTIONS = "PACKAGE_IDS";
    private static final String USER_SUSPENDED = "USER_SUSPENDED";

    private Context context;
    private LoginSession loginState;
    private PreferenceStore preferences;
    private UserService apiService;
    private TucanoApi tucanoApi;


    public AccountManager(UserService apiService, Application app, TucanoApi tucanoApi) {
        this.apiService = apiService;
        this.context = app.getApplicationContext();
        this.tucanoApi = tucanoApi;

        preferences = PreferenceStore.getInstance(context);
        loginState = LoginSession.getInstance(context);
    }

    /**
     * Reads the stored profile on each subscription. When nothing is stored, or the stored string
     * is empty, it emits Profile.fakeProfile() instead of failing, so callers always get a
     * profile.
     */
    public q<Profile> getActiveProfile() {
        return q.b(context)
                .a((f_2<Context, d.b.u<? extends Profile>>) context -> {
                    // The key is the one written by saveActiveProfile and removed by logout; after
                    // logout this is null and the fallback applies.
                    String jsonProfile = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_PROFILE, null);

                    Profile activeProfile;
                    if (StringUtils.isNullOrEmpty(jsonProfile)) {
                        activeProfile = Profile.fakeProfile();
                    } else {
                        activeProfile = new Gson().fromJson(jsonProfile, Profile.class);
                    }

                    return q.b(activeProfile);
                });
    }

    public q<Result> getFaq(String inputLanguage) {
        return apiService.getFaq(new BaseRequest(inputLanguage))
                .a((f_2<FAQResponse, d.b.u<? extends Result>>) faqResponse -> q.b(faqResponse.getDefaultResult()));
    }

    /**
     * Turns a failed validation into an error whose message is the server error code, or "-1" when
     * the response carries no error object. A true result is emitted only on success.
     */
    public q<Boolean> checkAdultCode(String pin) {
        return validateAdultCode(pin).a((f_2<DefaultResponse, d.b.u<? extends Boolean>>) defaultResponse -> {
            if (defaultResponse.isStatus()) {
                return q.b(defaultResponse.isStatus());
            } else {
                int errorCode = defaultResponse.getError() != null ? defaultResponse.getError().getCode() : -1;
                return q.a(new Throwable(String.valueOf(errorCode)));
            }
        });
    }

    /**
     * Stores the profile locally, then tells the server it is the active one.
     */
    public q<SetActiveProfileResponse> setActiveProfile(Profile newActiveProfile) {
        // The local save runs before the server call, so the stored profile and session change
        // even when the server request later fails.
        return q.b(context)
                .a((f_2<Context, d.b.u>) context -> {
                    saveActiveProfile(newActiveProfile);
                    return q.b(newActiveProfile);
                })
                .a((f_2<Profile, d.b.u<? extends SetActiveProfileResponse>>) updatedProfile -> apiService.setActiveProfile(new SetActiveProfileRequest(updatedProfile.getId())));
    }

    @SuppressLint("CheckResult")
    public q<Boolean> logout() {
        // The clear-session request is fire-and-forget: its result is ignored and errors are only
        // logged. The local tokens and preferences below are cleared at once, without waiting for
        // the server.
        apiService.clearSession().a((d.b.y.e_2<DefaultResponse>) defaultResponse -> {}, (d.b.y.e_2<Throwable>) m.a.a_2::b);
        apiService.removeAuthToken();
        apiService.removeDeviceToken();
        apiService.removeProfileToken();
        // These keys cover the stored profile, active package IDs, the selected language and the
        // suspended flag. A new per-user key must be added here or it will survive logout.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(PREF_PROFILE)
                .remove(SETTINGS_SUBSCRIPTIONS)
                .remove("SELECTED_LANGUAGE")
                .remove(USER_SUSPENDED)
                .apply();

        loginState.setLoggedIn(false);
        // Leaves a logged-out default session in place, so getCurrentSession is not null after
        // logout.
        return tucanoApi.addSecondaryCallback(createDefaultSession());
    }

    public q<AskResetPasswordResponse> askResetPassword(String email) {
        return apiService.askResetPassword(new AskResetPasswordRequest(email));
    }

    public q<List<LanguageInfo>> getCountries() {
        return apiService.listCountries()
                .a((f_2<ListCountriesResponse, d.b.u<? extends List<LanguageInfo>>>) listCountriesResponse -> d.b.k_2.a(listCountriesResponse.getDefaultResult().getListCountries())
                        .a(ServiceCallback.INSTANCE)
                        .d());
    }

    public q<AddDeviceResponse> addDevice() {
        return apiService.addDevice(new AddDeviceRequest(KeyboardUtils.getApplicationTag()));
    }

    public q<DefaultResponse> removeDevice(DeviceItem deviceItem) {
        // The device is handed to tucanoApi only after the server call succeeds; an error skips
        // it.
        return apiService.removeDevice(new RemoveDeviceRequest(deviceItem.getUniqueDeviceId()))
                .b(defaultResponse -> tucanoApi.saveDevice(deviceItem));
    }

    public UserProfile getCurrentSession() {
        return tucanoApi.getCurrentSearchFilter();
    }

    public void startDefaultSession() {
        tucanoApi.setSearchFilter(createDefaultSession());
    }

    /**
     * Emits true whether or not the server reports success. Only a successful status sets the
     * session and the logged-in flag, so callers must check loginState, not this value.
     */
    public q<Boolean> loginFromTve(SSOProvider provider) {
        return apiService.loginFromTve(new LoginFromTveRequest(provider.getProviderId(), KeyboardUtils.getApplicationTag(), provider.getTveAdapter(), provider.getTveParams()))
                .a((f_2<DefaultResponse, d.b.u<? extends Boolean>>) response -> {
                    if (response.isStatus()) {
                        tucanoApi.setSearchFilter(new UserProfile(0, true, "", getRegion(), "fra"));
                        loginState.setLoggedIn(true);
                    }
                    return q.b(true);
                });
    }

    /**
     * Always emits true once the request completes; the response content is not inspected.
     */
    public q<Boolean> createAccountFromTve(SSOProvider provider) {
        return apiService.createAccountFromTve(new CreateAccountFromTveRequest(provider.getProviderId(), KeyboardUtils.getApplicationTag(), provider.getTveAdapter(), provider.getTveParams(), "", "1"))
                .a((f_2<CreateAccountFromTveResponse, d.b.u<? extends Boolean>>) response -> q.b(true));
    }

    public q<Boolean> loginWithCas(String username, String password) {
        return apiService.casAuth(username, password, KeyboardUtils.getApplicationTag(), new CasAuthRequest())
                .b(isLoggedIn -> {
                    if (isLoggedIn) {
                        tucanoApi.setSearchFilter(new UserProfile(0, true, username, getRegion(), "fra"));
                        loginState.setLoggedIn(true);
                    }
                });
    }

    /**
     * Fetches the profiles of the account.
     */
    public q<List<Profile>> fetchProfiles() {
        // Passing null asks for the profile list without a request body.
        return apiService.fetchProfile(null)
                .a((f_2<FetchProfileResponse, d.b.u<? extends List<Profile>>>) profileResponse -> q.b(profileResponse.getDefaultResult().profiles));
    }

    /**
     * Sends the updated profile and returns the account's profiles.
     */
    public q<List<Profile>> updateProfile(Profile profile) {
        return apiService.refreshProfile(new UpdateProfileRequest(profile))
                .a((f_2<FetchProfileResponse, d.b.u<? extends List<Profile>>>) profileResponse -> {
                    // Logs the whole response before returning the profile list.
                    m.a.a_2.a(profileResponse.toString());
                    return q.b(profileResponse.getDefaultResult().profiles);
                });
    }

    /**
     * Delete existing profile from the account
     */
    public q<Boolean> deleteProfile(Profile profile) {
        // Same error mapping as checkAdultCode: the message is the server error code, or "-1" when
        // no error object is present.
        return apiService.deleteProfile(new DeleteProfileRequest(profile.getId()))
                .a((f_2<DefaultResponse, d.b.u<? extends Boolean>>) response -> {
                    if (response.isStatus()) {
                        return q.b(response.isStatus());
                    } else {
                        int errorCode = response.getError() != null ? response.getError().getCode() : -1;
                        return q.a(new Throwable(String.valueOf(errorCode)));
                    }
                });
    }

    /**
     * Validates the adult code against the server.
     */
    public q<DefaultResponse> validateAdultCode(String pin) {
        return apiService.validateAdultCode(new ValidateAdultCodeRequest(pin));
    }


    /**
     * Sets a new parental code.
     */
    public d.b.u<Boolean> updateParentalCode(String pin) {
        return apiService.updateParentalCode(new UpdateParentalCodeRequest(pin))
                .a((f_2<UpdateParentalCodeResponse, d.b.u<? extends Boolean>>) defaultResponse -> q.b(defaultResponse.isStatus()));
    }

    public q<DefaultResponse> updatePassword(String currentPassword, String newPassword, String confirmPassword, String pin) {
        return apiService.updatePassword(new UpdatePasswordRequest(currentPassword, newPassword, confirmPassword, pin));
    }

    public q<DefaultResponse> updateAddress(AddressDetails requestAddress) {
        return apiService.updateAddress(new UpdateAddressRequest(requestAddress.firstName, requestAddress.lastName, requestAddress.company, requestAddress.address, requestAddress.addressComplement, requestAddress.zipCode, requestAddress.city,
                requestAddress.state, requestAddress.country, requestAddress.phone));
    }

    public q<AccountProfile> changeDetails(ChangeDetailsRequest request) {
        return apiService.changeDetails(request)
                .b(deviceList -> tucanoApi.deleteItem(deviceList));
    }

    public q<ListOptionsResponse> getSubscriptionOptions() {
        return apiService.getSubscriptionOptions()
                .b(listOptionsResponse -> {
                    tucanoApi.saveSubscriptions(listOptionsResponse.getDefaultResult().getOptions());
                });
    }

    public q<DeviceList> getUserDetails() {
        return apiService.getDeviceList()
                .b(deviceList -> tucanoApi.saveDeviceList(deviceList));
    }

    /**
     * Refresh active subscriptions!
     */
    public q<ListOptionsResponse> refreshSubscriptions() {
        // Saves the option list and also stores the package IDs of the active subscriptions, the
        // same key that logout clears.
        return apiService.getListOptions()
                .b(response -> {
                    tucanoApi.saveSubscriptions(response.getDefaultResult().getOptions());
                    preferences.putStringSet(SETTINGS_SUBSCRIPTIONS, collectPackageIds(response.getDefaultResult().getOptions()));
                });
    }

    /**
     * Refresh currently logged user!
     */
    public q<AccountProfile> refreshAccount() {
        // Session fields and the suspended flag are updated only when a session exists; the
        // account is passed to deleteItem either way.
        return apiService.getUserDetails()
                .b(deviceList -> {
                    UserProfile session = tucanoApi.getCurrentSearchFilter();
                    if (session != null) {
                        session.setNickname(deviceList.getEmail());
                        preferences.putBoolean(USER_SUSPENDED, deviceList.isAccountInactive());
                        session.setAccount(deviceList);
                        session.setAdditionalInformation(deviceList.getAdditionalInformation());
                        tucanoApi.setSearchFilter(session);
                    }
                    tucanoApi.deleteItem(deviceList);
                });
    }

    public e_2<UserProfile> getSessionChanges() {
        return tucanoApi.observeSearchFilter();
    }

    public e_2<DeviceList> getProfileChanges() {
        return tucanoApi.getSearchResults();
    }

    public e_2<List<Subscription>> getSubscriptions() {
        return tucanoApi.getSubscriptions();
    }

    /**
     * Set currently active profile
     */
    public void saveActiveProfile(Profile profile) {
        // Writes with apply(), so the disk write is asynchronous. An immediate getActiveProfile
        // call still reads the new value through the same SharedPreferences instance.
        String jsonProfile = new Gson().toJson(profile);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_PROFILE, jsonProfile).apply();

        // Keeps the current account email in the new session. The session is rebuilt with the
        // profile's language, and the cast truncates the long ID to int.
        UserProfile current = getCurrentSession();
        String accountEmail = current != null ? current.getNickname() : null;
        tucanoApi.setSearchFilter(new UserProfile((int) profile.getId(), true, accountEmail, profile.getLanguage(), "fra"));
    }

    /**
     * Only active subscriptions count, and their package IDs are stored as strings. A package that
     * appears in two subscriptions is added twice. An empty input gives an empty list.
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
     * Does nothing when a session already exists, so an existing logged-in session is not
     * replaced.
     */
    public void ensureSession() {
        if (getCurrentSession() == null) {
            startDefaultSession();
        }
    }

    /**
     * Like setActiveProfile, it saves locally first. A non-success status is mapped to an error
     * carrying the server code, or "-1".
     */
    public q<Profile> updateActiveProfile(Profile activeProfile) {
        return q.b(context)
                .a((f_2<Context, d.b.u>) context -> {
                    saveActiveProfile(activeProfile);
                    return q.b(activeProfile);
                })
                .a((f_2<Profile, d.b.u<? extends Profile>>) updatedProfile -> apiService.updateProfile(new UpdateProfileRequest(updatedProfile))
                        .a((f_2<UpdateProfileResponse, d.b.u>) response -> {
                            if (response.isStatus()) {
                                return q.b(response.getDefaultResult().profile);
                            } else {
                                int errorCode = response.getError() != null ? response.getError().getCode() : -1;
                                return q.a(new Throwable(String.valueOf(errorCode)));
                            }
                        }));
    }

    /**
     * The default session is not logged in and has ID 0, no nickname, and the saved language code
     * as its region.
     */
    private UserProfile createDefaultSession() {
        return new UserProfile(0, false, null, getRegion(), "fra");
    }

    private String getRegion() {
        return LocaleUtils.getSavedLanguageCode(context);
    }

}
