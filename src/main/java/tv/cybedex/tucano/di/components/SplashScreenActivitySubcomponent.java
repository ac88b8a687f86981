/*
 * Dagger AndroidInjector for SplashScreenActivity: its Builder takes the activity instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;

public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

  abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {
  }
}
