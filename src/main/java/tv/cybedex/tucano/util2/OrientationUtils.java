/*
 * Lets tablets, as flagged by the is_tablet boolean resource, rotate freely with the sensor, while
 * other devices stay in portrait either way up.
 */
package tv.cybedex.tucano.util2;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class OrientationUtils {

    public static void setTabletOrientation(Activity activity) {

        int orientation = activity.getResources().getBoolean(R.bool.is_tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        activity.setRequestedOrientation(orientation);
    }
}
