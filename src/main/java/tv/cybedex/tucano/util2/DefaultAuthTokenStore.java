/*
 * Keeps the three auth tokens in the app's default SharedPreferences, one fixed key per token.
 * Every getter returns null when its key is absent, and logs only whether a value exists, never
 * the value itself. Setters and removers write through apply, so the in-memory copy changes at
 * once and a following get in the same process sees the new value.
 */
package tv.cybedex.tucano.util2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import timber.log.Timber;

public class DefaultAuthTokenStore implements AuthTokenStore {
    /**
     * Holds the application context, so the store keeps no reference to a shorter-lived activity.
     */
    Context context;

    public DefaultAuthTokenStore(Application application) {
        this.context = application.getApplicationContext();
    }

    private void putString(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        // apply commits to memory immediately and writes to disk in the background, without
        // blocking the caller.
        edit.apply();
    }

    private String getString(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields null, which each getter returns unchanged.
        return preferences.getString(key, null);
    }

    private void removeString(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    @Override
    public String getDeviceAuthToken() {
        String value = getString("X-AN-WebService-DeviceAuthToken");
        // the token itself is masked so it never reaches the log
        Timber.d("%s -> %s", "X-AN-WebService-DeviceAuthToken", value != null ? "***" : null);
        return value;
    }

    @Override
    public void setDeviceAuthToken(String value) {
        // Storing null removes the key, just as removeDeviceAuthToken does.
        putString("X-AN-WebService-DeviceAuthToken", value);
    }

    @Override
    public String getCustomerAuthToken() {
        String value = getString("X-AN-WebService-CustomerAuthToken");
        // This masks the value in the log the same way as for the device token.
        Timber.d("%s -> %s", "X-AN-WebService-CustomerAuthToken", value != null ? "***" : null);
        return value;
    }

    @Override
    public void setCustomerAuthToken(String value) {
        putString("X-AN-WebService-CustomerAuthToken", value);
    }

    @Override
    public void removeDeviceAuthToken() {
        removeString("X-AN-WebService-DeviceAuthToken");
    }

    @Override
    public void setProfileToken(String value) {
        putString("X-AN-WebService-ProfileToken", value);
    }

    @Override
    public String getProfileToken() {
        String value = getString("X-AN-WebService-ProfileToken");
        // The profile token is masked in the log the same way.
        Timber.d("%s -> %s", "X-AN-WebService-ProfileToken", value != null ? "***" : null);
        return value;
    }

    @Override
    public void removeCustomerAuthToken() {
        removeString("X-AN-WebService-CustomerAuthToken");
    }

    @Override
    public void removeProfileToken() {
        removeString("X-AN-WebService-ProfileToken");
    }
}
