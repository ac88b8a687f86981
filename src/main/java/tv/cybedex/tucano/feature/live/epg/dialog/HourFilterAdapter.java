/*
 * A RecyclerView adapter that shows one radio button per entry of HOUR_LABELS and reports taps to
 * an ItemBinder. Each row stores its position as its tag. onClick reads the tag back and calls
 * listener.bind(this, position), and the listener then looks up the label through getItem. Only
 * the row equal to selectedIndex is checked.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.util.recycler.ItemBinder;

public class HourFilterAdapter extends RecyclerView.Adapter<HourFilterAdapter.HourViewHolder> implements View.OnClickListener
{

    private final ItemBinder listener;

    /**
     * -1 matches no row, so nothing is checked until setSelectedIndex runs.
     */
    private int selectedIndex = -1;

    public void setSelectedIndex(int timeIndex) {
        // Expects hour times 100, as stored in the tab position. For example, 1800 / 100 gives 18.
        // Integer division drops the minutes, and values of 2400 or more give an index that
        // matches no row.
        this.selectedIndex = timeIndex / 100;
    }

    static class HourViewHolder extends RecyclerView.ViewHolder {
        public HourViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final String[] HOUR_LABELS =
        new String[] {"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00",
            "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    public HourFilterAdapter(ItemBinder listener) {
        this.listener = listener;
    }

    @Override
    public HourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_hour_filter, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(HourViewHolder holder, int position) {
        RadioButton radioButton = (RadioButton) holder.itemView;
        // The checked state is set on every bind because a recycled view would otherwise keep the
        // state of its previous row.
        radioButton.setChecked(position == selectedIndex);
        radioButton.setText(HOUR_LABELS[position]);
        // onClick casts this tag back to Integer to recover the row index.
        radioButton.setTag(position);
        radioButton.setOnClickListener(this);
    }

    public String getItem(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException, which is caught here
        // so the method returns null.
        try {
            return HOUR_LABELS[i];
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return HOUR_LABELS.length;
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps do nothing.
        if (listener == null) {
            return;
        }
        listener.bind(this, (Integer) v.getTag());
    }
}
