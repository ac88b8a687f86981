/*
 * Restyles the square cell for locked videos. It uses a round lock drawable and pins the title to
 * the top centre. It anchors imageView to the bottom and to the end of the video image, draws it
 * through a circle transformation, and hides the progress bar.
 */
package tv.cybedex.tucano.feature.home.secondary.lockedvideo;

import android.view.View;
import android.widget.RelativeLayout;

import com.squareup.picasso.Transformation;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.square.SquareCellHolder;
import tv.cybedex.tucano.util.image.CircleTransformation;

public class LockedVideoCellHolder extends SquareCellHolder {

    public LockedVideoCellHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected int getLockDrawableId() {
        return R.drawable.ic_thumbnail_lock_round;
    }

    @Override
    protected RelativeLayout.LayoutParams buildTitleParams() {
        // The rules go on the title view's existing params object, not a copy, so the change
        // applies to the view itself.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return layoutParams;
    }

    @Override
    protected RelativeLayout.LayoutParams buildImageLayoutParams() {
        // This replaces the square placement instead of extending it: super is not called, so the
        // ALIGN_TOP rule and the 8-pixel margins are not added here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        return layoutParams;
    }

    @Override
    protected void bindProgress(SecondaryItem item) {
        // Skipped when the layout has no progress bar.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected Transformation createImageLoader() {
        return new CircleTransformation();
    }
}
