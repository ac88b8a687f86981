/*
 * Dagger AndroidInjector for SearchActivity: its Builder takes the activity instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.SearchActivity;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

  abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
  }
}
