/*
 * Gives a LiveDetailsPageFragment its two factories by writing them into the fragment's fields:
 * the factory for its EPG details view model and the player view model factory, passed in as
 * helper.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.view.View;

import tv.cybedex.tucano.live.player.PlayerViewModelFactory;

public final class EpgDetailsMembersInjector<P extends View> {

    public static <P extends View> void injectViewModelFactory(LiveDetailsPageFragment<P> instance,
                                                               EpgDetailsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <P extends View> void injectHelper(LiveDetailsPageFragment<P> instance, PlayerViewModelFactory helper) {
        instance.playerViewModelFactory = helper;

    }
}
