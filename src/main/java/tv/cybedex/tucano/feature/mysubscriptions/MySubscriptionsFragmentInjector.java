/*
 * Hands a MySubscriptionsViewModelFactory to a MySubscriptionsFragment by writing its
 * package-private component field, which getViewModelFactory returns.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;

public final class MySubscriptionsFragmentInjector {
  public static void injectComponent(MySubscriptionsFragment instance, MySubscriptionsViewModelFactory component) {
    instance.component = component;
  }
}
