/*
 * Works on whole minutes with no range checks: seconds are minutes times 60, and the text splits
 * minutes into hours and a zero-padded remainder.
 */
package tv.cybedex.tucano.core.util;

/**
 * Durations given in minutes.
 */
public class DurationUtils {

    public static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    /**
     * For example formatDuration(95, "H", "MN") gives "1H35MN" and formatDuration(40, ..) "40MN".
     */
    public static String formatDuration(int minutes, String hourUnit, String minuteUnit) {
        if (minutes < 60) {
            return minutes + minuteUnit;
        }
        // For 125 this gives 125 / 60 = 2 and 125 % 60 = 5, padded to "05", so "2H05MN".
        return (minutes / 60) + hourUnit + String.format("%02d", minutes % 60) + minuteUnit;
    }
}
