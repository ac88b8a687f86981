/*
 * Injector for VodActivity; the empty Builder seeds the activity and builds the subcomponent that
 * injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodhome.VodActivity;

/**
 * Dagger Android subcomponent for injecting VodActivity.
 */
public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {

  abstract class Builder extends AndroidInjector.Builder<VodActivity> {
  }
}
