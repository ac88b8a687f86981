/*
 * Injector for MyDevicesFragment; its nested Builder is seeded with the fragment, then builds the
 * subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;

/**
 * Dagger Android subcomponent for injecting MyDevicesFragment.
 */
public interface MyDevicesFragmentSubcomponent extends AndroidInjector<MyDevicesFragment> {

  abstract class Builder extends AndroidInjector.Builder<MyDevicesFragment> {
  }
}
