/*
 * Models one day tab in the EPG date strip as a FastAdapter item. The day shown is the base date
 * plus a day offset, both set through chained setters before the item is bound. Offsets 1, 0 and
 * -1 show fixed tomorrow, today and yesterday strings, and other offsets show a formatted weekday
 * name. The view holder writes the label into one text view and the day-and-month date into a
 * second one, while toString joins both into one title.
 */
package tv.cybedex.tucano.feature.live.epg.tabs;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.util2.DateUtils2;

public class EPGTabItem extends AbstractItem<EPGTabItem, EPGTabItem.ViewHolder> {

    /**
     * Base date from which the shown day is counted; it must be set before binding or calling
     * toString with an offset other than -1, 0 or 1, or the date formatting dereferences null.
     */
    private DateTime epgDays;
    /**
     * Signed day offset from epgDays; for example -2 shows the day before yesterday.
     */
    private int dayIndex;

    @Override
    public int getType() {
        return R.id.item_epg_tab;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_epg_tab;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public EPGTabItem setDayIndex(int index) {
        this.dayIndex = index;
        return this;
    }


    public DateTime getEpgDays() {
        return epgDays;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public EPGTabItem setEpgDays(DateTime epgDays) {
        this.epgDays = epgDays;
        return this;
    }

    @Override
    public String toString() {
        // Uses the tabtitle strings, not the common strings that bindView uses for the same
        // offsets.
        switch (dayIndex) {
            case 1:
                return TucanoApplication.getResourceString(R.string.tabtitle_tomorrow);
            case 0:
                return TucanoApplication.getResourceString(R.string.tabtitle_today);
            case -1:
                return TucanoApplication.getResourceString(R.string.tabtitle_yesterday);
            default:
                String temp = DateUtils2.dayNameFormat.format(new Date(this.epgDays.plusDays(dayIndex).getMillis()));
                // Upper-cases only the first character, so a name such as "monday" becomes
                // "Monday"; strings of length 0 or 1 are left as they are.
                temp = temp.length() > 1 ? temp.substring(0, 1).toUpperCase() + temp.substring(1) : temp;

                return temp + " " + DateUtils2.dayMonthFormat.format(new Date(this.epgDays.plusDays(dayIndex).getMillis()));
        }
    }

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<EPGTabItem> {
        protected TextView day;
        protected TextView date;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(EPGTabItem item) {

        }

        @Override
        public void bindView(EPGTabItem item, List<Object> payloads) {
            // The day label depends on the offset, but the date line below is filled for every
            // offset, including today.
            switch (item.dayIndex) {
                case 1:
                    this.day.setText(R.string.common_tomorrow);
                    break;
                case 0:
                    this.day.setText(R.string.common_today);
                    break;
                case -1:
                    this.day.setText(R.string.common_yesterday);
                    break;
                default:
                    String temp = DateUtils2.dayNameFormat.format(new Date(item.epgDays.plusDays(item.dayIndex).getMillis()));
                    temp = temp.length() > 1 ? temp.substring(0, 1).toUpperCase() + temp.substring(1) : temp;
                    this.day.setText(temp);
                    break;
            }
            this.date.setText(DateUtils2.dayMonthFormat.format(new Date(item.epgDays.plusDays(item.dayIndex).getMillis())));
        }
    }
}
