/*
 * Response envelope for login calls, with a nested Result that adds the device token to the base
 * result fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.login;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * A login: the session token (newAuthToken) and, for a login with a device, the device's token.
 */
public class LoginResponse extends BaseResponse<LoginResponse.Result> {

    public static class Result extends BaseResult {
        /**
         * Filled from the JSON key deviceAuthToken and read only through its getter.
         */
        @SerializedName("deviceAuthToken")
        private String deviceAuthToken;

        public String getDeviceAuthToken() {
            return deviceAuthToken;
        }
    }
}
