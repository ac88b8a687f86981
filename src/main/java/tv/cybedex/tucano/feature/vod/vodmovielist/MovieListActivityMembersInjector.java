/*
 * Assigns a MovieListViewModelFactory directly into the activity's package-visible field.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

public final class MovieListActivityMembersInjector {
  public static void injectViewModelFactory(MovieListActivity instance,
      MovieListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
