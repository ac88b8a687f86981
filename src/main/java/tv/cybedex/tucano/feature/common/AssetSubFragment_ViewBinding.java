/*
 * Connects AssetSubFragment's view fields to the views of an inflated layout; ButterKnife.bind
 * reaches this class for that purpose. The constructor looks up each view in source by id and
 * writes it directly into the target's package-private fields. unbind reverses this by nulling
 * every field and dropping the target, and a binding can be cleared only once.
 */
package tv.cybedex.tucano.feature.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class AssetSubFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private AssetSubFragment target;

    /**
     * Each lookup throws an exception naming the field when its id is missing from source, and the
     * typed lookups also check the view's class, so the layout must contain all fifteen ids.
     */
    public AssetSubFragment_ViewBinding(AssetSubFragment target, View source) {
        this.target = target;

        target.videoImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", AppCompatImageView.class);
        target.channelImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.channel_imageview, "field 'channelImage'", AppCompatImageView.class);
        target.videoTypeImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type_imageview, "field 'videoTypeImageView'", AppCompatImageView.class);
        target.videoTypeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type_textview, "field 'videoTypeTextView'", TextView.class);
        target.playButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_button, "field 'playButton'", ImageView.class);
        target.contentLock = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview_home_content_lock, "field 'contentLock'", ImageView.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_title, "field 'title'", TextView.class);
        // Typed only as View, so a view of any class with this id is accepted.
        target.durationContainer = butterknife.internal.Utils.findRequiredView(source, R.id.home_sub_fragment_duration_container, "field 'durationContainer'");
        target.durationTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_duration, "field 'durationTextView'", TextView.class);
        target.typeView = butterknife.internal.Utils.findRequiredView(source, R.id.home_sub_fragment_type_container, "field 'typeView'");
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.seeMore = butterknife.internal.Utils.findRequiredView(source, R.id.home_sub_fragment_see_more, "field 'seeMore'");
        target.clockImageview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_time, "field 'clockImageview'", ImageView.class);
        target.typeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_type, "field 'typeTextView'", TextView.class);
        target.vodTypeImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_sub_fragment_vod_type, "field 'vodTypeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AssetSubFragment target = this.target;
        // A second unbind throws instead of passing silently; AssetSubFragment avoids this by
        // nulling its unbinder after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null, so callbacks that arrive late must
        // check them before use.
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
