/*
 * Hides the soft keyboard. It finds the window token from the given view or, when no view is
 * passed, from the activity's currently focused view. It also exposes a static id read from the
 * application class as a tag.
 */
package tv.cybedex.tucano.util2;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tv.cybedex.tucano.TucanoApplication;

public class KeyboardUtils {

    public static String getApplicationTag()
    {
        return TucanoApplication.androidId;
    }

    public static void hideKeyboard(Context context, View v) {
        // A given view takes precedence; the context is then used only to fetch the input method
        // service.
        if (v != null) {
            hideKeyboardFromView(context, v);
            return;
        }
        // With no view, only an Activity context can supply a focused view; any other context does
        // nothing.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view != null)
            hideKeyboardFromView(context, view);
    }

    private static void hideKeyboardFromView(Context context, View view) {
        IBinder token = view.getWindowToken();
        // A view that is not attached to a window has no token, so there is nothing to hide.
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // HIDE_NOT_ALWAYS does not close a keyboard that was shown with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
