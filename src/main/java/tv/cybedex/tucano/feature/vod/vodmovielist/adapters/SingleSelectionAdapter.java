/*
 * Lists selectable items whose names are day keys and shows each as Today, Tomorrow, Yesterday or
 * a formatted date. A row click stores that position, rebinds every row so only the selected title
 * turns white, and then calls the clicked item's own listener. selectedPosition starts at 0, so
 * the first row is highlighted before any click.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

import tv.cybedex.tucano.feature.vod.vodmovielist.model.SelectionItem;

public class SingleSelectionAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, not copied.
     */
    private List<SelectionItem> items;

    /**
     * Starts at 0 and is never reset, so after the list changes the same index stays highlighted.
     */
    private int selectedPosition;

    private Context context;

    public SingleSelectionAdapter(Context context, List<SelectionItem> items) {
        this.items = items;
        this.context = context;
    }

    private String formatDayLabel(Context context, String dayKey) {
        // Short keys are not timestamps; return as-is
        if (dayKey.length() < 6) return dayKey;

        try {
            // A key of six or more characters is read as seconds since the epoch. A non-numeric
            // key such as "abcdefg" throws and reaches the catch below.
            long millis = Long.parseLong(dayKey) * 1000L; // dayKey was in seconds
            Date date = new Date(millis);
            DateTime dayDateTime = new DateTime(date);
            DateTime today = new DateTime();

            // The count runs from the item's day to today, so yesterday gives 1 and tomorrow gives
            // -1.
            int diffDays = Days.daysBetween(dayDateTime.toLocalDate(), today.toLocalDate()).getDays();
            if (diffDays == 0) return context.getString(R.string.tabtitle_today);
            // A difference of one day either way covers both neighbouring days, so the date order
            // decides between tomorrow and yesterday.
            if (Math.abs(diffDays) == 1) {
                // distinguish tomorrow vs yesterday
                if (dayDateTime.isAfter(today)) return context.getString(R.string.tabtitle_tomorrow);
                return context.getString(R.string.tabtitle_yesterday);
            }

            // fallback: format as date
            final String pattern = "d MMM yyyy";
            // Joda formats with the default locale, giving a day number, a short month name and a
            // four-digit year.
            return dayDateTime.toString(pattern);
        } catch (Exception e) {
            // Any parse or formatting failure shows the raw key instead of breaking the row.
            return dayKey;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectionItem item = items.get(position);
        ((ItemViewHolder) holder).tvItemTitle.setText(formatDayLabel(context, item.getItem().getName()));
        ((ItemViewHolder) holder).relativeLayout.setOnClickListener(view -> {
            selectedPosition = position;
            // A full refresh is needed so the previously selected row loses its white colour.
            notifyDataSetChanged();
            if(selectedPosition == position) items.get(position).getListener().onItemClick(item);
        });
        ((ItemViewHolder) holder).tvItemTitle.setTextColor(selectedPosition == position ? Color.WHITE : context.getResources().getColor(R.color.layout_movies_title_color_text));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vod_movie_list_title, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemTitle;

        RelativeLayout relativeLayout;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked SelectionItem itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(SelectionItem selectableVodItem);
    }
}
