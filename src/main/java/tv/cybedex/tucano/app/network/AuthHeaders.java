/*
 * Reads, writes and clears the three backend tokens in an AuthTokenStore, and gathers the stored
 * ones into a map keyed by the HTTP header name each is sent under. Nothing is cached in this
 * class. Every getter and getAuthHeader read the store at call time, so the next call sees a token
 * that was just set or cleared.
 */
package tv.cybedex.tucano.app.network;

import java.util.HashMap;
import java.util.Map;

import tv.cybedex.tucano.util2.AuthTokenStore;

/**
 * The backend tokens kept in the token store, read and written under the header names they are
 * sent with.
 */
public class AuthHeaders {

    public static final String CUSTOMER_AUTH_TOKEN = "X-AN-WebService-CustomerAuthToken";
    public static final String DEVICE_AUTH_TOKEN = "X-AN-WebService-DeviceAuthToken";
    public static final String PROFILE_TOKEN = "X-AN-WebService-ProfileToken";

    private final AuthTokenStore store;

    public AuthHeaders(AuthTokenStore store) {
        this.store = store;
    }

    /**
     * The stored tokens by header name; a token that is not stored is left out.
     */
    public Map<String, String> getAuthHeader() {
        // A new map is built on every call, so a caller may change it without touching the store.
        // With only the customer and profile tokens stored, it has two entries.
        Map<String, String> headers = new HashMap<>();
        put(headers, CUSTOMER_AUTH_TOKEN, store.getCustomerAuthToken());
        put(headers, DEVICE_AUTH_TOKEN, store.getDeviceAuthToken());
        put(headers, PROFILE_TOKEN, store.getProfileToken());
        return headers;
    }

    private static void put(Map<String, String> headers, String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
    }

    public String getCustomerAuthToken() {
        return store.getCustomerAuthToken();
    }

    public void setCustomerAuthToken(String token) {
        store.setCustomerAuthToken(token);
    }

    public void clearCustomerAuthToken() {
        store.removeCustomerAuthToken();
    }

    public String getDeviceAuthToken() {
        return store.getDeviceAuthToken();
    }

    public void setDeviceAuthToken(String token) {
        store.setDeviceAuthToken(token);
    }

    public void clearDeviceAuthToken() {
        store.removeDeviceAuthToken();
    }

    public String getProfileToken() {
        return store.getProfileToken();
    }

    public void setProfileToken(String token) {
        store.setProfileToken(token);
    }

    public void clearProfileToken() {
        store.removeProfileToken();
    }
}
