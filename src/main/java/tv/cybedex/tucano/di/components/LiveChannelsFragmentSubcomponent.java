/*
 * Dagger AndroidInjector for LiveChannelsFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;

public interface LiveChannelsFragmentSubcomponent extends AndroidInjector<LiveChannelsFragment> {

  abstract class Builder extends AndroidInjector.Builder<LiveChannelsFragment> {
  }
}
