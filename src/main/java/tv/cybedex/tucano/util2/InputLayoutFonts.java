/*
 * Applies a font to a TextInputLayout, either from a ready Typeface or from an asset path. The
 * path variant loads the Typeface from the layout context's assets through Calligraphy's
 * TypefaceUtils and then delegates to the Typeface overload.
 */
package tv.cybedex.tucano.util2;

import android.graphics.Typeface;

import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class InputLayoutFonts {
    public static void applyTypeface(TextInputLayout textInputLayout, Typeface typeface) {
        textInputLayout.setTypeface(typeface);
    }

    public static void applyTypeface(TextInputLayout textInputLayout, String fontPath) {
        Typeface typeface = TypefaceUtils.load(textInputLayout.getContext().getAssets(), fontPath);
        applyTypeface(textInputLayout, typeface);
    }
}
