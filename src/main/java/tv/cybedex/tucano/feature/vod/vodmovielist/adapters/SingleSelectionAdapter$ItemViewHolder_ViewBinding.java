/*
 * Fills the row container and title text fields of a day-selection holder by resource id, and
 * clears them on unbind. A binding can be unbound once, and a second call throws.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SingleSelectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SingleSelectionAdapter.ItemViewHolder target;

  public SingleSelectionAdapter$ItemViewHolder_ViewBinding(
      SingleSelectionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Both ids are required, so a missing or wrongly typed view fails at bind time rather than
    // later.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.item_vod_movie_list_title, "field 'relativeLayout'", RelativeLayout.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.vod_item_title, "field 'tvItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind hits the null check above.
    this.target = null;

    target.relativeLayout = null;
    target.tvItemTitle = null;
  }
}
