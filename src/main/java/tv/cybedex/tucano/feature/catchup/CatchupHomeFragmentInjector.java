/*
 * Assigns a view model factory to a CatchupHomeFragment's package-private field, which the
 * fragment later returns from getViewModelFactory.
 */
package tv.cybedex.tucano.feature.catchup;

import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModelFactory;

public final class CatchupHomeFragmentInjector {
    public static void injectViewModel(CatchupHomeFragment o, CatchupViewModelFactory viewModelFactory) {
        o.viewModelFactory = viewModelFactory;
    }
}
