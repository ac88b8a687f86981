/*
 * Injector for LiveDetailsActivity; the nested Builder receives the activity instance, then builds
 * the subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;

/**
 * Dagger Android subcomponent for injecting LiveDetailsActivity.
 */
public interface LiveDetailsActivitySubcomponent extends AndroidInjector<LiveDetailsActivity> {

  abstract class Builder extends AndroidInjector.Builder<LiveDetailsActivity> {
  }
}
