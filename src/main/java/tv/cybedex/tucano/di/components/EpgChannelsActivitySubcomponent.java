/*
 * Dagger AndroidInjector for EpgChannelsActivity: its Builder takes the activity instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;

public interface EpgChannelsActivitySubcomponent extends AndroidInjector<EpgChannelsActivity> {

  abstract class Builder extends AndroidInjector.Builder<EpgChannelsActivity> {
  }
}
