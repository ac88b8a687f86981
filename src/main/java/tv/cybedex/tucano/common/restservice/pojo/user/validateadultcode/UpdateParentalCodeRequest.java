/*
 * Sends the new parental code in the body field "adultCode", added to the fields the base request
 * supplies.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Sets a new parental (adult) code.
 */
public class UpdateParentalCodeRequest extends BaseRequest {

    /**
     * Kept as a string, so a code with leading zeros is sent as typed.
     */
    private final String adultCode;

    public UpdateParentalCodeRequest(String adultCode) {
        this.adultCode = adultCode;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("adultCode", adultCode);
        return map;
    }
}
