/*
 * Holds the four strings of a password change, fixed at construction, and writes each into the
 * body under its own key after the fields the base request supplies.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.updatePassword;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * A password change: the account login, the current password and the new one typed twice.
 */
public class UpdatePasswordRequest extends BaseRequest {

    private final String login;
    private final String currentPassword;
    private final String newPassword;
    /**
     * Sent as given; nothing in this class compares it with newPassword.
     */
    private final String confirmPassword;

    public UpdatePasswordRequest(String login, String currentPassword, String newPassword, String confirmPassword) {
        this.login = login;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Values go in untouched: none is trimmed, checked or encoded here.
        map.put("login", login);
        map.put("currentPassword", currentPassword);
        map.put("newPassword", newPassword);
        map.put("confirmPassword", confirmPassword);
        return map;
    }
}
