/*
 * Looks up the two count views of the summary row by id and assigns them to its ViewHolder; unbind
 * nulls them. A missing view or wrong type makes the lookup throw.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SumUpDevicesItemContent$ViewHolder_ViewBinding implements Unbinder {
  private SumUpDevicesItemContent.ViewHolder target;

  public SumUpDevicesItemContent$ViewHolder_ViewBinding(SumUpDevicesItemContent.ViewHolder target, View source) {
    this.target = target;

    target.devicesAlreadyConnected = Utils.findRequiredViewAsType(source, R.id.item_device_info_sum_up_connected_devices_textview, "field 'devicesAlreadyConnected'", TextView.class);
    target.maxDevicesAllowed = Utils.findRequiredViewAsType(source, R.id.item_device_info_sum_up_max_devices_allowed_textview, "field 'maxDevicesAllowed'", TextView.class);
  }

  @Override
  public void unbind() {
    SumUpDevicesItemContent.ViewHolder target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesAlreadyConnected = null;
    target.maxDevicesAllowed = null;
  }
}
