/*
 * Stores the view-model factory in LicenseFragment's package-private presenter field, which
 * getViewModelFactory then returns.
 */
package tv.cybedex.tucano.feature.license;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModelFactory;

public final class LicenseFragmentInjector {

    public static void injectPresenter(LicenseFragment instance,
                                       LicenseViewModelFactory presenter) {
        instance.presenter = presenter;
    }
}
