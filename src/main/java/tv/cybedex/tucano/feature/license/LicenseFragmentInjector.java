package tv.cybedex.tucano.feature.license;

import c.b_2;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModelFactory;

public final class LicenseFragmentInjector implements b_2<LicenseFragment> {

    public static void injectPresenter(LicenseFragment instance,
                                       LicenseViewModelFactory presenter) {
        // Sets the field directly, so it has to run before getViewModelFactory is called.
        instance.presenter = presenter;
    }
}
