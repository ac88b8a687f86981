/*
 * Static setter that puts the view model factory into the activity's package-private field. It
 * must run before onCreate builds the view model through getViewModelFactory.
 */
package tv.cybedex.tucano.feature.live.details;

import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModelFactory;

public final class LiveDetailsActivityMembersInjector {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectViewModelFactory(LiveDetailsActivity instance, LiveDetailsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
