/*
 * Callbacks a secondary view reports to: an item selected or focused, or a header selected.
 */
package tv.cybedex.tucano.home.listeners;

import tv.cybedex.tucano.feature.home.secondary.SecondaryHeader;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;

public interface SecondaryListener {
    void onItemSelected(SecondaryItem item);
    void onHeaderSelected(SecondaryHeader header);
    void onItemFocused(SecondaryItem item);
}
