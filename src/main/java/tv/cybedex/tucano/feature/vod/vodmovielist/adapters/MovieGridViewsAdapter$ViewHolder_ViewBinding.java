/*
 * Fills the five child-view fields of a poster grid holder by looking each one up by resource id
 * in the cell view, and clears them again on unbind. The constructor does the binding, and unbind
 * may run only once per binding object.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class MovieGridViewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieGridViewsAdapter.ViewHolder target;

  public MovieGridViewsAdapter$ViewHolder_ViewBinding(MovieGridViewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the cell
    // layout must contain all five views.
    target.prItemProgress = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'prItemProgress'", ProgressBar.class);
    target.ivItemBackground = Utils.findRequiredViewAsType(source, R.id.item_imageview, "field 'ivItemBackground'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.ivVodType = Utils.findRequiredViewAsType(source, R.id.item_vod_type, "field 'ivVodType'", ImageView.class);
    target.ivContentLock = Utils.findRequiredViewAsType(source, R.id.item_content_lock, "field 'ivContentLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieGridViewsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding never holds the holder
    // again.
    this.target = null;

    target.prItemProgress = null;
    target.ivItemBackground = null;
    target.title = null;
    target.ivVodType = null;
    target.ivContentLock = null;
  }
}
