/*
 * Defines a FastAdapter list item that shows one DeviceInfo as two text lines, the id and the
 * name. The adapter inflates the layout from getLayoutRes, builds a ViewHolder with getViewHolder,
 * then calls bindView to fill the texts and attach a click handler, and unbindView to detach it
 * when the row is recycled.
 */
package tv.cybedex.tucano.feature.mysetting.itemcontent;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

public class MySettingsContent extends com.mikepenz.fastadapter.items.AbstractItem<MySettingsContent, MySettingsContent.ViewHolder> {
    private OnItemClickListener clickListener = null;
    private DeviceInfo deviceInfo;

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public MySettingsContent setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_settings_content;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public int getType() {
        // Returned as the item's view type, so items that share it also share recycled holders.
        return R.id.item_my_settings_content;
    }

    public interface OnItemClickListener {
        void onItemClick(MySettingsContent item);
    }

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<MySettingsContent> {

        protected TextView tvDeviceId;
        protected TextView tvDeviceName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(MySettingsContent item, List<Object> payloads) {
            // Assumes setDeviceInfo was called with a non-null value; otherwise getDeviceInfo()
            // returns null and this line throws.
            tvDeviceId.setText(item.getDeviceInfo().getId());
            tvDeviceName.setText(item.getDeviceInfo().getName());

            itemView.setOnClickListener(v -> {
                if (item.clickListener == null) return;
                item.clickListener.onItemClick(item);
            });
        }

        @Override
        public void unbindView(MySettingsContent item) {
            // Removes the handler so a recycled row does not report clicks for its previous item.
            itemView.setOnClickListener(null);
        }
    }


}
