package tv.cybedex.tucano.feature.live.epg.tabs;

import android.view.View;
import android.widget.TextView;

import b.d.a.v.a_2;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.Date;
import java.util.List;

import k.a.a.b_2;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.util2.DateUtils2;

/**
 * Tab for one EPG day. dayIndex is relative to today: 1, 0 and -1 get fixed words, any other value
 * is formatted from the day held in epgDays.
 */
public class EPGTabItem extends a_2<EPGTabItem, EPGTabItem.ViewHolder> {

    private b_2 epgDays;
    private int dayIndex;

    @Override
    public int getType() {
        return R.id.item_epg_tab;
    }

    @Override
    public int b() {
        return R.layout.item_epg_tab;
    }

    @Override
    public ViewHolder a(View v) {
        return new ViewHolder(v);
    }

    public EPGTabItem setDayIndex(int index) {
        this.dayIndex = index;
        return this;
    }


    public b_2 getEpgDays() {
        return epgDays;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public EPGTabItem setEpgDays(b_2 epgDays) {
        this.epgDays = epgDays;
        return this;
    }

    /**
     * Same labels as the view holder, but with the tabtitle strings and the day name and date on
     * one line.
     */
    @Override
    public String toString() {
        switch (dayIndex) {
            case 1:
                return TucanoApplication.getResourceString(R.string.tabtitle_tomorrow);
            case 0:
                return TucanoApplication.getResourceString(R.string.tabtitle_today);
            case -1:
                return TucanoApplication.getResourceString(R.string.tabtitle_yesterday);
            default:
                String temp = DateUtils2.dayNameFormat.format(new Date(this.epgDays.b(dayIndex).e()));
                // Capitalises only the first letter of the day name; a name of one character or
                // less is kept as it is.
                temp = temp.length() > 1 ? temp.substring(0, 1).toUpperCase() + temp.substring(1) : temp;

                return temp + " " + DateUtils2.dayMonthFormat.format(new Date(this.epgDays.b(dayIndex).e()));
        }
    }

    /**
     * The day and date views are filled by the generated binding when the holder is created.
     */
    protected static class ViewHolder extends b.d.a.b_2.f_2<EPGTabItem> {
        protected TextView day;
        protected TextView date;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void d(EPGTabItem item) {

        }

        @Override
        public void a(EPGTabItem item, List<Object> payloads) {
            // Tomorrow, today and yesterday replace the day name, but the date line below is
            // always set, even for those three.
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
                    // Only a dayIndex outside -1..1 reads epgDays here, so epgDays must be set for
                    // those items.
                    String temp = DateUtils2.dayNameFormat.format(new Date(item.epgDays.b(item.dayIndex).e()));
                    temp = temp.length() > 1 ? temp.substring(0, 1).toUpperCase() + temp.substring(1) : temp;
                    this.day.setText(temp);
                    break;
            }
            this.date.setText(DateUtils2.dayMonthFormat.format(new Date(item.epgDays.b(item.dayIndex).e())));
        }
    }
}
