/*
 * Injector for NavigationFragment; the empty Builder takes the fragment through
 * AndroidInjector.Builder before building the subcomponent.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;

/**
 * Dagger Android subcomponent for injecting NavigationFragment.
 */
public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment> {

  abstract class Builder extends AndroidInjector.Builder<NavigationFragment> {
  }
}
