/*
 * Callback an item uses to report it was tapped; SearchSection relays it and SearchViewModel acts
 * on it.
 */
package tv.cybedex.tucano.feature.search;

public interface SearchItemListener {

    void onItemChanged(SearchResultItem item);
}
