/*
 * Connects a channel row's holder to its layout: the constructor looks up four required views by
 * id in the source view and stores them in the holder's fields, and unbind() clears those fields
 * and the target reference.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class EPGChannelItem$ViewHolder_ViewBinding implements Unbinder {
  private EPGChannelItem.ViewHolder target;

  public EPGChannelItem$ViewHolder_ViewBinding(EPGChannelItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.header = Utils.findRequiredViewAsType(source, R.id.item_epg_channel_header, "field 'header'", ImageView.class);
    target.contentLock = Utils.findRequiredViewAsType(source, R.id.item_epg_channel_header_content_lock, "field 'contentLock'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_epg_channel_content, "field 'content'", RecyclerView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.item_epg_channel_no_content, "field 'noContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EPGChannelItem.ViewHolder target = this.target;
    // A second unbind() throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.contentLock = null;
    target.content = null;
    target.noContent = null;
  }
}
