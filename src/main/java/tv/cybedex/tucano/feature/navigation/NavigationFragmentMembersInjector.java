/*
 * Sets NavigationFragment's package-private presenter field; the fragment reads it in
 * setupViewModels, so this must run before onCreateView.
 */
package tv.cybedex.tucano.feature.navigation;

import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModelFactory;

public final class NavigationFragmentMembersInjector {

  public static void injectPresenter(NavigationFragment instance, NavigationViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
