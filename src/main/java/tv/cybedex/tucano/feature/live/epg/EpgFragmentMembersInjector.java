package tv.cybedex.tucano.feature.live.epg;

import c.b_2;

import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;

public final class EpgFragmentMembersInjector implements b_2<EpgFragment> {
  public static void injectViewModel(EpgFragment instance, EpgViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
