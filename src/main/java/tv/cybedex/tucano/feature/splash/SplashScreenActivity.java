/*
 * Supplies the update check for the splash flow: it asks the reporter whether a newer app version
 * exists and receives the answer through delegate callbacks. With no update it navigates on. With
 * an update it shows a non-cancelable dialog; its positive button opens the update URL and closes
 * this screen, and its negative button navigates on.
 */
package tv.cybedex.tucano.feature.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import co.belnetra.platform.Reporter;
import co.belnetra.platform.VersionCheckerDelegate;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SplashScreenActivity extends SplashBaseActivity {
    /**
     * Set by SplashActivityInjector and needed before checkForUpdate runs.
     */
    Reporter reporter;

    @Override
    protected void checkForUpdate() {
        // Each call creates a new checker, which holds that check's URL and version numbers for
        // its dialog.
        new UpdateChecker().requestUpdateCheck();
    }

    private class UpdateChecker extends VersionCheckerDelegate implements DialogInterface.OnClickListener {
        private String updateUrl;
        private int latestVersion;
        private int minVersion;
        private Resources resources = SplashScreenActivity.this.getResources();
        private AlertDialog dialog;

        private AlertDialog buildDialog() {
            return new AlertDialog.Builder(SplashScreenActivity.this
            )
                    .setMessage(String.format(resources.getString(R.string.splash_screen_update_available), latestVersion, minVersion, updateUrl))
                    .setPositiveButton(R.string.splash_screen_update_button, this)
                    .setNegativeButton(android.R.string.cancel, this)
                    .setCancelable(false)
                    .create();
        }

        private void requestUpdateCheck() {
            reporter.checkForApplicationUpdate("YOUR_VERSION_CHECK_KEY", this);
        }

        @Override
        public void applicationUpdateAvailable(String url, int latestVersion, int minVersion, String type) {
            this.updateUrl = url;
            this.latestVersion = latestVersion;
            this.minVersion = minVersion;
            // runOnUiThread makes sure the dialog is built and shown on the main thread.
            runOnUiThread(
                    () -> {
                        dialog = buildDialog();
                        dialog.show();
                    }
            );
        }

        @Override
        public void noUpdateAvailable() {
            navigateNext();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    this.dialog.dismiss();
                    // Opens the update URL in a viewer and finishes without navigating to the
                    // login or main screen.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                    finish();
                    return;
                case AlertDialog.BUTTON_NEGATIVE:
                    this.dialog.cancel();
                    navigateNext();
            }
        }
    }
}
