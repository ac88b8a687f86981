/*
 * Turns a content's UTC start time into a short day-count label. Both methods parse the start time
 * as yyyy-MM-dd HH:mm:ss in UTC, then subtract the start of that day from the start of today. They
 * round the difference to whole days. getDaysRemainingText returns the label or an empty string.
 * showDaysRemaining puts the same label into a TextView and hides the view in each case where the
 * other method returns an empty string.
 */
package tv.cybedex.tucano.guide.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.LocaleUtils;

public class DaysRemainingLabel {

    public static String getDaysRemainingText(Context context, VodContent content) {
        // Built anew on each call, so no formatter instance is shared between callers; the UTC
        // zone keeps the stored time from being read in the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d;
        try {
            // Any failure here, including missing metadata or a null start string, is logged and
            // yields an empty label.
            d = sdf.parse(content.getDirectMetadata().gettSSTARTUTC());
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
        try {
            Date today = DateUtils2.startOfDay(new Date());
            long delta = today.getTime() - DateUtils2.startOfDay(d).getTime();
            // Rounded to whole days, so a day made shorter or longer by a clock change counts as one.
            long days = Math.round(delta / (1000.0 * 60 * 60 * 24));
            int remaining_days = (int) days;
            // Zero means the start fell today and gives the today label. For example, a start two
            // days before today gives a delta of about two days and the plural form for 2. A start
            // on a later day gives a negative count and an empty string.
            if (remaining_days >= 0) {
                if (remaining_days == 0)
                    return context.getString(R.string.common_today);
                else
                    return context.getResources().getQuantityString(R.plurals.short_remaining_days, remaining_days, remaining_days);

            } else
                return "";
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * Same computation as getDaysRemainingText. The view is made visible only when a label is set,
     * and it is set to GONE on a parse error, a negative count or any other exception.
     */
    public static void showDaysRemaining(Context context, TextView rl, VodContent content) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d;
        try {
            d = sdf.parse(content.getDirectMetadata().gettSSTARTUTC());
        } catch (Exception e) {
            Timber.e(e);
            rl.setVisibility(View.GONE);
            return;
        }
        try {
            Date today = DateUtils2.startOfDay(new Date());
            long delta = today.getTime() - DateUtils2.startOfDay(d).getTime();
            long days = Math.round(delta / (1000.0 * 60 * 60 * 24));
            int remaining_days = (int) days;
            if (remaining_days >= 0) {
                String text = remaining_days ==
                        0 ? context.getString(R.string.common_today) : context.getResources().getQuantityString(R.plurals.short_remaining_days,
                        remaining_days, remaining_days);
                rl.setText(text);
                rl.setVisibility(View.VISIBLE);
            } else
                rl.setVisibility(View.GONE);
        } catch (Exception e) {
            Timber.e(e);
            rl.setVisibility(View.GONE);
        }
    }
}
