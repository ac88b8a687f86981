/*
 * Dagger AndroidInjector for MyDevicesSingleActivity: its Builder takes the activity instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;

public interface MyDevicesSingleActivitySubcomponent extends AndroidInjector<MyDevicesSingleActivity> {

  abstract class Builder extends AndroidInjector.Builder<MyDevicesSingleActivity> {
  }
}
