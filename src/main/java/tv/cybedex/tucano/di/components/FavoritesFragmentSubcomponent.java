/*
 * Dagger AndroidInjector for FavoritesFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;

public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

  abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {
  }
}
