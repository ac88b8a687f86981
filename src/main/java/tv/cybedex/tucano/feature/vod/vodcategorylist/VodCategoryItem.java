/*
 * Adapts a catalog VodItem to the section model used by the VOD secondary lists, with no Section
 * behind it. The title and series come from the wrapped item. Content clicks and continue-watching
 * long clicks go to the listener together with the wrapped item's id.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;

public class VodCategoryItem extends VodSecondaryModel {

    private VodItem contentSource;

    public VodCategoryItem(VodItem item, boolean multiItem){
        super((Section) null, multiItem);
        this.contentSource = item;
    }

    @Override
    public VodSecondaryModel setListener(VodSecondaryModelListener listener) {
        return setCallback(listener);
    }

    /**
     * Returns the concrete type so that construction and listener setup can be chained;
     * setListener hands off to this method.
     */
    public VodCategoryItem setCallback(VodSecondaryModelListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public VodItem getSeries() {
        return contentSource;
    }

    @Override
    public void handleContentClick(VodSecondaryContentItem content) {

        // Assumes a listener has been set; CategoryListViewModel sets one right after
        // construction.
        listener.onContentClick(content, contentSource.getId());
    }

    @Override
    public String getTitle() {
        return contentSource.getName();
    }

    @Override
    public void handleContinueWatchingLongClick(ContinueWatchingItem item) {
        listener.onContinueWatchingLongClick(item, contentSource.getId());
    }
}
