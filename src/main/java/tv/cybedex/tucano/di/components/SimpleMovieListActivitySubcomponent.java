/*
 * Injector for SimpleMovieListActivity; the empty Builder seeds the activity instance via
 * AndroidInjector.Builder and builds the injecting subcomponent.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

/**
 * Dagger Android subcomponent for injecting SimpleMovieListActivity.
 */
public interface SimpleMovieListActivitySubcomponent extends AndroidInjector<SimpleMovieListActivity> {

  abstract class Builder extends AndroidInjector.Builder<SimpleMovieListActivity> {
  }
}
