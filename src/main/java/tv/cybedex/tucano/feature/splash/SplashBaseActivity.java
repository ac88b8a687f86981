/*
 * Runs the splash screen. On creation it starts the view model's sync when every listed permission
 * is already granted; otherwise it asks for the missing ones and starts sync once the permission
 * result arrives. When the view model's finished event fires, the subclass's update check runs,
 * and the subclass then calls navigateNext to store the login state and open either the login
 * screen or the main screen. A nested helper checks permissions, shows a rationale dialog where
 * the platform asks for one, and routes that dialog's buttons either to the permission request or
 * straight to the update check.
 */
package tv.cybedex.tucano.feature.splash;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.feature.login.LoginActivity;

public abstract class SplashBaseActivity extends BaseViewModelActivity<SplashViewModel, SplashViewModelFactory> {
    /**
     * Set through BaseActivityInjector and handed back by getViewModelFactory.
     */
    SplashViewModelFactory viewModelFactory;

    /**
     * Checked together and requested together, always under request code 0.
     */
    private static final String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionHelper permissionHelper = new PermissionHelper(this);
        if (permissionHelper.hasAllPermissions()) {
            viewModel.startSync();
        } else {
            // Without all permissions, sync waits for onRequestPermissionsResult; if the rationale
            // dialog is cancelled instead, the update check runs without any sync.
            permissionHelper.requestMissingPermissions();
        }
        // Once sync or the login check completes, the update check decides whether to navigate.
        viewModel.finished.observe(this, ignored -> checkForUpdate());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Sync starts whatever the user chose, because requestCode and grantResults are not read.
        viewModel.startSync();
    }

    @Override
    public void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
    }

    @Override
    public SplashViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    protected abstract void checkForUpdate();

    protected void navigateNext() {
        // The same isLoggedIn value is stored here and then used to pick the destination below.
        LoginSession.getInstance(this).setLoggedIn(viewModel.isLoggedIn());
        if (!viewModel.isLoggedIn()) {
            LoginActivity.start(this, false, true);
        } else {
            MainActivity.start(this);
        }
        // The fade applies to the activity just started, and finish takes the splash screen off
        // the back stack.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private class PermissionHelper implements DialogInterface.OnClickListener {
        private AlertDialog dialog;
        private Activity activity;

        PermissionHelper(Activity activity) {
            this.activity = activity;
        }

        private void requestStoragePermissions() {
            ActivityCompat.requestPermissions(SplashBaseActivity.this, requiredPermissions, 0);
        }

        private void showPermissionRationale() {
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.splash_screen_permissions_rationale)
                    .setPositiveButton(android.R.string.ok, this)
                    .setNegativeButton(android.R.string.cancel, this)
                    .setCancelable(false)
                    .create();
            dialog.show();
        }

        /**
         * Stops at the first permission that needs a rationale and shows a single dialog; only
         * when no permission needs one are all three requested directly.
         */
        void requestMissingPermissions() {
            for (String permission : requiredPermissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashBaseActivity.this, permission)) {
                    showPermissionRationale();
                    return;
                }
            }
            requestStoragePermissions();
        }

        boolean hasAllPermissions() {
            for (String permission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(SplashBaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                // OK requests all permissions, and the result then starts sync through
                // onRequestPermissionsResult.
                case AlertDialog.BUTTON_POSITIVE:
                    this.dialog.dismiss();
                    requestStoragePermissions();
                    return;
                // Cancel skips sync entirely and goes straight to the update check.
                case AlertDialog.BUTTON_NEGATIVE:
                    checkForUpdate();
                    this.dialog.cancel();
            }
        }
    }
}
