package tv.cybedex.tucano;

import c.b_2;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;

public final class MainActivityMembersInjector implements b_2<MainActivity> {
  /**
   * Sets the view model factory field on the activity directly, so the field must not be private.
   */
  public static void injectMembers(
      MainActivity instance, ChangePasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
