/*
 * Static helpers for navigation. One counts whole days between a section's UTC start time and
 * today. The other builds a broadcast intent naming the view to select for a content type.
 */
package tv.cybedex.tucano.i.g.navigationintent;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.feature.navigation.NavigationItem;

public class NavigationHelper {

    /**
     * Expects tSSTARTUTC as "yyyy-MM-dd HH:mm:ss" in UTC; a parse failure is logged and gives 0.
     * The section and its direct metadata must be non-null, since they are read outside the try
     * block.
     */
    public static int getDaysSinceStart(VodContent section) {
        String tSStartUTC = section.getDirectMetadata().gettSSTARTUTC();
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dt.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date sinceDate = DateUtils2.clearCalendarFields(dt.parse(tSStartUTC),
                    Calendar.HOUR,
                    Calendar.HOUR_OF_DAY,
                    Calendar.MINUTE,
                    Calendar.SECOND,
                    Calendar.MILLISECOND);
            // Today is taken from the current clock, and both dates have their time fields cleared
            // through DateUtils2 before the two are subtracted.
            Date today = DateUtils2.clearCalendarFields(new Date(),
                    Calendar.HOUR,
                    Calendar.HOUR_OF_DAY,
                    Calendar.MINUTE,
                    Calendar.SECOND,
                    Calendar.MILLISECOND);
            // Milliseconds between the two midnights; the division below rounds to the nearest day.
            long diff = today.getTime() - sinceDate.getTime();

            // For example, a 23-hour gap between the two cleared dates rounds to 1 day, and a
            // start date in the future gives a negative count.
            return (int) Math.round(diff / (1000.0 * 60 * 60 * 24));
        } catch (Exception e) {
            Timber.e(e);
        }
        return 0;
    }

    /**
     * Type 1 selects LIVE. Type 4 selects CATCHUP when its section metadata marks catch-up and VOD
     * otherwise, and type 8 always selects VOD. Any other type returns null, so callers must check
     * the result.
     */
    public static Intent buildSelectIntent(int parsedContentType, VodContent item) {
        NavigationItem navigationItem;
        switch (parsedContentType) {
            case 1:
                navigationItem = NavigationItem.LIVE;
                break;
            case 4:
            case 8:
                boolean isCatchUp = parsedContentType == 4 &&
                        item != null &&
                        item.getDirectMetadata() != null &&
                        item.getDirectMetadata().isCatchUp();

                navigationItem = isCatchUp ? NavigationItem.CATCHUP : NavigationItem.VOD;
                break;
            default:
                return null;
        }

        return new Intent("ACTION_SELECT_NAVIGATION_ITEM")
                .putExtra("EXTRA_SELECTED_VIEW", navigationItem);
    }
}
