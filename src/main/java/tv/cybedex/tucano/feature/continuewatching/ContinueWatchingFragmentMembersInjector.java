package tv.cybedex.tucano.feature.continuewatching;

import c.b_2;

import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModelFactory;

/**
 * Injects the view model factory into the fragment's package-private presenter field.
 */
public final class ContinueWatchingFragmentMembersInjector implements b_2<ContinueWatchingFragment> {
  public static void injectPresenter(ContinueWatchingFragment instance,
      ContinueWatchingViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
