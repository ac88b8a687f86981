/* A stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button; an unchanged state fires no change listener. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
