/*
 * Binds one search result card: cover image, title, description, watch progress and, for items
 * that have a channel, the channel logo and lock icons. Subclasses choose which image is loaded by
 * overriding getImageSource and how its key is formed by overriding getImageKey. FastAdapter
 * drives the holder through bindView and unbindView, and both cast the item to SearchResultItem. A
 * click is forwarded to the item's own listener and is cleared on unbind.
 */
package tv.cybedex.tucano.feature.search.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.URI;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.feature.search.SearchResultItem;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class HorizontalViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {

    protected TextView title;

    protected TextView description;

    protected ProgressBar progressBar;

    protected ImageView cover;

    protected ImageView logo;

    protected ImageView ivPlay;

    protected ImageView ivContentLock;

    public HorizontalViewHolder(View itemView,int width) {
        super(itemView);
        // Views must be bound before the constructor touches logo below, or logo would still be
        // null.
        ButterKnife.bind(this,itemView);
        // Forces each card to the given width, which requires the item view to already carry
        // RecyclerView layout params.
        RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width=width;
        itemView.setLayoutParams(params);
        // The duration and play views start hidden here; bindItem never shows the duration view
        // again.
        itemView.findViewById(R.id.tv_cw_vod_program_duration).setVisibility(View.GONE);
        itemView.findViewById(R.id.iv_cw_vod_play).setVisibility(View.GONE);
        logo.setVisibility(View.VISIBLE);
    }
    protected URI buildUri(ImageUriBuilder imageUriBuilder) {
        return imageUriBuilder.build();
    }

    protected ImageUriBuilder getImageSource(SearchResultItem item) {
        return item.getContent().getPosterImage();
    }

    /**
     * Every item bound to this holder must be a SearchResultItem, or the cast throws.
     */
    @Override
    public void bindView(IItem item, List payload) {
        bindItem((SearchResultItem)item,payload);
    }

    public void bindItem(SearchResultItem item, List<Object> payload) {
        URI uri = buildUri(getImageSource(item));
        // The cache key combines the subclass's getImageKey value with the content's image id; the
        // item supplies its own placeholder.
        ImageLoader.loadImage(itemView.getContext(),cover,uri, ImageUriBuilder.joinKey(getImageKey(item),item.getContent().getImageId()),item.getPlaceholder(),null,null);
        bindProgress(item);
        title.setText(item.getContent().getTitle());
        bindDescription(item);
        itemView.setOnClickListener(view->{
                // The listener receives the whole item, and clearClickListener removes it when the
                // holder is unbound.
                item.getClickListener().onItemChanged(item);
        });
        // A timestamp of -1 means no channel, so the logo and lock icons are hidden and the play
        // icon is left as it was from the last bind.
        if(item.getTimestamp()==-1){
            logo.setVisibility(View.GONE);
            if(ivContentLock != null) {
                ivContentLock.setVisibility(View.GONE);
            }
            return;
        }
        // Set back to visible because a recycled holder may have hidden the logo for an earlier
        // item that had no channel.
        logo.setVisibility(View.VISIBLE);
        int size= (int) itemView.getContext().getResources().getDimension(R.dimen.dp_48);
        ImageUriBuilder imageUriBuilder2=new ImageUriBuilder();
        // The timestamp is used as the object id of the logo image, which is requested as a square
        // of the dp_48 size; the same type string prefixes the load key below.
        imageUriBuilder2.withObjectId(String.valueOf(item.getTimestamp()));
        imageUriBuilder2.withType("100");
        imageUriBuilder2.withWidth(size);
        imageUriBuilder2.withHeight(size);
        uri=imageUriBuilder2.build();
        Timber.d(uri.toString());
        ImageLoader.loadImageFit(itemView.getContext(),logo,uri,ImageUriBuilder.joinKey("100",item.getTimestamp()),0,null,null);
        // Only the first tag whose channel id equals the timestamp updates the lock icon; if no
        // tag matches, the icon keeps its previous state.
        if(ivContentLock != null && item.getTags() != null) {
            for (ChannelRecord channel : item.getTags()) {
                if(channel.getIdChannel() == item.getTimestamp()) {
                    VodAccessUtils.hideLockIcon(this.ivContentLock, channel,null);
                    break;
                }

            }
        }
        VodAccessUtils.setLockIcon(this.ivPlay, null, item.getContent());

    }
    protected String getImageKey(SearchResultItem item) {
        return item.getContent().getDefaultType() + "";
    }

    protected void bindDescription(SearchResultItem item) {
        description.setText(item.getContent().getDescription());
    }

    @Override
    public void unbindView(IItem item) {
        // Casts the item again, so the item must be a SearchResultItem.
        clearClickListener((SearchResultItem) item);
    }

    protected void bindProgress(SearchResultItem item) {
        // The bar shows only for a positive seek time; null content, a null seek time or a zero
        // seek time hide it.
        if (item.getContent() != null && item.getContent().getSeekTime() != null && item.getContent().getSeekTime() > 0) {
            // The bar's max is the metadata duration converted from minutes to seconds, while the
            // progress is the raw seek time.
            progressBar.setMax(DateUtils2.minutesToSeconds(item.getContent().getDirectMetadata().getDuration()));
            progressBar.setProgress(item.getContent().getSeekTime());
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the listener set in bindItem, so a recycled card cannot fire the previous item's
     * click.
     */
    public void clearClickListener(SearchResultItem item) {
        itemView.setOnClickListener(null);
    }
}
