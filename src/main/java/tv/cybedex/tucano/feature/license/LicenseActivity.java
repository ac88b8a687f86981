/*
 * Hosts LicenseFragment as the single fragment of its screen, titled with the license navigation
 * string; start opens it from a Context with an explicit Intent, and the fragment hides its own
 * toolbar when hosted here.
 */
package tv.cybedex.tucano.feature.license;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;

public class LicenseActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        return LicenseFragment.newInstance();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.navigation_license);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LicenseActivity.class);
        context.startActivity(intent);
    }
}
