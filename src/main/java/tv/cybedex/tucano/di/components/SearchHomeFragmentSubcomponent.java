/*
 * Injector for SearchHomeFragment; the nested Builder is seeded with the fragment and builds the
 * subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.SearchHomeFragment;

/**
 * Dagger Android subcomponent for injecting SearchHomeFragment.
 */
public interface SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {

  abstract class Builder extends AndroidInjector.Builder<SearchHomeFragment> {
  }
}
