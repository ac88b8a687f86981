/*
 * Declares the Retrofit calls for the backend's user/ endpoints, each returning an RxJava
 * Observable of its typed response. Most calls send a caller-built Map as form fields; a few take
 * explicit fields, path segments, headers or multipart parts. Retrofit rejects a null key or value
 * in a @FieldMap, so every body map must hold non-null values. A null @Field argument, by
 * contrast, is simply left out of the form.
 */
package tv.cybedex.tucano.app.network.rest;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount.CasDeviceCountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.core.restservice.DefaultResponse;

/**
 * The user/* endpoints of the backend: login, devices, account, profiles, parental code,
 * subscriptions and FAQ. Paths are relative to the base URL setting.
 */
public interface UserApi {

    /**
     * Same fields as login plus the device id. Retrofit omits a field whose value is null, so a
     * null uniqueDeviceId sends only login and password.
     */
    @FormUrlEncoded
    @POST("user/loginWithDevice")
    Observable<LoginResponse> loginWithDevice(@Field("login") String login, @Field("password") String password, @Field("uniqueDeviceId") String uniqueDeviceId);

    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginResponse> login(@Field("login") String login, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/casAuth")
    Observable<CasAuthResponse> casAuth(@FieldMap Map<String, String> body);

    /**
     * The device token is passed explicitly. When AuthInterceptor handles the call, it keeps a
     * header the request already carries, so this value wins over the stored one. A null argument
     * omits the header, and the stored token is then added instead.
     */
    @POST("user/loginDevice")
    Observable<DefaultResponse> loginDevice(@Header(AuthHeaders.DEVICE_AUTH_TOKEN) String deviceAuthToken);

    /**
     * Both tokens are passed explicitly and, as with loginDevice, win over the stored ones. Each
     * null argument leaves that header to be filled from the stored token.
     */
    @POST("user/logout")
    Observable<DefaultResponse> logout(@Header(AuthHeaders.CUSTOMER_AUTH_TOKEN) String customerAuthToken, @Header(AuthHeaders.DEVICE_AUTH_TOKEN) String deviceAuthToken);

    /**
     * Takes no parameters, so the request has no body and carries only the headers the client
     * adds.
     */
    @GET("user/getAccountDetails")
    Observable<AccountDetailsResponse> getAccountDetails();

    @FormUrlEncoded
    @POST("user/changeDetails")
    Observable<DefaultResponse> changeDetails(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/changeAddress")
    Observable<DefaultResponse> changeAddress(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/listCountries")
    Observable<ListCountriesResponse> listCountries(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/askResetPassword")
    Observable<AskResetPasswordResponse> askResetPassword(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<DefaultResponse> updatePassword(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/validateAdultCode")
    Observable<DefaultResponse> validateAdultCode(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/setAdultCode")
    Observable<UpdateParentalCodeResponse> setAdultCode(@FieldMap Map<String, String> body);

    @GET("user/fetchProfile")
    Observable<FetchProfileResponse> fetchProfile();

    /**
     * Multipart call: the picture is one part and params supplies the other named parts. The
     * response is the same type that fetchProfile returns.
     */
    @Multipart
    @POST("user/createProfile")
    Observable<FetchProfileResponse> createProfile(@Part MultipartBody.Part picture, @PartMap Map<String, RequestBody> params);

    /**
     * The profile id is written into the path, so updating profile 42 posts to
     * user/updateProfile/42. The picture and params are sent as in createProfile.
     */
    @Multipart
    @POST("user/updateProfile/{profileId}")
    Observable<UpdateProfileResponse> updateProfile(@Path("profileId") long profileId, @Part MultipartBody.Part picture, @PartMap Map<String, RequestBody> params);

    /**
     * As in updateProfile, the id goes into the path, and any further fields are sent as form
     * data.
     */
    @FormUrlEncoded
    @POST("user/deleteProfile/{profileId}")
    Observable<DefaultResponse> deleteProfile(@Path("profileId") long profileId, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/setActiveProfile")
    Observable<SetActiveProfileResponse> setActiveProfile(@FieldMap Map<String, String> body);

    /**
     * listOptions and listAvailableOffers share ListOptionsResponse, so code that reads one
     * response can read the other.
     */
    @FormUrlEncoded
    @POST("user/listOptions")
    Observable<ListOptionsResponse> listOptions(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/listAvailableOffers")
    Observable<ListOptionsResponse> listAvailableOffers(@FieldMap Map<String, String> body);

    @GET("user/getCasAvailableDevices")
    Observable<AvailableDeviceResponse> getCasAvailableDevices();

    @GET("user/getCasDeviceCount")
    Observable<CasDeviceCountResponse> getCasDeviceCount();

    /**
     * addCasDevice's response carries the new device's token; removeCasDevice returns only the
     * default envelope.
     */
    @FormUrlEncoded
    @POST("user/addCasDevice")
    Observable<AddDeviceResponse> addCasDevice(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/removeCasDevice")
    Observable<DefaultResponse> removeCasDevice(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/getFaqData")
    Observable<FAQResponse> getFaqData(@FieldMap Map<String, String> body);

    /**
     * loginFromTve returns only the default envelope. createAccountFromTve has its own response
     * type, which also carries no result.
     */
    @FormUrlEncoded
    @POST("user/loginFromTve")
    Observable<DefaultResponse> loginFromTve(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/createAccountFromTve")
    Observable<CreateAccountFromTveResponse> createAccountFromTve(@FieldMap Map<String, String> body);
}
