/*
 * Changes a view's visibility only when the view exists and the new value differs, so a repeated
 * call with the same value does nothing.
 */
package tv.cybedex.tucano.common.utils;

import android.view.View;

/**
 * Null-safe visibility helper.
 */
public class VisibilityUtils {

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
