/*
 * Default-value lookups that ignore their arguments, giving null for strings and 0 for ints.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;

public class DefaultValues {
    public static String defaultStringValue(Context context, String key) {
        return null;
    }

    public static int defaultIntValue(int key) {
        return 0;
    }
}
