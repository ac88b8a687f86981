/*
 * Wraps a VodItem as a VodSecondaryModel so a catch-up category can appear where secondary VOD
 * sections are expected. It passes no Section to the base, takes its title from the item's name
 * and always reports SectionType.CATCH_UP.
 */
package tv.cybedex.tucano.feature.catchup.view;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionType;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;

public class CatchupItem extends VodSecondaryModel {

    private VodItem item;

    public CatchupItem(final VodItem item, boolean horizontal) {
        super((Section) null, horizontal);
        this.item = item;
    }

    public CatchupItem setClickListener(final VodSecondaryModelListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public VodSecondaryModel setListener(VodSecondaryModelListener listener) {
        setClickListener(listener);
        return this;
    }

    @Override
    public VodItem getSeries() { return item; }

    @Override
    public String getTitle() { return item.getName(); }

    @Override
    public SectionType getCatalogInfo() {
        return SectionType.CATCH_UP;
    }
}
