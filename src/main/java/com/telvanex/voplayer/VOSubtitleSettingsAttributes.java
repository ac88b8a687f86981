/*
 * Stores a subtitle's box edges and four alignment strings as given and returns them unchanged.
 * Nothing checks that left lies before right or that the strings are valid CSS values.
 */
package com.telvanex.voplayer;

/** Where a subtitle goes: its box (left, top, right, bottom) and its position and alignments as CSS values. */
public class VOSubtitleSettingsAttributes {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final String position;
    private final String alignment;
    /**
     * Passed to SubtitleView as the display alignment, before means top, center means middle, and
     * anything else means bottom.
     */
    private final String displayAlignment;
    /**
     * SubtitleConverter.toCue turns this into a text-align rule; SubtitleView understands left,
     * start, right and end, and centres anything else.
     */
    private final String textAlignment;

    public VOSubtitleSettingsAttributes(int left, int top, int right, int bottom, String position, String alignment,
                                        String displayAlignment, String textAlignment) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.position = position;
        this.alignment = alignment;
        this.displayAlignment = displayAlignment;
        this.textAlignment = textAlignment;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public String getPositionAttribute() {
        return position;
    }

    public String getAlignmentAttribute() {
        return alignment;
    }

    public String getDisplayAlignment() {
        return displayAlignment;
    }

    public String getTextAlignment() {
        return textAlignment;
    }
}
