/*
 * Fills the seven view fields of ContinueWatchingContentVodItem.ViewHolder from its item view, and
 * later clears them. Lookups throw if an id is missing or the view has the wrong type. unbind
 * nulls every field and the stored target, so it works once. The holder's constructor starts this
 * binding through ButterKnife.bind.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ContinueWatchingContentVodItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the same holder; null after unbind.
     */
    private ContinueWatchingContentVodItem.ViewHolder target;

    public ContinueWatchingContentVodItem$ViewHolder_ViewBinding(
            ContinueWatchingContentVodItem.ViewHolder target,
            View source
    ) {
        this.target = target;

        target.coverIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_cover, "field 'coverIV'", ImageView.class);
        target.playIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_play, "field 'playIV'", ImageView.class);
        target.programName = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_name, "field 'programName'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_description, "field 'description'", TextView.class);
        target.durationTime = Utils.findRequiredViewAsType(source, R.id.tv_cw_vod_program_duration, "field 'durationTime'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_cw_vod_progress, "field 'progressBar'", ProgressBar.class);
        // vodTypeIV receives the badge set in bindView through VodAccessUtils.setVodBadge.
        target.vodTypeIV = Utils.findRequiredViewAsType(source, R.id.iv_cw_vod_type, "field 'vodTypeIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContinueWatchingContentVodItem.ViewHolder target = this.target;
        // A repeated unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverIV = null;
        target.playIV = null;
        target.programName = null;
        target.description = null;
        target.durationTime = null;
        target.progressBar = null;
        target.vodTypeIV = null;
    }
}
