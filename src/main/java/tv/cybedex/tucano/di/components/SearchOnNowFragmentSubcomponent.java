/*
 * Dagger AndroidInjector for the search-results OnNowFragment: its Builder takes the fragment and
 * builds its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;

public interface SearchOnNowFragmentSubcomponent extends AndroidInjector<OnNowFragment> {

  abstract class Builder extends AndroidInjector.Builder<OnNowFragment> {
  }
}
