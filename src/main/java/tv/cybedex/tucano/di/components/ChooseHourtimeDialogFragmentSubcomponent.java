/*
 * Dagger AndroidInjector for ChooseHourtimeDialogFragment: its Builder takes the dialog fragment
 * instance and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;

public interface ChooseHourtimeDialogFragmentSubcomponent extends AndroidInjector<ChooseHourtimeDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<ChooseHourtimeDialogFragment> {
  }
}
