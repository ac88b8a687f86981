/*
 * Implements the user-account side of the REST client: login with CAS device registration, account
 * details, profiles, passwords, parental codes, device sessions, FAQ and option lists, each
 * returned as an RxJava Observable. Most methods build an anonymous RequestHelper whose apiRequest
 * picks the UserApi endpoint and whose parseData turns the raw response into the caller's value,
 * then call makeRequest. The login, device and session methods instead chain UserApi calls
 * directly. State shared across calls lives in the inherited headersMap: casAuth and addDevice
 * write the device auth token that logout and clearSession read back, and setActiveProfile and
 * clearSession store profile and auth tokens through inherited setters. Language-dependent lists
 * are built from the language code saved for the stored Context.
 */
package tv.cybedex.tucano.analytics.rest;

import android.content.Context;

import io.reactivex.Observable;

import retrofit2.Retrofit;

import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.DeviceList;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.Result;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount.CasDeviceCountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice.RemoveDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.DeleteProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.updatePassword.UpdatePasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.ValidateAdultCodeRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.app.network.rest.UserApi;
import tv.cybedex.tucano.util2.LocaleUtils;

/**
 * Each method uses two fields inherited from CoreRestApi: api, the UserApi endpoints, and
 * headersMap, the shared token store. Each method returns a cold Observable, so nothing is sent
 * until the caller subscribes.
 */
public class UserRestApiImpl extends CoreRestApi<UserApi> implements UserService {

    /**
     * Kept for three uses: reading the saved language code, letting profile requests build their
     * picture part, and getContext.
     */
    private final Context context;


    /**
     * Hands the Retrofit instance, the UserApi interface and the auth headers to the base class;
     * the api and headersMap fields used below are inherited from it.
     */
    public UserRestApiImpl(Retrofit retrofit, AuthHeaders authHeaders, Context context) {
        super(retrofit, UserApi.class, authHeaders);
        this.context = context;
    }

