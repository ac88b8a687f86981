/*
 * Injector for MainActivity; the empty Builder takes the activity instance and builds the
 * subcomponent.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.MainActivity;

/**
 * Dagger Android subcomponent for injecting MainActivity.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
