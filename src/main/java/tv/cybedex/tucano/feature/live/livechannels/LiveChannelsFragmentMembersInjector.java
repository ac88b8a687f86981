/*
 * Sets a LiveChannelsFragment's package-private state field to the given view model factory, which
 * getViewModelFactory then returns.
 */
package tv.cybedex.tucano.feature.live.livechannels;

import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModelFactory;

public final class LiveChannelsFragmentMembersInjector {
    public static void injectState(
            LiveChannelsFragment fragment,
            LiveChannelsViewModelFactory state) {
        fragment.state = state;
    }
}
