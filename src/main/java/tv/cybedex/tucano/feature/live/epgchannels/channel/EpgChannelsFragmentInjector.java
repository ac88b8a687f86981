/*
 * Writes the two factories into the package-private fields of EpgChannelsFragment, which is why it
 * sits in the same package; both must be set before the fragment builds its view models.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsViewModelFactory;
import tv.cybedex.tucano.live.epg.viewmodel.EpgViewModelFactory;

public final class EpgChannelsFragmentInjector {

    public static void injectViewModelFactory(EpgChannelsFragment instance, EpgChannelsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(EpgChannelsFragment instance, EpgViewModelFactory presenter) {
        instance.presenter = presenter;
    }
}
