/*
 * Assigns HomeFragment's package-private factory field; it must run before the fragment's
 * onCreateView.
 */
package tv.cybedex.tucano.ui.home;

import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;

public final class HomeFragmentMembersInjector {

  public static void injectViewModel(HomeFragment instance, HomeViewModelFactory viewModel) {
    instance.viewModelFactory = viewModel;
  }
}
