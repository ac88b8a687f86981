/*
 * Acts only after a change has been applied. When the field reaches the target length, it asks the
 * framework for the next focusable view in the given direction and focuses it.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Moves the focus from a PIN digit field to the next field in the given direction (a View.FOCUS_*
 * value) once the field holds the given number of characters.
 */
public class PinTextWatcher implements TextWatcher {
    private final EditText field;
    private final int length;
    private final int direction;

    public PinTextWatcher(EditText field, int length, int direction) {
        this.field = field;
        this.length = length;
        this.direction = direction;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with length 1, typing one digit moves on, while deleting back to empty stays
        // put; text longer than the length also moves on.
        if (s.length() < length) {
            return;
        }
        // focusSearch returns null when no view lies in that direction, and the focus then stays
        // where it is.
        View next = field.focusSearch(direction);
        if (next != null) {
            next.requestFocus();
        }
    }
}
