/*
 * Hosts a single LiveChannelsFragment and takes its toolbar title from the live title string
 * resource.
 */
package tv.cybedex.tucano.feature.live.livechannels;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;

public class LiveChannelsActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        return LiveChannelsFragment.createFragment();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.fragment_live_title);
    }
}
