/*
 * Hosts a single EpgChannelsFragment, built from the params carried in the launching intent. It
 * also passes title changes to the styled action bar and filter requests on to the hosted
 * fragment.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class EpgChannelsActivity extends SingleFragmentActivity implements EpgChannelsRoute {

	@Override
	public Fragment createFragment() {
		// The extra key must match the one start writes; if it is absent, params is null and the
		// fragment's later hasStartTime call fails.
		EpgChannelsParams params = getIntent().getParcelableExtra("epgChannelsParamsKey");
		return EpgChannelsFragment.newInstance(params);
	}

	@Override
	public void setTitle(String title) {
		ActionBarStyler.setStyledTitle(this, getSupportActionBar(), title);
	}



	/**
	 * Assumes the container holds the EpgChannelsFragment made by createFragment; another fragment
	 * there would fail the cast.
	 */
	@Override
	public void applyFilter(EpgChannelsRoute.ChannelRequest request) {
		((EpgChannelsFragment) getSupportFragmentManager().findFragmentById(R.id.container)).applyFilter(request);
	}

	public static void start(Context context, EpgChannelsParams params) {
		Intent intent = new Intent(context, EpgChannelsActivity.class);
		intent.putExtra("epgChannelsParamsKey", params);
		context.startActivity(intent);
	}

	@Override
	public String getToolbarTitle() {
		// An empty toolbar title is returned because the real title comes later through setTitle.
		return "";
	}
}
