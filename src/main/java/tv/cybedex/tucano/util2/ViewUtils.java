/*
 * Both helpers do nothing for a null view. setVisible hides with GONE, so a hidden view also gives
 * up its layout space.
 */
package tv.cybedex.tucano.util2;

import android.view.View;

/**
 * Null-safe view state helpers.
 */
public class ViewUtils {

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
