package tv.cybedex.tucano.feature.vod.vodmovielist;

import c.b_2;

/**
 * Sets the factory that getViewModelFactory returns. This must run before onCreate.
 */
public final class MovieListActivityMembersInjector implements b_2<MovieListActivity> {
  public static void injectViewModelFactory(MovieListActivity instance,
      MovieListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
