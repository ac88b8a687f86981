/*
 * Binds the two text views of an EPG tab row into its view holder, looking them up by id in the
 * row view, and clears them again on unbind.
 */
package tv.cybedex.tucano.feature.live.epg.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class EPGTabItem$ViewHolder_ViewBinding implements Unbinder {
  private EPGTabItem.ViewHolder target;

  public EPGTabItem$ViewHolder_ViewBinding(EPGTabItem.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.day = Utils.findRequiredViewAsType(view, R.id.tv_epg_tab_day, "field 'day'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.tv_epg_tab_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    EPGTabItem.ViewHolder target = this.target;
    // Unbind works once per binding, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.date = null;
  }
}
