/*
 * Static setter that writes the VodPlaybackViewModelFactory into the activity's presenter field,
 * which must be package-visible for this.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import tv.cybedex.tucano.feature.vod.voddetails.playback.VodPlaybackViewModelFactory;

public final class VodDetailsActivityMembersInjector {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectPresenter(VodDetailsActivity instance, VodPlaybackViewModelFactory presenter) {
        instance.presenter = presenter;
    }

}
