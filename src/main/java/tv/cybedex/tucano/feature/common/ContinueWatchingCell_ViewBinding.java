/*
 * Wires the view fields of a ContinueWatchingCell to child views of a source view, and later
 * clears them. The constructor stores the target and looks up each child by id. Each lookup
 * requires that the view exists and has the stated widget type. unbind nulls every field and then
 * the stored target, so it can succeed only once per binding.
 */
package tv.cybedex.tucano.feature.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ContinueWatchingCell_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same fields; a null value marks a binding that has already been
   * cleared.
   */
  private ContinueWatchingCell target;

  public ContinueWatchingCell_ViewBinding(ContinueWatchingCell target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name is used in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_imageview, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_title_textview, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.natureTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_video_type_textview, "field 'natureTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_time_textview, "field 'timeTextView'", TextView.class);
    target.ivVodType = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_vod_type, "field 'ivVodType'", ImageView.class);
    target.continueWatchingBar = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_progress_bar, "field 'continueWatchingBar'", ProgressBar.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_continue_watching_play, "field 'playButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContinueWatchingCell target = this.target;
    // A second unbind call throws instead of doing nothing, because the target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.natureTextView = null;
    target.timeTextView = null;
    target.ivVodType = null;
    target.continueWatchingBar = null;
    target.playButton = null;
  }
}
