/*
 * Gson fills Result.profileToken from the payload's "profileToken" key; the field has no
 * initializer, so it stays null, not empty, when the key is missing.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * The token that names the active profile on later requests.
 */
public class SetActiveProfileResponse extends BaseResponse<SetActiveProfileResponse.Result> {

    public static class Result extends BaseResult {
        @SerializedName("profileToken")
        public String profileToken;
    }
}
