/*
 * Builds the form body for a password reset request: the base fields, with no language id, plus
 * email.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for a password reset mail to the account's e-mail address.
 */
public class AskResetPasswordRequest extends BaseRequest {

    private final String email;

    public AskResetPasswordRequest(String email) {
        this.email = email;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // The email is sent as given, so a null email leaves a null value in the map.
        map.put("email", email);
        return map;
    }
}
