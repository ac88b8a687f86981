/*
 * Builds a body that adds the chosen profile id to the fields the base request already supplies,
 * as a decimal string under "profileId".
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Makes a profile the active one of the session.
 */
public class SetActiveProfileRequest extends BaseRequest {

    /**
     * Fixed at construction, so one instance always names the same profile.
     */
    private final long profileId;

    public SetActiveProfileRequest(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("profileId", String.valueOf(profileId));
        return map;
    }
}
