/*
 * Dagger AndroidInjector for EditProfileFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.profile.EditProfileFragment;

public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {

  abstract class Builder extends AndroidInjector.Builder<EditProfileFragment> {
  }
}
