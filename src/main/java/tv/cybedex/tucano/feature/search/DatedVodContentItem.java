/*
 * Defines a SearchResultItem whose view holder replaces only the description binding and keeps the
 * rest of HorizontalViewHolder's behaviour.
 */
package tv.cybedex.tucano.feature.search;

import android.text.format.DateUtils;
import android.view.View;

import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;

/**
 * Programme-guide result card; its description is the airing's day and time.
 */
public class DatedVodContentItem extends SearchResultItem {

    public DatedVodContentItem(int width, int height) {
        super(width, height);
    }

    @Override
    protected HorizontalViewHolder createViewHolder(View view) {
        return new HorizontalViewHolder(view, width) {
            @Override
            protected void bindDescription(SearchResultItem item) {
                // The flags ask for weekday, date and time together; the formatting itself comes
                // from TimedVodContentItem.formatAiring with the card's content.
                description.setText(TimedVodContentItem.formatAiring(itemView, item.getContent(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
            }
        };
    }
}
