/*
 * Wires up the three views of a recommendation row holder from its inflated layout, and later lets
 * them go. The constructor finds each view by id and stores it on the holder. unbind drops the
 * holder reference and nulls those fields, so the views are not kept after the row is thrown away.
 */
package tv.cybedex.tucano.feature.vod.recommendations.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class RecommendationContentItem$ViewHolder_ViewBinding implements Unbinder {
  private RecommendationContentItem.ViewHolder holder;

  public RecommendationContentItem$ViewHolder_ViewBinding(RecommendationContentItem.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_title, "field 'title'", AppCompatTextView.class);
    holder.seeAll = Utils.findRequiredView(source, R.id.home_see_all, "field 'seeAll'");
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendationContentItem.ViewHolder holder = this.holder;
    // A second unbind call finds the holder already cleared and throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.seeAll = null;
    holder.recyclerView = null;
  }
}
