/* A stand-in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
