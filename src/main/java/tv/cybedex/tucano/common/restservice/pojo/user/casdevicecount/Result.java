/*
 * Holds a device-count response: the maximum number of devices allowed and the number currently
 * counted, read from the JSON keys named in the annotations, with a toString that also prints the
 * inherited newAuthToken.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult
{
    @SerializedName(value = "maxNumberOfDevices")
    private int maxNumberOfDevices;
    @SerializedName(value = "numberOfDevices")
    private int numberOfDevices;

    public int getMaxNumberOfDevices() {
        return maxNumberOfDevices;
    }

    public int getNumberOfDevices() {
        return numberOfDevices;
    }

    public void setMaxNumberOfDevices(int maxNumberOfDevices) {
        this.maxNumberOfDevices = maxNumberOfDevices;
    }

    public void setNumberOfDevices( int numberOfDevices ) {
        this.numberOfDevices = numberOfDevices;
    }

    /**
     * Quotes every value, so a count of 3 prints as numberOfDevices = '3'.
     */
    public String toString() {
        return "Result{newAuthToken = '" + newAuthToken + "',maxNumberOfDevices = '" + maxNumberOfDevices + "',numberOfDevices = '" + numberOfDevices + "'}";
    }
}
