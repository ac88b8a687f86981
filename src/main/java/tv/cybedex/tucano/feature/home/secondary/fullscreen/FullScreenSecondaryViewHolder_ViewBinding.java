/*
 * Looks up each view FullScreenSecondaryViewHolder needs in the inflated row and stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor runs when
 * ButterKnife.bind is called with the holder and its item view. Each lookup uses findRequiredView
 * or findRequiredViewAsType, which fails if the id is absent from the row or the view has another
 * type, naming the quoted field in the message. unbind works once; a second call throws because
 * the target has already been dropped.
 */
package tv.cybedex.tucano.feature.home.secondary.fullscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class FullScreenSecondaryViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbind has run.
     */
    private FullScreenSecondaryViewHolder target;

    public FullScreenSecondaryViewHolder_ViewBinding(FullScreenSecondaryViewHolder target, View source) {
        this.target = target;

        // Every id here must exist in the view passed as source, or construction fails at that
        // lookup.
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", AppCompatImageView.class);
        target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_imageview, "field 'channelImage'", AppCompatImageView.class);
        target.videoTypeImageView = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type_imageview, "field 'videoTypeImageView'", AppCompatImageView.class);
        target.videoTypeTextView = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type_textview, "field 'videoTypeTextView'", TextView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.video_button, "field 'playButton'", ImageView.class);
        target.contentLock = Utils.findRequiredViewAsType(source, R.id.imageview_home_content_lock, "field 'contentLock'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_title, "field 'title'", TextView.class);
        // durationContainer, typeView and seeMore are fetched as plain View, so only their
        // presence is checked.
        target.durationContainer = Utils.findRequiredView(source, R.id.home_sub_fragment_duration_container, "field 'durationContainer'");
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_duration, "field 'durationTextView'", TextView.class);
        target.typeView = Utils.findRequiredView(source, R.id.home_sub_fragment_type_container, "field 'typeView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.seeMore = Utils.findRequiredView(source, R.id.home_sub_fragment_see_more, "field 'seeMore'");
        target.clockImageview = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_time, "field 'clockImageview'", ImageView.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type, "field 'typeTextView'", TextView.class);
        target.vodTypeImageView = Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_vod_type, "field 'vodTypeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        FullScreenSecondaryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of running
        // twice.
        this.target = null;

        // Dropping these references lets the row's views be freed; any holder method that touches
        // a field after this sees null.
        target.videoImage = null;
        target.channelImage = null;
        target.videoTypeImageView = null;
        target.videoTypeTextView = null;
        target.playButton = null;
        target.contentLock = null;
        target.title = null;
        target.durationContainer = null;
        target.durationTextView = null;
        target.typeView = null;
        target.progressBar = null;
        target.seeMore = null;
        target.clockImageview = null;
        target.typeTextView = null;
        target.vodTypeImageView = null;
    }
}
