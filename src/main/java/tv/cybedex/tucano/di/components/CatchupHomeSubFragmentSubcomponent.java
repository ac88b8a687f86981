/*
 * Dagger AndroidInjector for CatchupHomeSubFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;

public interface CatchupHomeSubFragmentSubcomponent extends AndroidInjector<CatchupHomeSubFragment> {

  abstract class Builder extends AndroidInjector.Builder<CatchupHomeSubFragment> {
  }
}
