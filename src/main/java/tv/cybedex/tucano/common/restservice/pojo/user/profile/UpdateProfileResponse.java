/*
 * Gson reads the payload's "profile" object into Result.profile; that field stays null when the
 * server leaves the key out.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * The profile as stored after an update.
 */
public class UpdateProfileResponse extends BaseResponse<UpdateProfileResponse.Result> {

    public static class Result extends BaseResult {
        @SerializedName("profile")
        public Profile profile;
    }
}