    /**
     * Sends the saved language to the listOptions endpoint. getSubscriptionOptions builds the same
     * request for a different endpoint.
     */
    @Override
    public Observable<ListOptionsResponse> getListOptions() {
        // Read on every call rather than cached, so a language change saved between calls applies
        // to the next request.
        String languageCode = LocaleUtils.getSavedLanguageCode(context);
        BaseRequest baseRequest = new BaseRequest(languageCode);

        // Type arguments are request type, raw response type and result type; here parseData
        // passes the response through unchanged, so the last two match.
        RequestHelper<BaseRequest, ListOptionsResponse, ListOptionsResponse> m = new RequestHelper<BaseRequest, ListOptionsResponse, ListOptionsResponse>(baseRequest, headersMap, this) {
            @Override
            public ListOptionsResponse parseData(ListOptionsResponse response) {
                return response;
            }

            @Override
            public Observable<ListOptionsResponse> apiRequest(BaseRequest request) {
                return api.listOptions(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Logs in with the device first, then either retries without the device when the device limit
     * is hit, or stores the device token and authenticates with CAS. The Observable emits true in
     * both branches; outcomes reach the app through handleResult.
     */
    @Override
    public Observable<Boolean> casAuth(String login, String password, String uniqueDeviceId, CasAuthRequest request) {

        // Subscription moves to the io scheduler here, and the result is moved to the main thread
        // only at the end, after flatMap has picked a branch.
        return api.loginWithDevice(login, password, uniqueDeviceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(loginResponse -> {
                    Observable<Boolean> single;
                    // The && short-circuits, so getError is read only on a failed response; a
                    // success or any other error code takes the else branch.
                    if (!loginResponse.isStatus() && loginResponse.getError().getCode() == -11) {
                        // Error code -11 (device limit): fall back to a login without device
                        single = api.login(login, password).map(loginResponse1 -> {
                            boolean status = loginResponse1.isStatus();
                            handleResult(loginResponse1);
                            // The first login response is handled only after the fallback login
                            // reports success: its -11 is then raised, so the session without
                            // device is kept and the screen offers to free a device.
                            if (status) {
                                handleResult(loginResponse);
                            }
                            // Emits true whether or not the fallback login succeeded; its status
                            // only decides whether the first response is handled too.
                            return true;
                        });

                    } else { // store the device token, then authenticate with CAS
                        handleResult(loginResponse);
                        // The device token is written to headersMap before the CAS request is
                        // subscribed, so the CAS call and any later request see the new token.
                        headersMap.setDeviceAuthToken(loginResponse.getDefaultResult().getDeviceAuthToken());
                        // The CAS response is reduced to true, so the caller does not receive the
                        // CasAuthResponse itself.
                        single = casAuth(request).doOnNext(this::handleResult).map(casAuthResponse -> true);
                    }
                    return single;
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends the new address as a form body map and returns the server's DefaultResponse unchanged.
     */
    @Override
    public Observable<DefaultResponse> updateAddress(UpdateAddressRequest request) {

        RequestHelper<UpdateAddressRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<UpdateAddressRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(UpdateAddressRequest request) {
                return api.changeAddress(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Calls the endpoint directly instead of through RequestHelper. handleResult runs after
     * observeOn, so it sees each response on the main thread.
     */
    @Override
    public Observable<AskResetPasswordResponse> askResetPassword(AskResetPasswordRequest request) {
        return api
                .askResetPassword(request.getBodyMap())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::handleResult);

    }

    /**
     * Registers this device for CAS. The io scheduler is not requested here, so the request runs
     * on whatever thread the caller subscribes on.
     */
    @Override
    public Observable<AddDeviceResponse> addDevice(AddDeviceRequest request) {
        return api
                .addCasDevice(request.getBodyMap())
                .doOnNext(addDeviceResponse -> {
                    // Only a successful response carries a device token; on failure the stored
                    // token is left unchanged.
                    if (addDeviceResponse.isStatus()) {
                        final Result result = addDeviceResponse.getDefaultResult();
                        final String deviceAuthToken = result.getDeviceAuthToken();
                        headersMap.setDeviceAuthToken(deviceAuthToken);
                    }
                    // Runs for every response, success or not, and only after any new token has
                    // been stored.
                    handleResult(addDeviceResponse);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Not part of UserService; the login method above calls it as the second step. handleResult
     * runs on the main thread because it follows observeOn.
     */
    public Observable<CasAuthResponse> casAuth(CasAuthRequest request) {
        return api
                .casAuth(request.getBodyMap())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::handleResult);
    }

    /**
     * Removes a device from the CAS list. RequestHelper passes the response through unchanged.
     */
    @Override
    public Observable<DefaultResponse> removeDevice(RemoveDeviceRequest request) {

        RequestHelper<RemoveDeviceRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<RemoveDeviceRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(RemoveDeviceRequest request) {
                return api.removeCasDevice(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Saves the new account details, then fetches the account again. The change response itself is
     * dropped, so the caller only sees the reloaded AccountProfile.
     */
    @Override
    public Observable<AccountProfile> changeDetails(ChangeDetailsRequest request) {
        RequestHelper<ChangeDetailsRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<ChangeDetailsRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(ChangeDetailsRequest request) {
                return api.changeDetails(request.getBodyMap());
            }
        };
        // flatMap starts getUserDetails only after the change request has emitted, so the reload
        // cannot come before the update.
        return m.makeRequest().flatMap(response -> getUserDetails());
    }

    /**
     * Creates an account from the request's body map and returns the server response as is.
     */
    @Override
    public Observable<CreateAccountFromTveResponse> createAccountFromTve(CreateAccountFromTveRequest request) {

        RequestHelper<CreateAccountFromTveRequest, CreateAccountFromTveResponse, CreateAccountFromTveResponse> m = new RequestHelper<CreateAccountFromTveRequest, CreateAccountFromTveResponse, CreateAccountFromTveResponse>(request, headersMap, this) {
            @Override
            public CreateAccountFromTveResponse parseData(CreateAccountFromTveResponse response) {
                return response;
            }

            @Override
            public Observable<CreateAccountFromTveResponse> apiRequest(CreateAccountFromTveRequest request) {
                return api.createAccountFromTve(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Signs in using the request's body map; the response is returned as is and no token is stored
     * here.
     */
    @Override
    public Observable<DefaultResponse> loginFromTve(LoginFromTveRequest request) {

        RequestHelper<LoginFromTveRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<LoginFromTveRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(LoginFromTveRequest request) {
                return api.loginFromTve(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * The profile id travels separately from the body map, as its own argument to the endpoint.
     */
    @Override
    public Observable<DefaultResponse> deleteProfile(DeleteProfileRequest request) {
        RequestHelper<DeleteProfileRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<DeleteProfileRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(DeleteProfileRequest request) {
                return api.deleteProfile(request.getProfileId(), request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * The request object is not read: apiRequest calls fetchProfile with no arguments.
     */
    @Override
    public Observable<FetchProfileResponse> fetchProfile(FetchProfileRequest request) {
        RequestHelper<FetchProfileRequest, FetchProfileResponse, FetchProfileResponse> m = new RequestHelper<FetchProfileRequest, FetchProfileResponse, FetchProfileResponse>(request, headersMap, this) {
            @Override
            public FetchProfileResponse parseData(FetchProfileResponse response) {
                return response;
            }

            @Override
            public Observable<FetchProfileResponse> apiRequest(FetchProfileRequest request) {
                return api.fetchProfile();
            }
        };
        return m.makeRequest();
    }

    /**
     * Switches the active profile and, on success, stores the returned profile token before
     * re-emitting the same response.
     */
    @Override
    public Observable<SetActiveProfileResponse> setActiveProfile(SetActiveProfileRequest request) {
        RequestHelper<SetActiveProfileRequest, SetActiveProfileResponse, SetActiveProfileResponse> m = new RequestHelper<SetActiveProfileRequest, SetActiveProfileResponse, SetActiveProfileResponse>(request, headersMap, this) {
            @Override
            public SetActiveProfileResponse parseData(SetActiveProfileResponse response) {
                return response;
            }

            @Override
            public Observable<SetActiveProfileResponse> apiRequest(SetActiveProfileRequest request) {
                return api.setActiveProfile(request.getBodyMap());
            }
        };
        return m.makeRequest().flatMap(response -> {
            // On a failed response the previous profile token stays in place.
            if (response.isStatus()) {
                setProfileToken(response.getDefaultResult().profileToken);
            }
            return Observable.just(response);
        });
    }

    /**
     * Passes the profile id, a picture part built with the stored Context, and the profile
     * parameters as separate arguments.
     */
    @Override
    public Observable<UpdateProfileResponse> updateProfile(UpdateProfileRequest request) {
        RequestHelper<UpdateProfileRequest, UpdateProfileResponse, UpdateProfileResponse> m = new RequestHelper<UpdateProfileRequest, UpdateProfileResponse, UpdateProfileResponse>(request, headersMap, this) {
            @Override
            public UpdateProfileResponse parseData(UpdateProfileResponse response) {
                return response;
            }

            @Override
            public Observable<UpdateProfileResponse> apiRequest(UpdateProfileRequest request) {
                return api.updateProfile(request.getProfileId(), request.getPicture(context), request.getProfileParams());
            }
        };
        return m.makeRequest();
    }

    /**
     * Sends the password change body map and returns the response unchanged.
     */
    @Override
    public Observable<DefaultResponse> updatePassword(UpdatePasswordRequest request) {
        RequestHelper<UpdatePasswordRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<UpdatePasswordRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(UpdatePasswordRequest request) {
                return api.updatePassword(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Sets a new parental code through the setAdultCode endpoint.
     */
    @Override
    public Observable<UpdateParentalCodeResponse> updateParentalCode(UpdateParentalCodeRequest request) {
        RequestHelper<UpdateParentalCodeRequest, UpdateParentalCodeResponse, UpdateParentalCodeResponse> m = new RequestHelper<UpdateParentalCodeRequest, UpdateParentalCodeResponse, UpdateParentalCodeResponse>(request, headersMap, this) {
            @Override
            public UpdateParentalCodeResponse parseData(UpdateParentalCodeResponse response) {
                return response;
            }

            @Override
            public Observable<UpdateParentalCodeResponse> apiRequest(UpdateParentalCodeRequest request) {
                return api.setAdultCode(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Checks an entered adult code; the caller reads the outcome from the DefaultResponse status.
     */
    @Override
    public Observable<DefaultResponse> validateAdultCode(ValidateAdultCodeRequest request) {
        RequestHelper<ValidateAdultCodeRequest, DefaultResponse, DefaultResponse> m = new RequestHelper<ValidateAdultCodeRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
            @Override
            public DefaultResponse parseData(DefaultResponse response) {
                return response;
            }

            @Override
            public Observable<DefaultResponse> apiRequest(ValidateAdultCodeRequest request) {
                return api.validateAdultCode(request.getBodyMap());
            }
        };
        return m.makeRequest();

    }

    /**
     * Unlike the list methods, the caller builds the BaseRequest here, so the language is whatever
     * the caller chose.
     */
    @Override
    public Observable<FAQResponse> getFaq(BaseRequest request) {
        RequestHelper<BaseRequest, FAQResponse, FAQResponse> m = new RequestHelper<BaseRequest, FAQResponse, FAQResponse>(request, headersMap, this) {
            @Override
            public FAQResponse parseData(FAQResponse response) {
                return response;
            }

            @Override
            public Observable<FAQResponse> apiRequest(BaseRequest request) {
                return api.getFaqData(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Makes two calls in sequence: the available devices, then the device counts. The second call
     * starts only after the first emits its DeviceList.
     */
    @Override
    public Observable<DeviceList> getSessionInfo() {
        // The request argument is null because apiRequest ignores it and the endpoint takes no
        // body.
        RequestHelper<BaseRequest, AvailableDeviceResponse, DeviceList> m = new RequestHelper<BaseRequest, AvailableDeviceResponse, DeviceList>(null, headersMap, this) {
            @Override
            public DeviceList parseData(AvailableDeviceResponse response) {
                return new DeviceList(response);
            }

            @Override
            public Observable<AvailableDeviceResponse> apiRequest(BaseRequest request) {
                return api.getCasAvailableDevices();
            }
        };

        // Enrich the device list with the current and maximum device counts
        return m.makeRequest()
                .flatMap(deviceList -> api
                        .getCasDeviceCount()
                        .map((CasDeviceCountResponse countResponse) -> {
                            // A count response without a result leaves the list's count and limit
                            // unchanged; the list is still emitted.
                            if (countResponse.getDefaultResult() != null) {
                                // The devices screen shows the count as the maximum.
                                deviceList.setCount(countResponse.getDefaultResult().getMaxNumberOfDevices());
                                deviceList.setLimit(countResponse.getDefaultResult().getNumberOfDevices());
                            }
                            return deviceList;
                        }))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Despite the method name, this calls createProfile with the picture and parameters from the
     * UpdateProfileRequest. Unlike updateProfile, no profile id is sent.
     */
    @Override
    public Observable<FetchProfileResponse> refreshProfile(UpdateProfileRequest request) {
        final RequestHelper<UpdateProfileRequest, FetchProfileResponse, FetchProfileResponse> funcs = new RequestHelper<UpdateProfileRequest, FetchProfileResponse, FetchProfileResponse>(request, headersMap, this) {
            @Override
            public FetchProfileResponse parseData(FetchProfileResponse response) {
                return response;
            }

            @Override
            public Observable<FetchProfileResponse> apiRequest(UpdateProfileRequest request) {
                return api.createProfile(request.getPicture(context), request.getProfileParams());
            }
        };
        return funcs.makeRequest();
    }

    /**
     * Passes both stored tokens explicitly. No subscribeOn is set, and the response does not go
     * through handleResult.
     */
    @Override
    public Observable<DefaultResponse> logout() {

        return api
                .logout(headersMap.getCustomerAuthToken(), headersMap.getDeviceAuthToken())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Logs in again with the stored device token. On success the auth token is replaced with the
     * newly issued one.
     */
    @Override
    public Observable<DefaultResponse> clearSession() {
        // No thread switch is applied here, so the doOnNext and the caller's callbacks run on the
        // thread that delivers the response.
        return api
                .loginDevice(headersMap.getDeviceAuthToken())
                .doOnNext(response -> {
                    // A failed response keeps the current auth token.
                    if (response.isStatus()) {
                        setAuthToken(response.getDefaultResult().getNewAuthToken());
                    }
                });
    }

    /**
     * Loads the account details and wraps them in an AccountProfile. changeDetails calls this to
     * reload after an update.
     */
    @Override
    public Observable<AccountProfile> getUserDetails() {
        // The null request is never read, because apiRequest calls getAccountDetails with no
        // arguments.
        RequestHelper<BaseRequest, AccountDetailsResponse, AccountProfile> m = new RequestHelper<BaseRequest, AccountDetailsResponse, AccountProfile>(null, headersMap, this) {
            @Override
            public AccountProfile parseData(AccountDetailsResponse response) {
                return new AccountProfile(response);
            }

            @Override
            public Observable<AccountDetailsResponse> apiRequest(BaseRequest request) {
                return api.getAccountDetails();
            }
        };
        return m.makeRequest();
    }

    /**
     * Builds the same language-tagged request as getListOptions but calls the listAvailableOffers
     * endpoint.
     */
    @Override
    public Observable<ListOptionsResponse> getSubscriptionOptions() {
        String languageCode = LocaleUtils.getSavedLanguageCode(context);
        BaseRequest baseRequest = new BaseRequest(languageCode);


        RequestHelper<BaseRequest, ListOptionsResponse, ListOptionsResponse> m = new RequestHelper<BaseRequest, ListOptionsResponse, ListOptionsResponse>(baseRequest, headersMap, this) {
            @Override
            public ListOptionsResponse parseData(ListOptionsResponse response) {
                return response;
            }

            @Override
            public Observable<ListOptionsResponse> apiRequest(BaseRequest request) {
                return api.listAvailableOffers(request.getBodyMap());
            }
        };
        return m.makeRequest();
    }

    /**
     * Sends the saved language code, so the country list follows the language saved at call time.
     */
    @Override
    public Observable<ListCountriesResponse> listCountries() {

        String languageCode = LocaleUtils.getSavedLanguageCode(context);
        BaseRequest baseRequest = new BaseRequest(languageCode);

        RequestHelper<BaseRequest, ListCountriesResponse, ListCountriesResponse> m = new RequestHelper<BaseRequest, ListCountriesResponse, ListCountriesResponse>(baseRequest, headersMap, this) {
            @Override
            public ListCountriesResponse parseData(ListCountriesResponse response) {
                return response;
            }

            @Override
            public Observable<ListCountriesResponse> apiRequest(BaseRequest request) {
                return api.listCountries(request.getBodyMap());
            }
        };

        return m.makeRequest();

    }

    /**
     * Returns the Context passed to the constructor, as required by the interface this class
     * implements.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
