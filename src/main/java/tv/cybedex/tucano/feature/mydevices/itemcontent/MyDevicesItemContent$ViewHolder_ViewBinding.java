/*
 * Looks up the three views of a device row by id and assigns them to the ViewHolder's fields;
 * unbind nulls them again. Each lookup throws if the view is missing or has another type, and the
 * quoted field name is used in that error.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class MyDevicesItemContent$ViewHolder_ViewBinding implements Unbinder {
  private MyDevicesItemContent.ViewHolder target;

  public MyDevicesItemContent$ViewHolder_ViewBinding(MyDevicesItemContent.ViewHolder target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceSubName = Utils.findRequiredViewAsType(source, R.id.tv_device_subname, "field 'tvDeviceSubName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.my_device_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyDevicesItemContent.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceSubName = null;
    target.ivDelete = null;
  }
}
