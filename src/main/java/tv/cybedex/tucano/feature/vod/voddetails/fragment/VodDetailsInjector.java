package tv.cybedex.tucano.feature.vod.voddetails.fragment;

import c.b_2;

import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModelFactory;

public final class VodDetailsInjector implements b_2<VodDetailsFragment> {

    /**
     * Sets the factory straight into the fragment's field, so it must run before the fragment
     * reads presenter.
     */
    public static void injectViewModel(VodDetailsFragment fragment, VodDetailsViewModelFactory presenter) {
        fragment.presenter = presenter;
    }

}
