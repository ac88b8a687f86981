/*
 * Declares a Dagger Android injector for MyDevicesFragment, plus an abstract
 * AndroidInjector.Builder subclass for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;

import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;

public interface MyDevicesView extends AndroidInjector<MyDevicesFragment> {
    abstract class Base extends AndroidInjector.Builder<MyDevicesFragment> {
    }
}
