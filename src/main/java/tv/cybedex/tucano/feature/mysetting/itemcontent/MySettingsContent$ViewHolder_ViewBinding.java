/*
 * Binds the two TextView fields of a MySettingsContent.ViewHolder to views found by id in the row
 * layout, and clears them again on unbind; ButterKnife.bind in the holder's constructor creates
 * it, and a view missing from the layout makes the lookup throw.
 */
package tv.cybedex.tucano.feature.mysetting.itemcontent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class MySettingsContent$ViewHolder_ViewBinding implements Unbinder {
  private MySettingsContent.ViewHolder target;

  public MySettingsContent$ViewHolder_ViewBinding(MySettingsContent.ViewHolder target, View source) {
    this.target = target;

    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvDeviceId'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_settings_option, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingsContent.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceId = null;
    target.tvDeviceName = null;
  }
}
