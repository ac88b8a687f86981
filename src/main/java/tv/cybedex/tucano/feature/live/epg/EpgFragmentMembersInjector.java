/*
 * Writes the view model factory directly into EpgFragment's package-visible field, so it must
 * share that package.
 */
package tv.cybedex.tucano.feature.live.epg;

import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;

public final class EpgFragmentMembersInjector {
  public static void injectViewModel(EpgFragment instance, EpgViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
