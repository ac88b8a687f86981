/*
 * Injector for HomeFragment; the empty Builder relies on AndroidInjector.Builder to take the
 * fragment and build.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.ui.home.HomeFragment;

/**
 * Dagger Android subcomponent for injecting HomeFragment.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

  abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
  }
}
