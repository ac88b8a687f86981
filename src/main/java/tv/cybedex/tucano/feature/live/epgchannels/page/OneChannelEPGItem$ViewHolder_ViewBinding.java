/*
 * Connects the views of one EPG list row to the fields of OneChannelEPGItem.ViewHolder through
 * ButterKnife, and clears them again. The constructor looks up each view by id in the row and
 * assigns it. unbind nulls the same fields once and refuses a second call.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class OneChannelEPGItem$ViewHolder_ViewBinding implements Unbinder {
  private OneChannelEPGItem.ViewHolder target;

  public OneChannelEPGItem$ViewHolder_ViewBinding(OneChannelEPGItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row lacks the id or holds a view of another type, and names the
    // field in the message.
    target.ivPlayButton = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_play, "field 'ivPlayButton'", ImageView.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_cover, "field 'ivBackgroundImage'", ImageView.class);
    target.ivDotsButton = Utils.findRequiredViewAsType(source, R.id.iv_one_channel_epg_more, "field 'ivDotsButton'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_epg_time, "field 'tvTime'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_live, "field 'tvLive'", TextView.class);
    target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_title, "field 'tvProgramTitle'", TextView.class);
    target.tvProgramDescrption = Utils.findRequiredViewAsType(source, R.id.tv_one_channel_description, "field 'tvProgramDescrption'", TextView.class);
  }

  @Override
  public void unbind() {
    OneChannelEPGItem.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayButton = null;
    target.ivBackgroundImage = null;
    target.ivDotsButton = null;
    target.tvTime = null;
    target.tvLive = null;
    target.tvProgramTitle = null;
    target.tvProgramDescrption = null;
  }
}
