/*
 * Dagger AndroidInjector for MySubscriptionDetailActivity: its Builder takes the activity instance
 * and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;

public interface MySubscriptionDetailActivitySubcomponent extends AndroidInjector<MySubscriptionDetailActivity> {

  abstract class Builder extends AndroidInjector.Builder<MySubscriptionDetailActivity> {
  }
}
