/*
 * Fills the nine view fields of a catch-up continue-watching view holder from its item view, and
 * later clears them. Each lookup requires the id to be present with the stated widget type and
 * throws otherwise. unbind nulls all fields and then the stored target, so a second call throws.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the same holder's fields; null once unbound.
     */
    private ContinueWatchingContentCatchupItem$ViewHolder target;

    public ContinueWatchingContentCatchupItem$ViewHolder_ViewBinding(
            ContinueWatchingContentCatchupItem$ViewHolder target,
            View source
    ) {
        this.target = target;

        // The ids for cover, play, program name, duration and progress are the same ones the VOD
        // entry binding looks up; channel logo, channel name, more and current progress time
        // appear only here.
        target.coverIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_cover, "field 'coverIV'", ImageView.class);
        target.playIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_play, "field 'playIV'", ImageView.class);
        target.moreIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_more, "field 'moreIV'", ImageView.class);
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_channel_logo, "field 'channelLogo'", ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_channel_name, "field 'channelName'", TextView.class);
        target.programName = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_name, "field 'programName'", TextView.class);
        target.currentProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_current_progress_time, "field 'currentProgressTime'", TextView.class);
        target.durationTime = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_duration, "field 'durationTime'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_cw_vod_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ContinueWatchingContentCatchupItem$ViewHolder target = this.target;
        // The state check comes before any field is touched, so a repeated unbind leaves nothing
        // half-cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverIV = null;
        target.playIV = null;
        target.moreIV = null;
        target.channelLogo = null;
        target.channelName = null;
        target.programName = null;
        target.currentProgressTime = null;
        target.durationTime = null;
        target.progressBar = null;
    }
}
