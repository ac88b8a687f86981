/*
 * Holds two independent static conversions. toCue reduces a subtitle to its text and an optional
 * text-align rule, turning null text into empty. renderCea608 rebuilds the caption text from its
 * characters and sets a monospace typeface directly on the given TextView.
 */
package com.telvanex.voplayer;

import android.graphics.Typeface;
import android.widget.TextView;

/** Turns the player's subtitles into what the subtitle views show. */
public final class SubtitleConverter {

    private SubtitleConverter() {
    }

    /** A subtitle's text with its CSS style (its text alignment, when it has settings). */
    public static final class SubtitleCue {
        public final String text;
        public final String style;

        SubtitleCue(String text, String style) {
            this.text = text;
            this.style = style;
        }
    }

    public static SubtitleCue toCue(VOSubtitle subtitle) {
        VOSubtitleSettingsAttributes settings = subtitle.getSettings();
        // No settings or no text alignment gives an empty style; otherwise center, for example,
        // yields text-align:center;.
        String style = settings == null || settings.getTextAlignment() == null ? ""
                : "text-align:" + settings.getTextAlignment() + ";";
        return new SubtitleCue(subtitle.getText() == null ? "" : subtitle.getText(), style);
    }

    /**
     * Writes CEA-608 characters into the view, one line per row in the order the rows come; the
     * glyph style of the first character (1 bold, 2 italic, as Typeface) styles the whole caption.
     */
    public static void renderCea608(VOSubtitle subtitle, TextView view) {
        VOSubtitleCharAttributes[] chars = subtitle.getChars();
        StringBuilder text = new StringBuilder();
        int style = Typeface.NORMAL;
        if (chars != null && chars.length > 0) {
            byte row = chars[0].getPositionRow();
            // Only the low two bits are kept, matching Typeface's NORMAL 0, BOLD 1, ITALIC 2 and
            // BOLD_ITALIC 3.
            style = chars[0].getGlyphStyle() & 3;
            for (VOSubtitleCharAttributes c : chars) {
                // A newline goes in whenever the row changes, so rows 14, 14, 15 give two lines; a
                // row that comes back later starts another line rather than joining its first one.
                if (c.getPositionRow() != row) {
                    text.append('\n');
                    row = c.getPositionRow();
                }
                text.append(c.getGlyphChar());
            }
        }
        // Null or empty chars still reset the view to empty, normal monospace text.
        view.setTypeface(Typeface.MONOSPACE, style);
        view.setText(text.toString());
    }
}
