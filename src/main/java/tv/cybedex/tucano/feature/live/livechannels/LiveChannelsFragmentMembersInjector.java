package tv.cybedex.tucano.feature.live.livechannels;

import c.b_2;

import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModelFactory;

/**
 * Sets the factory straight into the package-private state field.
 */
public final class LiveChannelsFragmentMembersInjector implements b_2<LiveChannelsFragment> {
    public static void injectState(
            LiveChannelsFragment fragment,
            LiveChannelsViewModelFactory state) {
        fragment.state = state;
    }
}
