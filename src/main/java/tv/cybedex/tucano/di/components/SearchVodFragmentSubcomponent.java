/*
 * Dagger AndroidInjector for the search-results VodFragment: its Builder takes the fragment and
 * builds its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.results.VodFragment;

public interface SearchVodFragmentSubcomponent extends AndroidInjector<VodFragment> {

  abstract class Builder extends AndroidInjector.Builder<VodFragment> {
  }
}
