/*
 * Injector for MovieListActivity; the nested Builder seeds the activity instance and builds the
 * subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;

/**
 * Dagger Android subcomponent for injecting MovieListActivity.
 */
public interface MovieListActivitySubcomponent extends AndroidInjector<MovieListActivity> {

  abstract class Builder extends AndroidInjector.Builder<MovieListActivity> {
  }
}
