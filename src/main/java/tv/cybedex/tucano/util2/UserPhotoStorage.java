/*
 * Reads a stored photo URI by key from the private KEY_USER_PHOTO preferences file.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URI;

public class UserPhotoStorage {

    public static URI getUserPhotoUri(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("KEY_USER_PHOTO", Context.MODE_PRIVATE);
        String value = prefs.getString(key, "");
        // A missing key yields an empty string, and text that is not a valid URI makes URI.create
        // throw IllegalArgumentException.
        return URI.create(value);
    }

}
