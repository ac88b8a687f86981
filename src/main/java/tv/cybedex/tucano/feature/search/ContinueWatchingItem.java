/*
 * Defines the catch-up card variant of SearchResultItem, which differs only in the view holder it
 * creates.
 */
package tv.cybedex.tucano.feature.search;

import android.view.View;

import tv.cybedex.tucano.feature.search.viewHolder.HorizontalCatchUpViewHolder;
import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;

/**
 * Catch-up result card, shown with the landscape image.
 */
public class ContinueWatchingItem extends SearchResultItem {

    public ContinueWatchingItem(int width) {
        // A height of 0 keeps the layout's own height; the width goes to
        // HorizontalCatchUpViewHolder.
        super(width, 0);
    }

    @Override
    protected HorizontalViewHolder createViewHolder(View view) {
        return new HorizontalCatchUpViewHolder(view, width);
    }
}
