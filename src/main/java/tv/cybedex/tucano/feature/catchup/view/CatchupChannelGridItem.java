/*
 * Represents one channel as a FastAdapter grid cell that shows the channel's logo and reports taps
 * through a ClickListener. The setters return the item, so it can be configured in a chain. The
 * ViewHolder reads the channel and listener when it binds and removes the click handler when
 * unbound. Equality and hash combine the base item's state with the channel.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;
import java.util.Objects;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.schedule.ChannelMatch;

public class CatchupChannelGridItem extends com.mikepenz.fastadapter.items.AbstractItem<CatchupChannelGridItem, CatchupChannelGridItem.ViewHolder> {

    /**
     * Must be set before the item is bound or compared, because bindView and equals dereference
     * it.
     */
    private ChannelMatch channel;
    /**
     * Read when the cell is tapped, not when it is bound, so it must be set before any tap.
     */
    private ClickListener clickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_grid_catchup;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        // Id resource used as the view type; it must differ from other item types that share an
        // adapter.
        return R.id.item_grid_catchup;
    }

    public CatchupChannelGridItem setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ChannelMatch getChannel() {
        return channel;
    }

    public CatchupChannelGridItem setChannel(ChannelMatch channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || CatchupChannelGridItem.class != obj.getClass())
            return false;
        // The base comparison runs first, so two items with equal channels but different base
        // state are still unequal.
        if (!super.equals(obj))
            return false;
        CatchupChannelGridItem catchup = (CatchupChannelGridItem) obj;
        return channel.equals(catchup.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), channel);
    }

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<CatchupChannelGridItem> {

        ImageView ivChannelLogo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(CatchupChannelGridItem item) {
            itemView.setOnClickListener(null);
        }

        @Override
        public void bindView(CatchupChannelGridItem item, List<Object> payloads) {
            // Requests a poster 56dp wide, converted to pixels and truncated. The cache key pairs
            // the poster size for the same true flag with the channel id, so request and key
            // match.
            ImageLoader.loadImageFit(itemView.getContext(), ivChannelLogo,
                    item.getChannel().getChannel().createPosterRequest((int) itemView.getResources().getDimension(R.dimen.dp_56), true).build(),
                    ImageUriBuilder.joinKey(String.valueOf(item.getChannel().getChannel().getPosterSize(true)), item.getChannel().getChannel().getIdChannel()),
                    R.mipmap.placeholder_thumbnail, null, null);

            // The lambda reads item.clickListener at tap time, so a listener set after binding is
            // still used.
            itemView.setOnClickListener((v) -> item.clickListener.onItemClick(item));

        }
    }


    public interface ClickListener {
        void onItemClick(CatchupChannelGridItem item);
    }
}
