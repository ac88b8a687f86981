/*
 * Injector for MyAccountFragment; the empty Builder inherits seeding of the fragment instance and
 * building from AndroidInjector.Builder.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;

/**
 * Dagger Android subcomponent for injecting MyAccountFragment.
 */
public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {

  abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> {
  }
}
