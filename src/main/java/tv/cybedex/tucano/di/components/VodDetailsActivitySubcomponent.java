/*
 * Dagger AndroidInjector for VodDetailsActivity: its Builder takes the activity instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

public interface VodDetailsActivitySubcomponent extends AndroidInjector<VodDetailsActivity> {

  abstract class Builder extends AndroidInjector.Builder<VodDetailsActivity> {
  }
}
