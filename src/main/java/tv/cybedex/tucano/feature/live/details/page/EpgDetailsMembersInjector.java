package tv.cybedex.tucano.feature.live.details.page;

import android.view.View;

import c.b_2;

import tv.cybedex.tucano.live.player.PlayerViewModelFactory;

/**
 * Sets the fragment's view model factory fields by hand.
 */
public final class EpgDetailsMembersInjector<P extends View> implements b_2<LiveDetailsPageFragment<P>> {

    public static <P extends View> void injectViewModelFactory(LiveDetailsPageFragment<P> instance,
                                                               EpgDetailsViewModelFactory viewModelFactory) {
        instance.viewModel6 = viewModelFactory;
    }

    public static <P extends View> void injectHelper(LiveDetailsPageFragment<P> instance, PlayerViewModelFactory helper) {
        instance.viewModelFactory = helper;

    }
}
