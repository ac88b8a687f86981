/*
 * Holds the live-TV channel stream response that Gson builds from JSON: the stream url, licence
 * fields, protection levels and time-shift flag, on top of what BaseResult carries. Each field is
 * filled from the JSON key named in its @SerializedName. A key absent from the response leaves the
 * Java default (false, 0 or null). The getters and setters only read and write those fields, and
 * toString prints them together with newAuthToken.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

    @SerializedName("allowTimeShift")
    private boolean allowTimeShift;

    @SerializedName("analogVideoProtectionLevel")
    private int    analogVideoProtectionLevel;

    /**
     * Kept as a plain int, as is expirationUtcDate, so a JSON value outside the int range or with
     * a fraction makes Gson fail the parse rather than widen it.
     */
    @SerializedName("beginUtcDate")
    private int    beginUtcDate;

    @SerializedName("digitalVideoProtectionLevel")
    private int    digitalVideoProtectionLevel;

    @SerializedName("expirationUtcDate")
    private int    expirationUtcDate;

    @SerializedName("firstPlayExpiration")
    private String firstPlayExpiration;

    @SerializedName("licenseType")
    private String licenseType;

    @SerializedName("url")
    private String url;

    public int getAnalogVideoProtectionLevel() {
        return analogVideoProtectionLevel;
    }

    public int getBeginUtcDate() {
        return beginUtcDate;
    }

    public int getDigitalVideoProtectionLevel() {
        return digitalVideoProtectionLevel;
    }

    public int getExpirationUtcDate() {
        return expirationUtcDate;
    }

    public String getFirstPlayExpiration() {
        return firstPlayExpiration;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAllowTimeShift() {
        return allowTimeShift;
    }

    public void setAllowTimeShift(boolean allowTimeShift) {
        this.allowTimeShift = allowTimeShift;
    }

    public void setAnalogVideoProtectionLevel(int analogVideoProtectionLevel) {
        this.analogVideoProtectionLevel = analogVideoProtectionLevel;
    }

    public void setBeginUtcDate(int beginUtcDate) {
        this.beginUtcDate = beginUtcDate;
    }

    public void setDigitalVideoProtectionLevel(int digitalVideoProtectionLevel) {
        this.digitalVideoProtectionLevel = digitalVideoProtectionLevel;
    }

    public void setExpirationUtcDate(int expirationUtcDate) {
        this.expirationUtcDate = expirationUtcDate;
    }

    public void setFirstPlayExpiration(String firstPlayExpiration) {
        this.firstPlayExpiration = firstPlayExpiration;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // newAuthToken is not declared in this class; it is inherited from BaseResult, so the
        // output mixes that shared field with this response's own fields.
        return
                "Result{" +
                        "licenseType = '" + licenseType + '\'' +
                        ",firstPlayExpiration = '" + firstPlayExpiration + '\'' +
                        ",newAuthToken = '" + newAuthToken + '\'' +
                        ",beginUtcDate = '" + beginUtcDate + '\'' +
                        ",expirationUtcDate = '" + expirationUtcDate + '\'' +
                        ",url = '" + url + '\'' +
                        ",analogVideoProtectionLevel = '" + analogVideoProtectionLevel + '\'' +
                        ",allowTimeShift = '" + allowTimeShift + '\'' +
                        ",digitalVideoProtectionLevel = '" + digitalVideoProtectionLevel + '\'' +
                        "}";
    }
}
