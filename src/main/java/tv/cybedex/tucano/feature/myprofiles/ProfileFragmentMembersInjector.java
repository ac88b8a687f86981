package tv.cybedex.tucano.feature.myprofiles;

import c.b_2;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

/**
 * Sets the presenter field directly; the field is package-private for this reason.
 */
public final class ProfileFragmentMembersInjector implements b_2<ProfileListFragment> {
  public static void injectPresenter(ProfileListFragment instance, ProfilesViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
