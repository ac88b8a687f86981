/*
 * Assigns the view model factory straight into ProfileActivity's package-private field, which
 * getViewModelFactory then returns.
 */
package tv.cybedex.tucano.feature.profile;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

public final class ProfileActivityMembersInjector {
  public static void injectViewModel(ProfileActivity instance, ProfilesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
