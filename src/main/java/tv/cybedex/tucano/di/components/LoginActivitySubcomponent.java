/*
 * Injector for LoginActivity; its Builder adds nothing to AndroidInjector.Builder, which seeds the
 * activity and builds.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.login.LoginActivity;

/**
 * Dagger Android subcomponent for injecting LoginActivity.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
  }
}
