/*
 * Assigns a SimpleMovieListViewModelFactory directly into the activity's package-visible field.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

public final class SimpleMovieListActivityMembersInjector {
  public static void injectViewModelFactory(SimpleMovieListActivity instance,
      SimpleMovieListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
