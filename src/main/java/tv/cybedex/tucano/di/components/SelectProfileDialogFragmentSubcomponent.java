/*
 * Dagger AndroidInjector for SelectProfileDialogFragment: its Builder takes the dialog fragment
 * instance and builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;

public interface SelectProfileDialogFragmentSubcomponent extends AndroidInjector<SelectProfileDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<SelectProfileDialogFragment> {
  }
}
