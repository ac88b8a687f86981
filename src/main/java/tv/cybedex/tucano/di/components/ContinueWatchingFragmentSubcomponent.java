/*
 * Dagger AndroidInjector for ContinueWatchingFragment: its Builder takes the fragment instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;

public interface ContinueWatchingFragmentSubcomponent extends AndroidInjector<ContinueWatchingFragment> {

  abstract class Builder extends AndroidInjector.Builder<ContinueWatchingFragment> {
  }
}
