/*
 * A search result card that keeps every behaviour of SearchResultItem unchanged.
 */
package tv.cybedex.tucano.feature.search;

/**
 * VOD result card, shown with the poster image.
 */
public class VerticalSearchContentItem extends SearchResultItem {

    public VerticalSearchContentItem(int width, int height) {
        super(width, height);
    }
}
