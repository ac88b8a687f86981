/*
 * Lazily created singleton that stores a logged-in flag under "USER_LOGGED_IN" in the default
 * SharedPreferences. The context from the first getInstance call is kept, and contexts passed to
 * later calls are ignored.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoginSession {
    private static LoginSession instance = null;
    private Context context;

    private LoginSession(Context context) {
        this.context = context;
    }

    public static LoginSession getInstance(Context context) {
        if (instance == null) {
            instance = new LoginSession(context);
        }
        return instance;
    }

    public void setLoggedIn(boolean loggedIn) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("USER_LOGGED_IN", loggedIn);
        // apply updates the in-memory value at once and writes to disk in the background, so
        // isLoggedIn sees the change immediately.
        editor.apply();
    }

    public boolean isLoggedIn() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns false when the flag has never been written.
        return prefs.getBoolean("USER_LOGGED_IN", false);
    }
}
