/*
 * Read-only result: a single private field with a getter.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casadddevice;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * The token of a newly registered device.
 */
public class Result extends BaseResult {

    /**
     * Filled from the JSON key deviceAuthToken; there is no setter.
     */
    @SerializedName("deviceAuthToken")
    private String deviceAuthToken;

    public String getDeviceAuthToken() {
        return deviceAuthToken;
    }
}
