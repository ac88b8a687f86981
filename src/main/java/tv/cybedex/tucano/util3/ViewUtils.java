package tv.cybedex.tucano.util3;

import android.view.View;

public class ViewUtils {

    /**
     * Only modifies <code>view</code> visibility if <code>visibility</code> is different
     * from its current visibility.
     *
     * @param view       view to be modified.
     * @param visibility visibility to be applied.
     * @return true if <code>view</code> visibility was modified.
     */
    public static boolean setVisibilityIfChanged(View view, int visibility) {
        // Throws on a null view; returns false when no change was made.
        if (view.getVisibility() == visibility) return false;
        view.setVisibility(visibility);
        return true;
    }
}
