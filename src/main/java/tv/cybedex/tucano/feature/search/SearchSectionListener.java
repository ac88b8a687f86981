/*
 * Notified with a search section when it changes; SearchHomeFragment implements it to record the
 * section's number in the view model.
 */
package tv.cybedex.tucano.feature.search;

public interface SearchSectionListener {

    void onSectionChanged(SearchSection section);
}
