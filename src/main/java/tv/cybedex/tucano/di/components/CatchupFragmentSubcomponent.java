/*
 * Dagger AndroidInjector for CatchupFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;

public interface CatchupFragmentSubcomponent extends AndroidInjector<CatchupFragment> {

  abstract class Builder extends AndroidInjector.Builder<CatchupFragment> {
  }
}
