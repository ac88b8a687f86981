/*
 * Declares a Dagger Android injector for MyAccountFragment, plus an abstract
 * AndroidInjector.Builder subclass for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;

import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;

public interface MyAccountView extends AndroidInjector<MyAccountFragment> {
    abstract class Base extends AndroidInjector.Builder<MyAccountFragment> {
    }
}
