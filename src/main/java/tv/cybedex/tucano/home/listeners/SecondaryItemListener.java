package tv.cybedex.tucano.home.listeners;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;

/**
 * Callbacks for events on secondary items.
 */
public interface SecondaryItemListener {
    /**
     * Action to perform when an item is clicked.
     */
    public void onItemClicked(SecondaryItem item);


    /**
     * Called when an item is hovered rather than clicked.
     */
    public void onItemHovered(SecondaryItem item);

}
