/*
 * Formats milliseconds as HH:MM:SS when at least an hour, else MM:SS, zero-padding each part;
 * 3,725,000 gives "01:02:05" and 65,000 gives "01:05".
 */
package tv.cybedex.tucano.util;

public class TimeFormatter {
    public static String formatDuration(long ms) {
        if (ms == 0) return "00:00";

        String hms = "";

        long h = ms / (60 * 60 * 1000);
        if (h > 0) {
            ms = ms - (h * 60 * 60 * 1000);
            if (h < 10) {
                hms += "0";
            }
            hms += h + ":";
        }

        long m = ms / (60 * 1000);
        if (m > 0) {
            ms = ms - (m * 60 * 1000);
            if (m < 10) {
                hms += "0";
            }
            hms += m;
            hms += ":";
        } else {
            hms += "00:";
        }

        // The sub-second remainder is dropped, so 1,999 ms gives "00:01".
        long s = ms / 1000;
        if (s > 0) {
            if (s < 10) {
                hms += "0";
            }
            hms += s;
        } else {
            hms += "00";
        }

        return hms;
    }
}
