/*
 * Static setters that write dependencies straight into player activity fields, so those fields
 * must be visible in this package. The first setter accepts any VodPlayerBase, while the second
 * needs a VODPlayerActivity.
 */
package tv.cybedex.tucano.feature.vod.player;

import co.belnetra.platform.Reporter;

import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModelFactory;

public final class VodPlayerActivityMembersInjector {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectViewModelFactory(VodPlayerBase instance, VodPlayerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the reporter that initPresenter hands to the player.
     */
    public static void injectReporter(VODPlayerActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }

}
