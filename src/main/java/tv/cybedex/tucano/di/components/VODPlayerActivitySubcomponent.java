/*
 * Injector for VODPlayerActivity; its nested Builder takes the activity instance and then builds
 * the subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;

/**
 * Dagger Android subcomponent for injecting VODPlayerActivity.
 */
public interface VODPlayerActivitySubcomponent extends AndroidInjector<VODPlayerActivity> {

  abstract class Builder extends AndroidInjector.Builder<VODPlayerActivity> {
  }
}
