/*
 * Static size lookups in pixels from a context's display metrics, plus one check of a device id
 * against the application's stored androidId.
 */
package tv.cybedex.tucano.util3;

import android.content.Context;
import android.content.res.Resources;

import tv.cybedex.tucano.TucanoApplication;

/**
 * Screen sizes used to lay out cells and the player.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform's own dimension resource, looked up by name; an id of
        // 0 means not found and gives 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Side of a square cell: a third of the screen's shorter side.
     */
    public static int getSquareItemSize(Context context) {
        // Integer division: a 1080 x 1920 screen gives 1080 / 3 = 360.
        return Math.min(getScreenWidth(context), getScreenHeight(context)) / 3;
    }

    /**
     * The player keeps a 16:9 frame of the screen's shorter side, so that in landscape the details
     * below it stay on the screen.
     */
    public static int getMaxPlayerHeight(Context context) {
        // On a 1080 x 1920 screen, 1080 * 9 / 16 = 607 after truncation.
        return Math.min(getScreenWidth(context), getScreenHeight(context)) * 9 / 16;
    }

    /**
     * True for the id under which this device registers (see KeyboardUtils.getApplicationTag).
     */
    public static boolean isCurrentDevice(String uniqueDeviceId) {
        // A null id never matches the current device.
        return uniqueDeviceId != null && uniqueDeviceId.equals(TucanoApplication.androidId);
    }
}
