/*
 * Carries the device list returned by the available-device lookup, decoded by Gson from the
 * "device" key, next to the state inherited from BaseResult.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

    @SerializedName("device")
    private List<DeviceItem> device;

    public List<DeviceItem> getDevice() {
        return device;
    }

    public void setDevice(List<DeviceItem> device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // newAuthToken is the inherited field. A missing device key prints as 'null' inside the
        // quotes.
        return
                "Result{" +
                        "newAuthToken = '" + newAuthToken + '\'' +
                        ",device = '" + device + '\'' +
                        "}";
    }
}
