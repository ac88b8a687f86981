/*
 * The header row of the device list, showing how many devices are connected and the allowed
 * maximum. Both numbers are fixed at construction and written to two text views on bind, and the
 * row has no click handling.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

public class SumUpDevicesItemContent extends AbstractItem<SumUpDevicesItemContent, SumUpDevicesItemContent.ViewHolder> {

    private int connectedCount = 0;
    private int maxAllowed = 0;

    /**
     * Only reachable from inside the class; both counts stay 0.
     */
    private SumUpDevicesItemContent(){

    }

    public SumUpDevicesItemContent(int connectedCount, int maxAllowed){
        this.connectedCount = connectedCount;
        this.maxAllowed= maxAllowed;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_device_info_sum_up;
    }

    @Override
    public int getType() {
        // 0 keeps this view type apart from the device rows' resource-id type.
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected class ViewHolder extends FastAdapter.ViewHolder<SumUpDevicesItemContent> {
        TextView devicesAlreadyConnected;

        TextView maxDevicesAllowed;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(SumUpDevicesItemContent item) {

        }

        @Override
        public void bindView(final SumUpDevicesItemContent item, List<Object> payloads) {
            // Appending "" turns the int into text; setText with a bare int would look it up as a
            // string resource id instead.
            devicesAlreadyConnected.setText(item.connectedCount+"");
            maxDevicesAllowed.setText(item.maxAllowed+"");
        }
    }
}
