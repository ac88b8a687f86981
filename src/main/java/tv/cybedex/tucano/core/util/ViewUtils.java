/*
 * Each helper sets the enabled flag and the alpha together, full opacity when enabled and 0.4 when
 * not, so a control's look always matches its state.
 */
package tv.cybedex.tucano.core.util;

import android.view.View;
import android.widget.SeekBar;

/**
 * Styles the player's controls: enabled controls are opaque, disabled ones dimmed.
 */
public class ViewUtils {

    public static void styleButton(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public static void styleSeekBar(SeekBar seekBar, boolean enabled) {
        seekBar.setEnabled(enabled);
        seekBar.setAlpha(enabled ? 1f : 0.4f);
    }
}
