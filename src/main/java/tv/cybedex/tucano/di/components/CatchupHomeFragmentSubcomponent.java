/*
 * Dagger AndroidInjector for CatchupHomeFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;

public interface CatchupHomeFragmentSubcomponent extends AndroidInjector<CatchupHomeFragment> {

  abstract class Builder extends AndroidInjector.Builder<CatchupHomeFragment> {
  }
}
