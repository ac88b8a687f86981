/*
 * A single-fragment screen hosting MyDevicesFragment, opened through start. On creation it shows
 * the error_login_max_devices snackbar. Because it is this activity, the fragment hides its own
 * toolbar and marks the view model as adding a new device. The toolbar title reuses the fragment
 * title string.
 */
package tv.cybedex.tucano.feature.mydevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.SingleFragmentActivity;

public class MyDevicesSingleActivity extends SingleFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyDevicesSingleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showErrorSnackbarRes(R.string.error_login_max_devices);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public Fragment createFragment() {
        return new MyDevicesFragment();
    }

    @Override
    public String getToolbarTitle() {
        return getApplicationContext().getString(R.string.fragment_my_devices_title);
    }
}
