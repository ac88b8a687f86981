/*
 * Fills SearchActivity's package-private viewModelFactory field from outside the class through one
 * static helper.
 */
package tv.cybedex.tucano.feature.search;

import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;

public final class SearchActivity_MembersInjector {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectViewModel(SearchActivity instance, SearchViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
