/*
 * Builds the form body for removing a device: the base fields, with no language id, plus
 * casDeviceId.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Removes a device from the account.
 */
public class RemoveDeviceRequest extends BaseRequest {

    private final String casDeviceId;

    public RemoveDeviceRequest(String casDeviceId) {
        this.casDeviceId = casDeviceId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Uses the same key that AddDeviceRequest sends.
        map.put("casDeviceId", casDeviceId);
        return map;
    }
}
