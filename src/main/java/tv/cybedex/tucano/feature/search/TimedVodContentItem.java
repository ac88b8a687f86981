/*
 * A search result card whose description line shows when the content airs instead of the default
 * text. It does this by swapping in a view holder that formats the start and end times.
 */
package tv.cybedex.tucano.feature.search;

import android.text.format.DateUtils;
import android.view.View;

import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;
import tv.cybedex.tucano.guide.VodContent;

/**
 * On-now result card; its description is the airing's start and end time.
 */
public class TimedVodContentItem extends SearchResultItem {

    public TimedVodContentItem(int width, int height) {
        super(width, height);
    }

    /**
     * Formats the airing of the content with the given DateUtils flags, e.g. "20:30 – 21:15".
     */
    static String formatAiring(View view, VodContent content, int flags) {
        // Start and end are treated as seconds and scaled to the milliseconds formatDateRange
        // takes, e.g. 90 becomes 90000. The long literal makes the product a long, so large values
        // do not overflow int arithmetic.
        return DateUtils.formatDateRange(view.getContext(), content.getStartUtcTime() * 1000L, content.getEndUtcTime() * 1000L, flags);
    }

    @Override
    protected HorizontalViewHolder createViewHolder(View view) {
        return new HorizontalViewHolder(view, width) {
            @Override
            protected void bindDescription(SearchResultItem item) {
                description.setText(formatAiring(itemView, item.getContent(), DateUtils.FORMAT_SHOW_TIME));
            }
        };
    }
}
