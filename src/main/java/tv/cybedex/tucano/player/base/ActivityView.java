/*
 * Pairs an Activity with a View as one immutable value, both fixed at construction.
 */
package tv.cybedex.tucano.player.base;

import android.app.Activity;
import android.view.View;

public class ActivityView {

    private final Activity activity;
    private final View view;

    public ActivityView(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }
}
