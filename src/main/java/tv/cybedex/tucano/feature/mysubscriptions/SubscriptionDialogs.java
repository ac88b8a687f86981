/*
 * Builds a two-button alert dialog and opens a fixed subscription web address through
 * PlayerLauncher. The dialog's positive button and the detail screen's action button both end in
 * openSubscriptionPage.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.util3.PlayerLauncher;

public class SubscriptionDialogs {
    public static AlertDialog create(AppCompatActivity activity) {
        // Only builds the dialog, so the caller must show it; the cancel button has no listener
        // and just dismisses it.
        return new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                .setTitle(R.string.no_subscription_for_this_content_title)
                .setMessage(R.string.no_subscription_for_this_content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.subscribe, (dialog, which) -> subscribeFromDialog(activity))
                .create();
    }

    private static void subscribeFromDialog(AppCompatActivity activity) {
        openSubscriptionPage(activity);
    }

    public static void openSubscriptionPage(AppCompatActivity activity) {
        PlayerLauncher.openUrl(activity, "https://media.example/subscription");
    }

}
