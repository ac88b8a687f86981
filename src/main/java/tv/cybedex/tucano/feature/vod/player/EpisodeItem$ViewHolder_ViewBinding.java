/*
 * Connects the eight view fields of an EpisodeItem ViewHolder to views in the row layout, and
 * clears them again. The constructor looks each one up by id and type. unbind nulls them all and
 * may be called only once per binding.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class EpisodeItem$ViewHolder_ViewBinding implements Unbinder {
    private EpisodeItem.ViewHolder target;

    /**
     * Each lookup must find a view of the given class under its id, or Utils throws. The quoted
     * field name appears in that error.
     */
    public EpisodeItem$ViewHolder_ViewBinding(EpisodeItem.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_title_textview, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_desc_textview, "field 'desc'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_imageview, "field 'imageView'", ImageView.class);
        target.pBar = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_progress_bar, "field 'pBar'", ProgressBar.class);
        target.currentlyPlaying = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_currently_playing, "field 'currentlyPlaying'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_duration_textview, "field 'duration'", TextView.class);
        target.ivVodType = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_vod_type, "field 'ivVodType'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.item_vod_player_episode_player, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        EpisodeItem.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the holder reference before clearing the fields is what makes a repeated call
        // fail.
        this.target = null;

        target.title = null;
        target.desc = null;
        target.imageView = null;
        target.pBar = null;
        target.currentlyPlaying = null;
        target.duration = null;
        target.ivVodType = null;
        target.ivPlay = null;
    }
}
