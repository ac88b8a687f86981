/*
 * Dagger AndroidInjector for CreateProfileFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.profile.CreateProfileFragment;

public interface CreateProfileFragmentSubcomponent extends AndroidInjector<CreateProfileFragment> {

  abstract class Builder extends AndroidInjector.Builder<CreateProfileFragment> {
  }
}
