/*
 * Dagger AndroidInjector for ChooseDaytimeDialogFragment: its Builder takes the dialog fragment
 * instance and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;

public interface ChooseDaytimeDialogFragmentSubcomponent extends AndroidInjector<ChooseDaytimeDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<ChooseDaytimeDialogFragment> {
  }
}
