/*
 * Keeps one text per track id in insertion order and rewrites the whole text after every add,
 * remove or clear, so the view always shows all current tracks. Re-adding a track replaces its
 * text in its original place. The alignment variants only change the view's gravity, which then
 * applies to every track, and showAdInformation overwrites the text until the next refresh.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the current subtitle of each track, one line each in the order they came, and the ad
 * information. It shows plain text over any surface, so it applies no custom CSS and no surface mode.
 */
public class SubtitleView extends TextView {

    /**
     * LinkedHashMap keeps first-insertion order, and a put on an existing key keeps that key's
     * position.
     */
    private final Map<Integer, String> cues = new LinkedHashMap<>();

    public SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private void refresh() {
        // An empty map gives empty text.
        setText(String.join("\n", cues.values()));
    }

    public void setCustomCss(String css) {
    }

    public void setMode(int mode) {
    }

    /** Subtitles go above the player's controls when these are on top. */
    public void setOnTop(boolean onTop) {
        setGravity((onTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
    }

    public void setPosition(int x, int y) {
        setX(x);
        setY(y);
    }

    /** Lifts the subtitles by a tenth of the view's height, to clear a bar at the bottom. */
    public void setShiftedUp(boolean shiftedUp) {
        // Uses the height at call time, so before layout, at height 0, nothing moves; a 400-pixel
        // view is lifted by 40.
        setTranslationY(shiftedUp ? -getHeight() / 10f : 0f);
    }

    public void setViewSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no layout params yet, the size request is dropped.
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void clear() {
        cues.clear();
        refresh();
    }

    public void removeSubtitle(int trackId) {
        cues.remove(trackId);
        refresh();
    }

    public void addSubtitle(int trackId, SubtitleConverter.SubtitleCue cue) {
        cues.put(trackId, cue.text);
        refresh();
    }

    /** A TTML cue; its header holds the styles, which this view does not apply. */
    public void addSubtitle(int trackId, SubtitleConverter.SubtitleCue cue, String ttmlHeader) {
        addSubtitle(trackId, cue);
    }

    public void addSubtitle(int trackId, SubtitleConverter.SubtitleCue cue, String textAlignment, String displayAlignment) {
        // left or start aligns left, right or end aligns right, and anything else, null included,
        // centres.
        int horizontal = "left".equals(textAlignment) || "start".equals(textAlignment) ? Gravity.LEFT
                : "right".equals(textAlignment) || "end".equals(textAlignment) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        // before puts the text at the top, center in the middle, and anything else at the bottom.
        int vertical = "before".equals(displayAlignment) ? Gravity.TOP
                : "center".equals(displayAlignment) ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        setGravity(horizontal | vertical);
        addSubtitle(trackId, cue);
    }

    public void showSubtitle(int trackId, SubtitleConverter.SubtitleCue cue) {
        addSubtitle(trackId, cue);
    }

    public void showSubtitle(int trackId, SubtitleConverter.SubtitleCue cue, String ttmlContent) {
        addSubtitle(trackId, cue, ttmlContent);
    }

    public void showSubtitle(int trackId, SubtitleConverter.SubtitleCue cue, String position, String alignment) {
        // The position is passed as the display alignment and the alignment as the text alignment.
        addSubtitle(trackId, cue, alignment, position);
    }

    public void showAdInformation(VOPlayer.AdInformation information) {
        // Replaces the text directly and leaves the track map untouched, so the next subtitle
        // change brings the cues back and hides the ad text.
        setText(information == null || information.message == null ? "" : information.message);
    }
}
