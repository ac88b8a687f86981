/*
 * Sets a VodHomeFragment's viewModelFactory field to the given VodViewModelFactory before the
 * fragment uses it.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodViewModelFactory;

public final class VodHomeFragmentInjector {

    public static void injectViewModel(VodHomeFragment fragment, VodViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
