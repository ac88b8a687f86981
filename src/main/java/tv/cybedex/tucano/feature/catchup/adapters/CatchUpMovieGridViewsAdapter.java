/*
 * Adapts a list of MovieItem entries into a grid of full-width catch-up cards, each with an image
 * and a title. Two binding paths fill the same ViewHolder. bindVodItem reads from getItem() and
 * uses the landscape image. bindProgramItem reads from getVodItem() and uses the poster image.
 * Each loads the image, sets the title and routes taps to the item's own listener.
 */
package tv.cybedex.tucano.feature.catchup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;

public class CatchUpMovieGridViewsAdapter extends MovieListAdapter<CatchUpMovieGridViewsAdapter.ViewHolder> {
    public CatchUpMovieGridViewsAdapter(final Context context, final ArrayList<MovieItem> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_catch_up_home_secondary_content, parent, false));
    }

    @Override
    protected void bindVodItem(final ViewHolder holder, final MovieItem item) {
        // The cache key joins catch-up type and image id, so one image id under two types is
        // cached separately. getViewType() fills the argument slot where other calls here pass a
        // placeholder resource.
        ImageLoader.loadImage(holder.itemView.getContext(), holder.imageview, item.getItem().getLandscapeImage().build(),
                ImageUriBuilder.joinKey("" + item.getItem().getCatchUpType(), item.getItem().getImageId()), getViewType(), null, null);
        holder.titleTextview.setText(item.getItem().getTitle());
        holder.itemView.setOnClickListener((view) -> item.getListener().onItemSelected(item));
    }

    @Override
    protected int defaultViewType() { return R.mipmap.placeholder_thumbnail; }

    @Override
    protected void bindProgramItem(final ViewHolder holder, final MovieItem item) {
        // The cache key here uses the default type and the item id instead of catch-up type and
        // image id.
        ImageLoader.loadImage(holder.itemView.getContext(), holder.imageview, item.getVodItem().getPosterImage().build(),
                ImageUriBuilder.joinKey("" + item.getVodItem().getDefaultType(), item.getVodItem().getId()), getViewType(), null, null);
        holder.titleTextview.setText(item.getVodItem().getTitle());
        holder.itemView.setOnClickListener((view) -> item.getListener().onItemSelected(item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleTextview;

        ImageView imageview;

        ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // After binding, the layout params are overwritten with no left margin, full width and
            // a fixed height from a dimension resource, so every cell has the same size. The cast
            // assumes the view was inflated against a RecyclerView parent, as createItemView does.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
            params.leftMargin = 0;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            params.height = (int)view.getContext().getResources().getDimension(R.dimen.item_catch_up_movie_grid_height);

            view.setLayoutParams(params);
        }
    }
}
