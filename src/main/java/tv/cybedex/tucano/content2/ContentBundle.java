package tv.cybedex.tucano.content2;

import io.realm.RealmList;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;

/**
 * Internal class that holds data representing a list of categories and list of
 * assets.
 * These are parsed and ordered
 */
public class ContentBundle {
    public RealmList<VodContent> assets = new RealmList<>();
    public RealmList<VodItem> categories = new RealmList<>();
    /**
     * Holds the one category marked "fictif"; when several are present, the last one parsed wins.
     */
    public VodItem fictifCategory = null;
}
