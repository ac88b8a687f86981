/*
 * Holds the content entry shown on one page of the home pager together with the id of the page
 * that contains it. setData sets both at once, so the id always belongs to the current entry.
 * Until setData runs, the id keeps its initial -1.
 */
package tv.cybedex.tucano.feature.home.main;

import tv.cybedex.tucano.i.g.homecontent.ContentEntry;

/**
 * One page of the home pager: the entry it shows, the id of the page that holds it (-1 for none)
 * and the placeholder shown until its picture loads.
 */
public class HomeMainContentItem {

    private ContentEntry contentEntry;
    private long assetContainerId = -1;
    private int placeholder;

    /**
     * Replaces the entry and its page id together, overwriting the -1 default.
     */
    public void setData(ContentEntry contentEntry, long assetContainerId) {
        this.contentEntry = contentEntry;
        this.assetContainerId = assetContainerId;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public ContentEntry getContentEntry() {
        return contentEntry;
    }

    public long getAssetContainerId() {
        return assetContainerId;
    }
}
