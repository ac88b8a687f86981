/*
 * Dagger AndroidInjector for CatchupMovieListActivity: its Builder takes the activity instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;

public interface CatchupMovieListActivitySubcomponent extends AndroidInjector<CatchupMovieListActivity> {

  abstract class Builder extends AndroidInjector.Builder<CatchupMovieListActivity> {
  }
}
