/*
 * A static helper that writes the given factory into the fragment's component field, which
 * getViewModelFactory returns.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;

public final class ChooseHourtimeDialogFragment_MembersInjector {
  public static void injectComponent(
      ChooseHourtimeDialogFragment instance, EpgViewModelFactory component) {
    instance.component = component;
  }
}
