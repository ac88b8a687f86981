/*
 * Injector for MySubscriptionsFragment; the nested Builder receives the fragment instance and
 * builds the subcomponent that fills its injected fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;

/**
 * Dagger Android subcomponent for injecting MySubscriptionsFragment.
 */
public interface MySubscriptionsFragmentSubcomponent extends AndroidInjector<MySubscriptionsFragment> {

  abstract class Builder extends AndroidInjector.Builder<MySubscriptionsFragment> {
  }
}
