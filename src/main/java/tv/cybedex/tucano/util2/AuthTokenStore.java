/*
 * Contract for reading, writing and removing three auth tokens: device, customer and profile.
 */
package tv.cybedex.tucano.util2;

public interface AuthTokenStore {

    String getDeviceAuthToken();

    void setDeviceAuthToken(String value);

    String getCustomerAuthToken();

    void setCustomerAuthToken(String value);

    void removeDeviceAuthToken();

    void setProfileToken(String str);

    String getProfileToken();

    void removeCustomerAuthToken();

    void removeProfileToken();
}
