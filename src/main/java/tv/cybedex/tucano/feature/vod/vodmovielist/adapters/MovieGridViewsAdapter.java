/*
 * Binds movie entries into poster grid cells. Each MovieItem holds either a VodContent, which
 * bindVodItem draws with type badge, lock icon and resume progress, or a VodItem, which
 * bindProgramItem draws with a subscription badge and no progress. Both paths load the poster
 * through buildRequest and buildImageUri and forward poster clicks to the item's own listener. The
 * width and height set through the setters size each holder's poster view when it is constructed
 * and also ask for a sized image. Holders built before the setters run keep the old size.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.URI;
import java.util.ArrayList;

import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.image.ImageLoader;

public class MovieGridViewsAdapter extends MovieListAdapter<MovieGridViewsAdapter.ViewHolder> {

    /**
     * -1 marks the size as unknown. buildImageUri then asks for an unsized image, and new holders
     * copy -1 into their layout params, which Android reads as MATCH_PARENT.
     */
    private int width = -1;

    private int height = -1;

    public MovieGridViewsAdapter(Context context, ArrayList<MovieItem> movies) {
        super(context, movies);
    }

    // Requests a sized image only once both dimensions are known
    private URI buildImageUri(ImageUriBuilder builder) {
        // Both sides must be positive. For example, width 200 with height 0 still falls back to
        // build().
        if (height > 0 && width > 0) {
            return builder.withSize(width, height);
        } else {
            return builder.build();
        }
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vod_movie_list_content, parent, false);
        return new ViewHolder(view);
    }

    protected ImageUriBuilder buildRequest(VodItem item) {
        return item.getPosterImage();
    }

    protected ImageUriBuilder buildRequest(VodContent item) {
        ImageUriBuilder builder = item.getPosterImage();
        // Series posters get the default height as their type, the same value bindVodItem uses as
        // the first part of the image key. This keeps the request and the key in step.
        if (item.isSerie()) {
            builder.withType(VodItem.getDefaultHeight() + "");
        }
        return builder;
    }

    @Override
    protected void bindVodItem(ViewHolder holder, MovieItem item) {
        // The key joins either the series default height or the content's default type with its
        // image id, matching the choice made in buildRequest.
        ImageLoader.loadImage(holder.itemView.getContext(),
                holder.ivItemBackground,
                buildImageUri(buildRequest(item.getItem())),
                ImageUriBuilder.joinKey(
                        "" + (item.getItem().isSerie() ? VodItem.getDefaultHeight() : item.getItem().getDefaultType()),
                        item.getItem().getImageId()),
                getViewType(), null, null);
        // The null check cannot help here, because the image call above already dereferences
        // item.getItem(), so the content must be non-null.
        bindTitle(holder, item.getItem() != null ? item.getItem().getTitle() : null);
        VodAccessUtils.setVodBadge(holder.ivVodType, item.getItem(), true);
        VodAccessUtils.hideLockIcon(holder.ivContentLock, null, item.getItem());
        // The whole MovieItem goes to its listener on click. A null listener only fails when the
        // poster is tapped.
        holder.ivItemBackground.setOnClickListener(v -> item.getListener().onItemSelected(item));
        // The bar shows only for a positive seek time. Null or 0 hides it, which also resets
        // recycled cells.
        holder.prItemProgress.setVisibility(
                (item.getItem().getSeekTime() != null && item.getItem().getSeekTime() > 0) ?
                        View.VISIBLE : View.GONE);

    }

    /**
     * holder.title is bound but left untouched here, so overriding this method is the only way to
     * show a title.
     */
    protected void bindTitle(ViewHolder holder, String title) {
        // The grid shows no title by default
    }

    @Override
    protected int defaultViewType() {
        return R.mipmap.placeholder_poster;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void bindProgramItem(ViewHolder holder, MovieItem item) {
        // Program entries always key by the default height and the VodItem's id rather than an
        // image id, and they pass the poster placeholder directly.
        ImageLoader.loadImage(holder.itemView.getContext(),
                holder.ivItemBackground,
                buildImageUri(buildRequest(item.getVodItem())),
                ImageUriBuilder.joinKey(VodItem.getDefaultHeight() + "", item.getVodItem().getId()),
                R.mipmap.placeholder_poster, null, null);
        bindTitle(holder, item.getVodItem() != null ? item.getVodItem().getTitle() : null);
        VodAccessUtils.setSvodBadge(holder.ivVodType, item.getVodItem(), true);
        holder.ivItemBackground.setOnClickListener(v -> item.getListener().onItemSelected(item));
        // Program entries never show resume progress, so the bar is hidden on every bind.
        holder.prItemProgress.setVisibility(View.GONE);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar prItemProgress;
        ImageView ivItemBackground;
        TextView title;
        ImageView ivVodType;
        ImageView ivContentLock;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // As an inner class, the holder reads the adapter's current width and height once,
            // when it is created.
            ViewGroup.LayoutParams params = ivItemBackground.getLayoutParams();
            params.height = height;
            params.width = width;
            ivItemBackground.setLayoutParams(params);
        }
    }
}
