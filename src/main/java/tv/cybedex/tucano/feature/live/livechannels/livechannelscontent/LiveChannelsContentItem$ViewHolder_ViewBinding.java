/*
 * Connects each view field of a LiveChannelsContentItem.ViewHolder to its child view in the item
 * layout, and clears those fields again on unbind. The constructor looks every id up inside
 * source. unbind drops the target so that the bindings can be released only once.
 */
package tv.cybedex.tucano.feature.live.livechannels.livechannelscontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class LiveChannelsContentItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings are already cleared.
   */
  private LiveChannelsContentItem.ViewHolder target;

  public LiveChannelsContentItem$ViewHolder_ViewBinding(LiveChannelsContentItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the quoted field in the message.
    target.ivPlayButton = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlayButton'", ImageView.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'ivBackgroundImage'", ImageView.class);
    target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_channel_logo, "field 'ivChannelLogo'", ImageView.class);
    target.tvChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelTitle'", TextView.class);
    target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramTitle'", TextView.class);
    target.tvProgramTime = Utils.findRequiredViewAsType(source, R.id.tv_start_n_end, "field 'tvProgramTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // selectedView and tvRadioTag are plain View fields, so only their presence is checked, not
    // their type.
    target.selectedView = Utils.findRequiredView(source, R.id.item_live_list_content_selected_view, "field 'selectedView'");
    target.tvRadioTag = Utils.findRequiredView(source, R.id.tv_radio_tag, "field 'tvRadioTag'");
    target.ivContentLock = Utils.findRequiredViewAsType(source, R.id.iv_content_lock, "field 'ivContentLock'", ImageView.class);
    target.progressBarChannel = Utils.findRequiredViewAsType(source, R.id.pb_channel, "field 'progressBarChannel'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelsContentItem.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the views once it is unbound.
    target.ivPlayButton = null;
    target.ivBackgroundImage = null;
    target.ivChannelLogo = null;
    target.tvChannelTitle = null;
    target.tvProgramTitle = null;
    target.tvProgramTime = null;
    target.tvDuration = null;
    target.selectedView = null;
    target.tvRadioTag = null;
    target.ivContentLock = null;
    target.progressBarChannel = null;
  }
}
