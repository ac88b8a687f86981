/*
 * Builds the form body for updating a user's postal address. The constructor captures ten strings
 * once, and getBodyMap adds them under the server's key names to the map BaseRequest supplies.
 * Name, street, zip, city and country keys are always added, while number, second and third street
 * and state are added only when non-empty.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.address;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.util2.StringUtils;

public class UpdateAddressRequest extends BaseRequest {

    private final String addressNumber;
    private final String addressStreet;
    private final String addressSecondStreet;
    private final String addressThirdStreet;
    private final String addressZip;
    private final String addressCity;
    private final String firstName;
    private final String lastName;
    private final String addressCountry;
    private final String state;


    /**
     * The arguments start with first and last name, which differs from the field order. Every
     * argument is a String, so swapping two of them still compiles.
     */
    public UpdateAddressRequest(String firstName, String lastName, String addressNumber, String addressStreet, String addressSecondStreet, String addressThirdStreet, String addressZip, String addressCity, String addressCountry, String state) {
        this.addressNumber = addressNumber;
        this.addressStreet = addressStreet;
        this.addressSecondStreet = addressSecondStreet;
        this.addressThirdStreet = addressThirdStreet;
        this.addressZip = addressZip;
        this.addressCity = addressCity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressCountry = addressCountry;
        this.state = state;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // Starting from the base map keeps its entries; any key added below with the same name
        // overwrites the base value.
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("addressFirstName", firstName);
        bodyMap.put("addressLastName", lastName);
        // If addressNumber is "" or null, no addressNumber key is sent; "12" gives
        // addressNumber=12. The mandatory keys around it are put even when their value is null.
        if (!StringUtils.isNullOrEmpty(addressNumber))
            bodyMap.put("addressNumber", addressNumber);
        bodyMap.put("addressStreet", addressStreet);
        if (!StringUtils.isNullOrEmpty(addressSecondStreet))
            bodyMap.put("addressSecondStreet", addressSecondStreet);
        if (!StringUtils.isNullOrEmpty(addressThirdStreet))
            bodyMap.put("addressThirdStreet", addressThirdStreet);
        // The state value is sent under the key addressState.
        if (!StringUtils.isNullOrEmpty(state))
            bodyMap.put("addressState", state);
        bodyMap.put("addressZip", addressZip);
        bodyMap.put("addressCity", addressCity);
        bodyMap.put("addressCountry", addressCountry);
        return bodyMap;
    }
}
