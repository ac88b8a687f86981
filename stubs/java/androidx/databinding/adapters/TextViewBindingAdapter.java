/* A stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows it, so the cursor of an edited field stays put;
     * null counts as empty, and only styled text is compared with its spans.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
