/*
 * Dagger AndroidInjector for the search-results EpgFragment: its Builder takes the fragment and
 * builds its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.results.EpgFragment;

public interface SearchEpgFragmentSubcomponent extends AndroidInjector<EpgFragment> {

  abstract class Builder extends AndroidInjector.Builder<EpgFragment> {
  }
}
