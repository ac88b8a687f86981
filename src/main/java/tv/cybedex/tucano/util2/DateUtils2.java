/*
 * Static helpers for time unit conversion, duration text, date truncation and time-window checks,
 * plus shared formatters. The day-name and day-month formatters use the locale resolved for "fra",
 * and the two Joda-Time formatters use fixed time and date-time patterns. None of the methods keep
 * state between calls.
 */
package tv.cybedex.tucano.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", LocaleUtils.toLocale("fra"));
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM", LocaleUtils.toLocale("fra"));

    static {
        new SimpleDateFormat("dd MMMM yyyy", LocaleUtils.toLocale("fra"));
    }

    public static final org.joda.time.format.DateTimeFormatter timeFormat = org.joda.time.format.DateTimeFormat.forPattern("HH:mm");
    public static final org.joda.time.format.DateTimeFormatter dateTimeFormat = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Integer division truncates toward zero, so 1999 ms gives 1.
     */
    public static int millisToSeconds(int milliseconds) {
        return milliseconds / 1000;
    }

    public static long secondsToMillis(int seconds) {
        // The product is computed as long, so large seconds values such as epoch seconds do not
        // overflow.
        return seconds * 1000L;
    }

    /**
     * The result is an int, so it stays within int range only for minutes up to about 35 million.
     */
    public static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    /**
     * Building a UTC DateTime and reading its millis returns the same instant, so the result
     * equals seconds * 1000.
     */
    public static long secondsToDateMillis(long seconds) {
        return new org.joda.time.DateTime(seconds * 1000, org.joda.time.DateTimeZone.UTC).getMillis();
    }

    /**
     * Gives the decimal text of value, for example "-42".
     */
    public static String longToString(long value) {
        return "" + value;
    }

    // Formats a duration in minutes as hours followed by zero-padded minutes
    public static String formatDuration(int durationIn, String hourIndicator, String minuteIndicator) {
        // For 125 minutes with "h" and "m", hours is 2 and minutesLeft is 5, giving "2h05m".
        int hours = durationIn / 60;

        if (hours == 0) {
            // Under an hour the total is shown in minutes only, for example 45 gives "45m".
            return durationIn + minuteIndicator;
        }

        int minutesLeft = durationIn % 60;

        if (minutesLeft == 0) {
            // Whole hours drop the minutes part, so 120 gives "2h".
            return hours + hourIndicator;
        }

        String minutesStr = minutesLeft >= 10 ? String.valueOf(minutesLeft) : "0" + minutesLeft;

        return hours + hourIndicator + minutesStr + minuteIndicator;
    }

    /**
     * Truncates to midnight in the default time zone of Calendar.getInstance.
     */
    public static Date startOfDay(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTime();
    }

    /**
     * Each listed field is cleared and then set to 0. A null or empty list returns the same
     * instant as a new Date.
     */
    public static Date clearCalendarFields(Date date, int... fieldTypes) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        final int len = fieldTypes != null ? fieldTypes.length : 0;
        for (int i = 0; i < len; i++) {
            calendar.clear(fieldTypes[i]);
            calendar.set(fieldTypes[i], 0);
        }
        return calendar.getTime();
    }

    /**
     * Both bounds are inclusive epoch milliseconds compared against the device clock, so a start
     * later than the end always returns false.
     */
    public static boolean isNowBetween(long startTime, long endTime) {
        long now = new org.joda.time.DateTime().getMillis();

        return now >= startTime && now <= endTime;
    }
}
