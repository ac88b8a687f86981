/*
 * Hands a MySubscriptionsViewModelFactory to a MySubscriptionDetailActivity by writing its
 * package-private component field; call it before the factory is needed.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;

public final class MySubscriptionDetailActivityInjector {
  public static void injectComponent(MySubscriptionDetailActivity instance, MySubscriptionsViewModelFactory component) {
    instance.component = component;
  }
}
