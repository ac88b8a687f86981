/*
 * Sets the package-private factory field of a FavoritesFragment; this must run before the fragment
 * builds its view model.
 */
package tv.cybedex.tucano.feature.favorites;

import tv.cybedex.tucano.feature.favorites.viewmodel.FavoritesViewModelFactory;

public final class FavoritesFragmentInjector {
  public static void injectFactory(FavoritesFragment instance, FavoritesViewModelFactory factory) {
    instance.factory = factory;
  }
}
