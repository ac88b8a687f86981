/*
 * Dagger AndroidInjector for EpgChannelsFragment: its Builder takes the fragment instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;

public interface EpgChannelsFragmentSubcomponent extends AndroidInjector<EpgChannelsFragment> {

  abstract class Builder extends AndroidInjector.Builder<EpgChannelsFragment> {
  }
}
