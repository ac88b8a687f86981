package tv.cybedex.tucano.feature.vod.vodmovielist;

import c.b_2;

/**
 * Sets the factory field read by getViewModelFactory. This must run before onCreate.
 */
public final class SimpleMovieListActivityMembersInjector implements b_2<SimpleMovieListActivity> {
  public static void injectViewModelFactory(SimpleMovieListActivity instance,
      SimpleMovieListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
