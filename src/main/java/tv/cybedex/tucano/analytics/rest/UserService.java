/*
 * Declares, with no implementation, the operations a caller uses for an account, its profiles, its
 * devices and its session. Each remote call takes either nothing, a request object of its own
 * type, or login strings plus a request, and hands back an Observable of a typed response. Several
 * calls share response types, so one handling path can serve more than one of them.
 */
package tv.cybedex.tucano.analytics.rest;

import android.content.Context;

import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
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
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.DeviceList;

/**
 * Account, profile, device and session operations. Every remote operation returns a io.reactivex.Observable of its
 * response type, and the token and context methods are the only plain members.
 */
public interface UserService {


     /**
      * Takes no argument, so nothing here names which user is meant; it emits the same
      * AccountProfile type that changeDetails emits.
      */
     io.reactivex.Observable<AccountProfile> getUserDetails();
     io.reactivex.Observable<ListCountriesResponse> listCountries();
     /**
      * Emits the same ListOptionsResponse type as getListOptions, so a caller can read either
      * result with the same code.
      */
     io.reactivex.Observable<ListOptionsResponse> getSubscriptionOptions();
     io.reactivex.Observable<ListOptionsResponse> getListOptions();
     /**
      * Emits an AccountProfile rather than a DefaultResponse, so the result can be read the same
      * way as the result of getUserDetails.
      */
     io.reactivex.Observable<AccountProfile> changeDetails(ChangeDetailsRequest changeDetailsRequest);
     /**
      * Of the two device calls with a request object, only this one has a response type of its
      * own; removeDevice emits a DefaultResponse.
      */
     io.reactivex.Observable<AddDeviceResponse> addDevice(AddDeviceRequest addDeviceRequest);
     /**
      * Logs in with the account's login and password from this device (its unique id), then names
      * the device with the CAS request.
      */
     io.reactivex.Observable<Boolean> casAuth(String login , String password , String uniqueDeviceId , CasAuthRequest casAuthRequest);
     /**
      * logout, removeDevice, clearSession, loginFromTve, deleteProfile, validateAdultCode,
      * updatePassword and updateAddress all emit DefaultResponse, so one response handler can
      * serve all eight.
      */
     io.reactivex.Observable<DefaultResponse> logout();
     /**
      * Unlike logout, these three token removals are void and return no Observable, so their
      * effect has finished when the call returns and nothing is reported through a stream.
      */
     void removeDeviceToken();
     void removeProfileToken();
     void removeAuthToken();
     io.reactivex.Observable<DefaultResponse> removeDevice(RemoveDeviceRequest removeDeviceRequest);
     io.reactivex.Observable<DefaultResponse> clearSession();
     /**
      * Emits a DeviceList rather than a DefaultResponse, so session information comes back as a
      * device list.
      */
     io.reactivex.Observable<DeviceList> getSessionInfo();
     io.reactivex.Observable<CreateAccountFromTveResponse> createAccountFromTve(CreateAccountFromTveRequest createAccountFromTveRequest);
     io.reactivex.Observable<DefaultResponse> loginFromTve(LoginFromTveRequest loginFromTveRequest);
     io.reactivex.Observable<DefaultResponse> deleteProfile(DeleteProfileRequest deleteProfileRequest);
     /**
      * Takes an UpdateProfileRequest, the request type updateProfile takes, yet emits the
      * FetchProfileResponse that fetchProfile emits.
      */
     io.reactivex.Observable<FetchProfileResponse> refreshProfile(UpdateProfileRequest updateProfileRequest);
     io.reactivex.Observable<FetchProfileResponse> fetchProfile(FetchProfileRequest fetchProfileRequest);
     /**
      * Has a response type of its own, while validateAdultCode below emits only a DefaultResponse.
      */
     io.reactivex.Observable<UpdateParentalCodeResponse> updateParentalCode (UpdateParentalCodeRequest updateParentalCodeRequest);
     io.reactivex.Observable<DefaultResponse> validateAdultCode(ValidateAdultCodeRequest validateAdultCodeRequest);
     io.reactivex.Observable<SetActiveProfileResponse> setActiveProfile(SetActiveProfileRequest setActiveProfileRequest);
     io.reactivex.Observable<UpdateProfileResponse> updateProfile(UpdateProfileRequest updateProfileRequest);
     io.reactivex.Observable<DefaultResponse> updatePassword (UpdatePasswordRequest updatePasswordRequest);
     io.reactivex.Observable<DefaultResponse> updateAddress (UpdateAddressRequest updateAddressRequest);
     io.reactivex.Observable<AskResetPasswordResponse> askResetPassword (AskResetPasswordRequest askResetPasswordRequest);
     /**
      * The only method here whose argument is a plain BaseRequest rather than a request type of
      * its own.
      */
     io.reactivex.Observable<FAQResponse> getFaq (BaseRequest baseRequest);
     Context getContext();

}
