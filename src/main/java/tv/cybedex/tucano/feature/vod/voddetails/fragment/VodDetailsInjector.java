/*
 * Assigns the given VodDetailsViewModelFactory to a VodDetailsFragment's presenter field, so the
 * fragment gets its factory from outside.
 */
package tv.cybedex.tucano.feature.vod.voddetails.fragment;

import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModelFactory;

public final class VodDetailsInjector {

    public static void injectViewModel(VodDetailsFragment fragment, VodDetailsViewModelFactory presenter) {
        fragment.presenter = presenter;
    }

}
