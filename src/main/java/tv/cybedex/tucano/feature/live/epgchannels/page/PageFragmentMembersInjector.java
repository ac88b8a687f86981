/*
 * Assigns the two view model factories to EpgPageFragment's package-private fields. Both must be
 * in place before the fragment's view is created, since onCreateView builds its view models from
 * them.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.ChannelEpgViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.EpgDetailsViewModelFactory;

public final class PageFragmentMembersInjector {
  public static void injectViewModelFactory(EpgPageFragment instance,
      EpgDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(EpgPageFragment instance, ChannelEpgViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
