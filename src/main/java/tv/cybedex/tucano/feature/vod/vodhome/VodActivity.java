/*
 * Hosts one VodHomeFragment in a SingleFragmentActivity, creating it through newInstance and
 * taking the toolbar title from the fragment_vod_title string resource.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;

public class VodActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        return VodHomeFragment.newInstance();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.fragment_vod_title);
    }
}
