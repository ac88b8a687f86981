/*
 * Injector for ProfileListFragment; its Builder, empty here, takes the fragment instance and
 * builds the injecting subcomponent.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;

/**
 * Dagger Android subcomponent for injecting ProfileListFragment.
 */
public interface ProfileListFragmentSubcomponent extends AndroidInjector<ProfileListFragment> {

  abstract class Builder extends AndroidInjector.Builder<ProfileListFragment> {
  }
}
