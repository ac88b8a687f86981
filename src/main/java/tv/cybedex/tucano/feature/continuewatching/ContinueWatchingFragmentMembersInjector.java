/*
 * Sets the fragment's package-private presenter field, which the fragment then returns as its view
 * model factory.
 */
package tv.cybedex.tucano.feature.continuewatching;

import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModelFactory;

public final class ContinueWatchingFragmentMembersInjector {
  public static void injectPresenter(ContinueWatchingFragment instance,
      ContinueWatchingViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
