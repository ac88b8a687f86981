/*
 * Puts the code to check under "adultCode" on top of the base fields, the same key the
 * parental-code update uses.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Checks a parental (adult) code.
 */
public class ValidateAdultCodeRequest extends BaseRequest {

    private final String adultCode;

    public ValidateAdultCodeRequest(String adultCode) {
        this.adultCode = adultCode;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Passed as given; no length or digit check happens here.
        map.put("adultCode", adultCode);
        return map;
    }
}
