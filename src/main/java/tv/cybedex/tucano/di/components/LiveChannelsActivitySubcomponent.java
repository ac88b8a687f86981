/*
 * Dagger AndroidInjector for LiveChannelsActivity: its Builder takes the activity instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;

public interface LiveChannelsActivitySubcomponent extends AndroidInjector<LiveChannelsActivity> {

  abstract class Builder extends AndroidInjector.Builder<LiveChannelsActivity> {
  }
}
