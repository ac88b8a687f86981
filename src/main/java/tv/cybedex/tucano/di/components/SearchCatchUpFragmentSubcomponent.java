/*
 * Dagger AndroidInjector for the search-results CatchUpFragment: its Builder takes the fragment
 * and builds its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.results.CatchUpFragment;

public interface SearchCatchUpFragmentSubcomponent extends AndroidInjector<CatchUpFragment> {

  abstract class Builder extends AndroidInjector.Builder<CatchUpFragment> {
  }
}
