/*
 * Fills HorizontalViewHolder's view fields from a card layout by view id and clears them again on
 * unbind. Every lookup is required, so a layout that lacks any of the seven ids, or holds a view
 * of the wrong type, fails with an exception that names the field.
 */
package tv.cybedex.tucano.feature.search.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class HorizontalViewHolder_ViewBinding implements Unbinder {
  private HorizontalViewHolder target;

  /**
   * All seven views are required, including ivContentLock, so none of the holder's view fields is
   * null once this constructor returns.
   */
  public HorizontalViewHolder_ViewBinding(HorizontalViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_name, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_description, "field 'description'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_cw_vod_progress, "field 'progressBar'", ProgressBar.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_cover, "field 'cover'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_channel_logo, "field 'logo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_play, "field 'ivPlay'", ImageView.class);
    target.ivContentLock = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_content_lock, "field 'ivContentLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalViewHolder target = this.target;
    // A second unbind throws, because the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbind.
    target.title = null;
    target.description = null;
    target.progressBar = null;
    target.cover = null;
    target.logo = null;
    target.ivPlay = null;
    target.ivContentLock = null;
  }
}
