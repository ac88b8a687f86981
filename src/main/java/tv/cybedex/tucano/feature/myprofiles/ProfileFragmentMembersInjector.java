/*
 * Assigns the given factory to the fragment's package-private presenter field and does nothing
 * else.
 */
package tv.cybedex.tucano.feature.myprofiles;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

public final class ProfileFragmentMembersInjector {
  public static void injectPresenter(ProfileListFragment instance, ProfilesViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
