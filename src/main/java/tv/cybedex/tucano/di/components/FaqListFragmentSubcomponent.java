/*
 * Dagger AndroidInjector for FaqListFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.FaqListFragment;

public interface FaqListFragmentSubcomponent extends AndroidInjector<FaqListFragment> {

  abstract class Builder extends AndroidInjector.Builder<FaqListFragment> {
  }
}
