/*
 * Connects a program row's holder to its layout: the constructor looks up seven required views by
 * id in the source view and stores them in the holder's fields. unbind() clears those fields and
 * drops the target, so a second unbind() throws.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class EPGEventItem$ViewHolder_ViewBinding implements Unbinder {
  private EPGEventItem.ViewHolder target;

  public EPGEventItem$ViewHolder_ViewBinding(EPGEventItem.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is of another class; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_epg_event_title_textview, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_epg_event_subtitle_textview, "field 'subTitle'", TextView.class);
    target.subSubtitle = Utils.findRequiredViewAsType(source, R.id.item_epg_event_subsubtitle_textview, "field 'subSubtitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_epg_event_progressbar, "field 'progressBar'", ProgressBar.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.item_epg_event_imageview, "field 'thumbnail'", ImageView.class);
    // These two are stored as plain View, so the lookup checks only that the id exists, not the
    // view's class.
    target.thumbnailContainer = Utils.findRequiredView(source, R.id.item_epg_event_thumbnail_container, "field 'thumbnailContainer'");
    target.catchUp = Utils.findRequiredView(source, R.id.item_epg_event_catchup_imageview, "field 'catchUp'");
  }

  @Override
  public void unbind() {
    EPGEventItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.subSubtitle = null;
    target.progressBar = null;
    target.thumbnail = null;
    target.thumbnailContainer = null;
    target.catchUp = null;
  }
}
