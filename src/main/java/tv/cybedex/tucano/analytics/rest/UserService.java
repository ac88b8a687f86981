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
 * Account, profile, device and session operations. Every remote operation returns a d.b.q of its
 * response type, and the token and context methods are the only plain members.
 */
public interface UserService {


     d.b.q<AccountProfile> getUserDetails();
     d.b.q<ListCountriesResponse> listCountries();
     d.b.q<ListOptionsResponse> getSubscriptionOptions();
     d.b.q<ListOptionsResponse> getListOptions();
     d.b.q<AccountProfile> changeDetails(ChangeDetailsRequest changeDetailsRequest);
     d.b.q<AddDeviceResponse> addDevice(AddDeviceRequest addDeviceRequest);
     /**
      * Unlike the other calls, the auth, device and active tokens are passed in explicitly rather
      * than taken from stored state, so callers must supply all three alongside the request body.
      */
     d.b.q<Boolean> casAuth(String authToken , String deviceToken , String activeToken , CasAuthRequest casAuthRequest);
     d.b.q<DefaultResponse> logout();
     /**
      * These three token removers return nothing and run synchronously, unlike the network calls,
      * so callers can sequence them directly after logout or clearSession without subscribing.
      */
     void removeDeviceToken();
     void removeProfileToken();
     void removeAuthToken();
     d.b.q<DefaultResponse> removeDevice(RemoveDeviceRequest removeDeviceRequest);
     d.b.q<DefaultResponse> clearSession();
     d.b.q<DeviceList> getSessionInfo();
     d.b.q<CreateAccountFromTveResponse> createAccountFromTve(CreateAccountFromTveRequest createAccountFromTveRequest);
     d.b.q<DefaultResponse> loginFromTve(LoginFromTveRequest loginFromTveRequest);
     d.b.q<DefaultResponse> deleteProfile(DeleteProfileRequest deleteProfileRequest);
     /**
      * Takes the same request type as updateProfile but returns the fetch response type, so
      * callers receive a full profile rather than an update result.
      */
     d.b.q<FetchProfileResponse> refreshProfile(UpdateProfileRequest updateProfileRequest);
     d.b.q<FetchProfileResponse> fetchProfile(FetchProfileRequest fetchProfileRequest);
     d.b.q<UpdateParentalCodeResponse> updateParentalCode (UpdateParentalCodeRequest updateParentalCodeRequest);
     /**
      * Only a DefaultResponse comes back, so callers cannot read any detail beyond what that type
      * carries.
      */
     d.b.q<DefaultResponse> validateAdultCode(ValidateAdultCodeRequest validateAdultCodeRequest);
     d.b.q<SetActiveProfileResponse> setActiveProfile(SetActiveProfileRequest setActiveProfileRequest);
     d.b.q<UpdateProfileResponse> updateProfile(UpdateProfileRequest updateProfileRequest);
     d.b.q<DefaultResponse> updatePassword (UpdatePasswordRequest updatePasswordRequest);
     d.b.q<DefaultResponse> updateAddress (UpdateAddressRequest updateAddressRequest);
     d.b.q<AskResetPasswordResponse> askResetPassword (AskResetPasswordRequest askResetPasswordRequest);
     d.b.q<FAQResponse> getFaq (BaseRequest baseRequest);
     /**
      * Exposed so callers can reach an Android Context through this service without holding one
      * themselves.
      */
     Context getContext();

}
