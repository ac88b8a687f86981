/* A stand-in for androidx.databinding.adapters.Converters of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
