/*
 * Uses the system resources rather than a context's, and rounds to the nearest pixel: 10 dp at
 * density 2.75 gives 27.5, rounded to 28.
 */
package tv.cybedex.tucano.util2;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the system display metrics.
 */
public class DimensionUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }
}
