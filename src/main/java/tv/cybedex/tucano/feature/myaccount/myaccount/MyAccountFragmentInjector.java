/*
 * Fills MyAccountFragment's package-private viewModelFactory field from outside the class through
 * one static helper.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModelFactory;

public final class MyAccountFragmentInjector {
    /**
     * Sets the factory that getViewModelFactory returns; it must be set before the view is
     * created.
     */
    public static void injectViewModel(MyAccountFragment instance, AccountDetailsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
