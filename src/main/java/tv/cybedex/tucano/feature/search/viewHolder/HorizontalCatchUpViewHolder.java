/*
 * A horizontal search card that loads the landscape image and forms its image key from the
 * catch-up type instead of the default type. All other behaviour comes from HorizontalViewHolder.
 */
package tv.cybedex.tucano.feature.search.viewHolder;

import android.view.View;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.feature.search.SearchResultItem;

public class HorizontalCatchUpViewHolder extends HorizontalViewHolder{
    public HorizontalCatchUpViewHolder(View itemView, int width) {
        super(itemView, width);
    }

    @Override
    protected ImageUriBuilder getImageSource(SearchResultItem item) {
        return item.getContent().getLandscapeImage();
    }

    @Override
    protected String getImageKey(SearchResultItem item) {
        return item.getContent().getCatchUpType()+"";
    }
}
