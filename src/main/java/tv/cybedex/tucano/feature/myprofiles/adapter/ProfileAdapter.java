package tv.cybedex.tucano.feature.myprofiles.adapter;

import b.d.a.t.a.a_2;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;

public class ProfileAdapter extends a_2 {

    /**
     * Only rows whose type is the profile row id are cast, so add-profile rows in the same list
     * are skipped.
     */
    public void markActiveProfile(Profile activeProfile) {
        for (Object element : h()) {
            b.d.a.v.a_2 item = (b.d.a.v.a_2) element;
            if (item.getType() == R.id.item_profile) {
                ProfileItem profileItem = (ProfileItem) item;
                profileItem.setActive(activeProfile);
            }
        }
    }
}
