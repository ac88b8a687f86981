/*
 * One static lookup of this package's version name through the package manager, with no caching,
 * so each call queries it again.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {

    /**
     * The installed version name of the app, or an empty string when the package manager does not
     * know it.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
