/*
 * Builds the form body for changing personal details by adding six string fields to the base
 * fields from the language id.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.changedetails;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * The account holder's personal details; the language goes out as languageId.
 */
public class ChangeDetailsRequest extends BaseRequest {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String dateofbirth;
    private final String phoneNumber;
    private final String title;

    /**
     * Argument order matters: all six values are Strings, so swapping two still compiles and sends
     * the wrong values.
     */
    public ChangeDetailsRequest(String languageId, String firstName, String lastName, String email, String dateofbirth, String phoneNumber, String title) {
        super(languageId);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dateofbirth = dateofbirth;
        this.phoneNumber = phoneNumber;
        this.title = title;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Each value is put as given, so a null argument leaves a null value in the map. Keys are
        // sent exactly as written, including the lower-case dateofbirth.
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("email", email);
        map.put("dateofbirth", dateofbirth);
        map.put("phoneNumber", phoneNumber);
        map.put("title", title);
        return map;
    }
}
