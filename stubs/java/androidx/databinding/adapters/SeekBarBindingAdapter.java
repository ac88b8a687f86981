/* A stand-in for androidx.databinding.adapters.SeekBarBindingAdapter of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    /** Moves the bar; an unchanged progress fires no change listener. */
    public static void setProgress(SeekBar view, int progress) {
        if (view.getProgress() != progress) {
            view.setProgress(progress);
        }
    }
}
