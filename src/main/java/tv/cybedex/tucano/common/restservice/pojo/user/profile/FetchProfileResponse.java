/*
 * Gson maps the payload onto Result and fills profiles from the "profiles" array; the field has no
 * initializer, so the list is null when the server omits that key.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * All the profiles of the account.
 */
public class FetchProfileResponse extends BaseResponse<FetchProfileResponse.Result> {

    public static class Result extends BaseResult {
        @SerializedName("profiles")
        public List<Profile> profiles;
    }
}
