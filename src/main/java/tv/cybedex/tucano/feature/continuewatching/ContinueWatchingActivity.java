/*
 * Hosts the continue-watching screen in a single-fragment activity, supplying a new
 * ContinueWatchingFragment and a toolbar title read from string resources.
 */
package tv.cybedex.tucano.feature.continuewatching;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;

public class ContinueWatchingActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        return ContinueWatchingFragment.newInstance();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.fragment_continue_watching_title);
    }

}
