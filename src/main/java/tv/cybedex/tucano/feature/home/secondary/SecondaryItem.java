/*
 * Base FastAdapter item for one cell of a home row. setData stores the entry and its page id, and
 * picks the channel record the cell shows. FastAdapter calls bindView and unbindView, and both
 * forward to the holder's bind and unbind. Each subclass creates its own holder through
 * createViewHolder and may override getLayoutId. That layout id also serves as the item type, so
 * it decides which holders the adapter recycles between cells.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.home.listeners.SecondaryItemListener;
import tv.cybedex.tucano.i.g.homecontent.ContentEntry;

/**
 * A cell of a home row: the entry it shows, the id of the page that holds it, the placeholder and
 * the listener of its row. Each subclass supplies the holder (and the layout) of one cell type.
 */
public abstract class SecondaryItem extends AbstractItem<SecondaryItem, SecondaryViewHolder> {

    private ContentEntry contentEntry;
    private Long imageId;
    /**
     * Either the entry's own channel record or, when one exists, the matching record from the
     * loaded channel list.
     */
    private ChannelRecord channel;
    private int placeholder;
    /**
     * Set by SecondaryHeader.setListener and null until that runs. The holder checks for null when
     * the cell is clicked.
     */
    private SecondaryItemListener listener;

    /**
     * For a channel entry the channel is taken from the loaded channel list when it is there, as
     * that one carries the subscription state.
     */
    public void setData(ContentEntry contentEntry, Long imageId, List<ChannelRecord> channels) {
        this.contentEntry = contentEntry;
        this.imageId = imageId;
        // Starts from the entry's own channel. If there is no channel or no list, the method
        // returns early and the cell keeps that record, which may be null.
        channel = contentEntry.getChannelItem();
        if (channel == null || channels == null) {
            return;
        }
        // The loop does not stop at the first match. If several records share the channel id, the
        // last one in the list wins.
        for (ChannelRecord record : channels) {
            if (record.getIdChannel() == channel.getIdChannel()) {
                channel = record;
            }
        }
    }

    public ContentEntry getContentEntry() {
        return contentEntry;
    }

    /**
     * The id of the page that holds the entry; null when the row gave none.
     */
    public Long getImageId() {
        return imageId;
    }

    public ChannelRecord getChannel() {
        return channel;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public SecondaryItemListener getListener() {
        return listener;
    }

    public void setListener(SecondaryItemListener listener) {
        this.listener = listener;
    }

    public abstract SecondaryViewHolder createViewHolder(View itemView);

    /**
     * Default layout is the square cell. Subclasses that override this also change getLayoutRes
     * and getType, because both return it.
     */
    public int getLayoutId() {
        return R.layout.item_square_home_secondary_content;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * Items of one row share a class, so the layout tells the cell types apart.
     */
    @Override
    public int getType() {
        // FastAdapter uses this value as the view type. Two subclasses that return the same layout
        // therefore share recycled holders, so their holders must be able to bind each other's
        // items.
        return getLayoutId();
    }

    @Override
    public SecondaryViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(SecondaryViewHolder holder, List<Object> payloads) {
        // The base class binds first, then the holder fills in the picture, title, lock, progress
        // and click.
        super.bindView(holder, payloads);
        holder.bind(this, payloads);
    }

    @Override
    public void unbindView(SecondaryViewHolder holder) {
        // The holder's onRecycle clears the click listener and cancels the picture load after the
        // base unbind.
        super.unbindView(holder);
        holder.unbind(this);
    }
}
