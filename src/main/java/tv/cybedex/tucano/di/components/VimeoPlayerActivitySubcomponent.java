/*
 * Injector for VimeoPlayerActivity; the nested Builder receives the activity, then builds the
 * subcomponent that fills its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

/**
 * Dagger Android subcomponent for injecting VimeoPlayerActivity.
 */
public interface VimeoPlayerActivitySubcomponent extends AndroidInjector<VimeoPlayerActivity> {

  abstract class Builder extends AndroidInjector.Builder<VimeoPlayerActivity> {
  }
}
