package tv.cybedex.tucano.feature.mysubscriptions;

import c.b_2;

import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;

public final class MySubscriptionDetailActivityInjector implements b_2<MySubscriptionDetailActivity> {
  /**
   * Sets the package-private field the activity returns as its view-model factory.
   */
  public static void injectComponent(MySubscriptionDetailActivity instance, MySubscriptionsViewModelFactory component) {
    instance.component = component;
  }
}
