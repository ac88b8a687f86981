/*
 * Callbacks for one profile row: a tap on the row itself, and a tap on its edit action.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

public interface ProfileItemListener {
    void onProfileClick(Profile profile);

    void onEditProfileClick(Profile profile);
}
