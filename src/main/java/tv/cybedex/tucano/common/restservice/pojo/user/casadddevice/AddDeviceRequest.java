/*
 * Builds the form body for registering a device by adding casDeviceId to the base fields; no
 * language id is passed.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casadddevice;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Registers a device with the account.
 */
public class AddDeviceRequest extends BaseRequest {

    private final String casDeviceId;

    public AddDeviceRequest(String casDeviceId) {
        this.casDeviceId = casDeviceId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // The id is sent as given, so a null id becomes a null map value.
        map.put("casDeviceId", casDeviceId);
        return map;
    }
}
