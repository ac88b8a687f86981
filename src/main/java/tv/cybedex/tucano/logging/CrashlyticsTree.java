package tv.cybedex.tucano.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Timber tree that forwards warnings and errors to Crashlytics.
 */
public class CrashlyticsTree extends Timber.Tree {
    /**
     * Only WARN, ERROR and ASSERT reach Crashlytics; the keys set here attach to the report logged
     * below.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Messages below WARN level are not forwarded.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        // Attach the app version.
        Crashlytics.setString("version", "0.7.6");

        // Add priority, tag and message.
        Crashlytics.setInt("priority", priority);
        Crashlytics.setString("tag", tag);
        Crashlytics.setString("message", message);

        // Without a throwable a synthetic Exception carries the message, so its stack trace points
        // into this tree.
        if (t == null) {
            // No throwable given: wrap the message in an exception.
            Crashlytics.logException(new Exception(message));
        } else {
            // Someone manually logged an exception.
            Crashlytics.logException(t);
        }
    }
}
