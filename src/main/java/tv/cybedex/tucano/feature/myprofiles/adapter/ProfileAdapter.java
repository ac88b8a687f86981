/*
 * Adapter for the profile list that can flag which of its profile rows matches the active profile.
 */
package tv.cybedex.tucano.feature.myprofiles.adapter;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;

public class ProfileAdapter extends FastItemAdapter {

    public void markActiveProfile(Profile activeProfile) {
        for (Object element : getAdapterItems()) {
            com.mikepenz.fastadapter.items.AbstractItem item = (com.mikepenz.fastadapter.items.AbstractItem) element;
            // Checking the row type first skips other rows, such as the add-profile row, before
            // the cast; setActive only changes item state and nothing here rebinds the rows.
            if (item.getType() == R.id.item_profile) {
                ProfileItem profileItem = (ProfileItem) item;
                profileItem.setActive(activeProfile);
            }
        }
    }
}
