package tv.cybedex.tucano.feature.profile;

import c.b_2;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

/**
 * The injector sets the package-private viewModelFactory field directly.
 */
public final class ProfileActivityMembersInjector implements b_2<ProfileActivity> {
  public static void injectViewModel(ProfileActivity instance, ProfilesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
