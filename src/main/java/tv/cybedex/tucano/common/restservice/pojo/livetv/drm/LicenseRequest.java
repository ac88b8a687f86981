/*
 * Builds the form body for a channel licence request by adding the channel id to the base fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.drm;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for the DRM licence of a channel.
 */
public class LicenseRequest extends BaseRequest {

    private final long idChannel;

    /**
     * Unlike most requests, no language id is passed to BaseRequest.
     */
    public LicenseRequest(long idChannel) {
        this.idChannel = idChannel;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idChannel", String.valueOf(idChannel));
        return map;
    }
}
