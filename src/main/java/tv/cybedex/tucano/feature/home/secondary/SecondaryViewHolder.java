/*
 * Base holder for every home cell. The constructor looks up each optional view by id once, and a
 * layout that lacks a view simply leaves that field null. bind goes through bindData to the
 * picture load, the title, the lock icon, the progress bar and the click. unbind goes through
 * onRecycle to clear the click and cancel the picture load. Subclasses adjust the holder through a
 * set of hooks: setImageSize for the requested picture size, getLockDrawableId, buildTitleParams
 * and buildImageLayoutParams for layout, and createImageLoader for a picture transformation.
 * setImageSize has to run before the first bind, because otherwise the image request is built with
 * the default size of 0 by 0.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Transformation;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.core.util.DurationUtils;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.g.homecontent.ContentEntry;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.image.ImageLoader;

/**
 * Holder of a home cell: the picture (video_image), the lock overlay (imageView), the title and
 * the progress bar. Layouts without a title or a progress bar leave those fields null.
 */
public abstract class SecondaryViewHolder extends RecyclerView.ViewHolder {

    protected TextView titleView;
    protected ImageView imageView;
    protected ProgressBar progressBar;
    private final ImageView pictureView;
    /**
     * Both stay 0 until a subclass calls setImageSize.
     */
    private int imageWidth;
    private int imageHeight;

    public SecondaryViewHolder(View itemView) {
        super(itemView);
        pictureView = itemView.findViewById(R.id.video_image);
        imageView = itemView.findViewById(R.id.imageview_home_content_lock);
        titleView = itemView.findViewById(R.id.item_title);
        progressBar = itemView.findViewById(R.id.item_progress);
        // Both builders are called from this base constructor. An override in a subclass therefore
        // runs before the subclass's own fields are initialized, and must not depend on them. The
        // default builders return the view's current params unchanged.
        if (titleView != null) {
            titleView.setLayoutParams(buildTitleParams());
        }
        if (imageView != null) {
            imageView.setLayoutParams(buildImageLayoutParams());
        }
    }

    /**
     * The size of the picture asked from the image service.
     */
    protected void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    /**
     * Subclasses can override bindData and still use this entry point, which FastAdapter reaches
     * through SecondaryItem.bindView.
     */
    public void bind(SecondaryItem item, List<Object> payloads) {
        bindData(item, payloads);
    }

    /**
     * Picture, title, lock and progress; a click goes to the row's listener.
     */
    public void bindData(SecondaryItem item, List<Object> payloads) {
        bindItem(item);
        ContentEntry entry = item.getContentEntry();
        if (titleView != null) {
            // Title comes straight from the entry's name.
            titleView.setText(entry.getName());
        }
        if (imageView != null) {
            // The lock drawable is set first, then hideLockIcon is given the cell's channel and
            // the entry's section and may hide the icon.
            imageView.setImageResource(getLockDrawableId());
            VodAccessUtils.hideLockIcon(imageView, item.getChannel(), entry.getSection());
        }
        // bindProgress resets the bar's visibility on every bind, so a recycled holder does not
        // keep the previous cell's bar.
        bindProgress(item);
        // The listener is read at click time rather than at bind time. A listener set after
        // binding is therefore still used, and a cell without a listener ignores the click.
        itemView.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onItemClicked(item);
            }
        });
    }

    /**
     * Loads the entry's picture at the holder's image size.
     */
    protected void bindItem(SecondaryItem item) {
        if (pictureView == null) {
            return;
        }
        ContentEntry entry = item.getContentEntry();
        // buildUri receives the height first and then the width. The cache key joins the entry's
        // image type and image id. The item's placeholder shows until the load finishes, and
        // createImageLoader's transformation is applied, where null means none.
        ImageLoader.loadImage(itemView.getContext(), pictureView, entry.createImageRequest().buildUri(imageHeight, imageWidth),
                ImageUriBuilder.joinKey(entry.getImageType(), entry.getImageId()), item.getPlaceholder(), null, createImageLoader());
    }

    /**
     * Shows how far an asset was watched; duration is in minutes and the seek time in seconds.
     */
    protected void bindProgress(SecondaryItem item) {
        if (progressBar == null) {
            return;
        }
        VodContent vod = item.getContentEntry().getSection();
        // The bar only shows when both duration and seek time are positive. For example, a
        // 90-minute asset watched for 1800 s gets a max of 5400 and a progress of 1800, so the bar
        // is a third full. A missing section or a zero value hides it.
        if (vod != null && vod.getDuration() > 0 && vod.getSeekTime() > 0) {
            progressBar.setMax(DurationUtils.minutesToSeconds(vod.getDuration()));
            progressBar.setProgress(vod.getSeekTime());
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void unbind(SecondaryItem item) {
        onRecycle(item);
    }

    protected void onRecycle(SecondaryItem item) {
        // Without these two steps, a recycled view could fire a click for the old item, or a late
        // picture load could land on the new cell.
        itemView.setOnClickListener(null);
        if (pictureView != null) {
            ImageLoader.cancelRequest(pictureView);
        }
    }

    protected int getLockDrawableId() {
        return R.drawable.ic_lock_play;
    }

    protected RelativeLayout.LayoutParams buildTitleParams() {
        return (RelativeLayout.LayoutParams) titleView.getLayoutParams();
    }

    protected RelativeLayout.LayoutParams buildImageLayoutParams() {
        return (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    }

    /**
     * The transformation applied to the picture; none by default.
     */
    protected Transformation createImageLoader() {
        return null;
    }
}
