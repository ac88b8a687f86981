/*
 * Holds one profile id fixed at construction; getProfileId exposes it, and getBodyMap adds it as a
 * decimal string to the base request's fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Deletes a profile; its id is sent in the path as well as in the body.
 */
public class DeleteProfileRequest extends BaseRequest {

    private final long profileId;

    public DeleteProfileRequest(long profileId) {
        this.profileId = profileId;
    }

    public long getProfileId() {
        return profileId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // Starting from the base map keeps whatever BaseRequest supplies; this class adds only one
        // key.
        Map<String, String> map = super.getBodyMap();
        map.put("profileId", String.valueOf(profileId));
        return map;
    }
}
