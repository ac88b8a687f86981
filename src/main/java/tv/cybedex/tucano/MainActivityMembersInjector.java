/*
 * Assigns the supplied ChangePasswordViewModelFactory to the MainActivity's viewModelFactory
 * field; nothing is checked, so a null argument is stored as is.
 */
package tv.cybedex.tucano;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;

public final class MainActivityMembersInjector {
  public static void injectMembers(
      MainActivity instance, ChangePasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
