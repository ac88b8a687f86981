/*
 * Base FastAdapter item for search result cards. Content and its metadata are set after
 * construction. getType reports the section type, and every card inflates the same layout.
 * Subclasses change only which HorizontalViewHolder is made, and getViewHolder applies the fixed
 * height before creating it.
 */
package tv.cybedex.tucano.feature.search;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;

/**
 * A search result card: the content, the channel it airs on (-1 for none), the section type it
 * belongs to (0 VOD, 1 catch-up, 2 EPG, 4 on now) and the known channels.
 */
public abstract class SearchResultItem extends AbstractItem<SearchResultItem, HorizontalViewHolder> {

    protected final int width;
    protected final int height;
    /**
     * Null until setContent is called.
     */
    private VodContent content;
    private long timestamp;
    private int type;
    private List<ChannelRecord> tags;
    private SearchItemListener clickListener;
    private int placeholder;

    /**
     * A width of -1 fills the parent; a height of 0 or less keeps the layout's height.
     */
    protected SearchResultItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Leaves the channel list null.
     */
    public void setContent(VodContent content, long timestamp, int type) {
        setContent(content, timestamp, type, null);
    }

    public void setContent(VodContent content, long timestamp, int type, List<ChannelRecord> tags) {
        this.content = content;
        this.timestamp = timestamp;
        this.type = type;
        this.tags = tags;
    }

    public VodContent getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ChannelRecord> getTags() {
        return tags;
    }

    public SearchItemListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(SearchItemListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public int getType() {
        // FastAdapter uses this value as the view type, so cards are told apart for recycling by
        // section type rather than by subclass.
        return type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_cw_vod_content;
    }

    @Override
    public HorizontalViewHolder getViewHolder(View view) {
        if (height > 0) {
            // The height is set on the inflated view before the holder is built, so the holder
            // sees the final size.
            view.getLayoutParams().height = height;
        }
        return createViewHolder(view);
    }

    protected HorizontalViewHolder createViewHolder(View view) {
        // The width is passed on for the holder to size the card with.
        return new HorizontalViewHolder(view, width);
    }
}
