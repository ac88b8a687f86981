/*
 * A list row for one DeviceItem that shows its name, or its type when the name is null, plus the
 * last login time. Taps on the delete icon and on the whole row go to a Listener. The item is
 * built fluently through setDeviceItem and setListener, and its ViewHolder sets click handlers on
 * bind and clears them on unbind.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.util2.LocaleUtils;

public class MyDevicesItemContent extends AbstractItem<MyDevicesItemContent, MyDevicesItemContent.ViewHolder> {

    private DeviceItem deviceItem;


    private Listener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_devices_content;
    }

    @Override
    public int getType() {
        // This gives device rows a view type distinct from the summary row, which returns 0.
        return R.id.item_my_devices_content;
    }

    @Override
    public MyDevicesItemContent.ViewHolder getViewHolder(View v) {
        return new MyDevicesItemContent.ViewHolder(v);
    }

    public MyDevicesItemContent setDeviceItem(DeviceItem deviceItem) {
        this.deviceItem = deviceItem;
        return this;
    }

    public DeviceItem getDeviceItem() {
        return deviceItem;
    }

    /**
     * It must be set before the row is bound, since the click lambdas call listener without a null
     * check.
     */
    public MyDevicesItemContent setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onDeleteClick(MyDevicesItemContent item);

        void onItemClick(MyDevicesItemContent item);
    }

    protected class ViewHolder extends FastAdapter.ViewHolder<MyDevicesItemContent> {
        TextView tvDeviceName;
        TextView tvDeviceSubName;
        ImageView ivDelete;

        /**
         * Built once per holder and reused for every bind: day/month/year, then hour:minute.
         */
        private SimpleDateFormat dateFormat = null;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            dateFormat = new SimpleDateFormat("dd/MM/yyyy, hh:mm", LocaleUtils.toLocale("fra"));
        }

        /**
         * Clearing both handlers keeps a recycled view from reporting clicks for its previous
         * item.
         */
        @Override
        public void unbindView(MyDevicesItemContent item) {
            ivDelete.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }

        @Override
        public void bindView(final MyDevicesItemContent item, List<Object> payloads) {
            tvDeviceName.setText(item.deviceItem.getName()!= null ? item.deviceItem.getName() : item.getDeviceItem().getType());
            // The login date is in seconds and is scaled to milliseconds; 1000L keeps the product
            // in long, so 1,600,000,000 becomes 1,600,000,000,000.
            Date date = new Date(item.deviceItem.getLastLoginDate() * 1000L);
            try {
                tvDeviceSubName.setText(String.format(itemView.getContext().getString(R.string.last_connection), dateFormat.format(date)));
            } catch (Exception e) {
                tvDeviceSubName.setText(String.format(itemView.getContext().getString(R.string.last_connection), "???"));
                timber.log.Timber.e(e);
            }
            ivDelete.setOnClickListener(v -> listener.onDeleteClick(item));
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }
}
