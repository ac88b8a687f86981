/*
 * Keeps the display size and pixel aspect ratio as state. changeDisplayMode feeds them, with the
 * video size, into the shared static fit, which writes four margins that the getters read. Call
 * setDisplaySize and setVideoPixelAspectRatio before changeDisplayMode, because fit only sees the
 * values present at call time.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The decoder's SurfaceView. It works out the margins that fit the video into the display size
 * by display mode: 0 fits the whole picture (bars left and right or above and below), any other
 * mode (cropped, stretched) fills the display.
 */
public class PaddedSurfaceView extends SurfaceView {

    /**
     * Ordered left, top, right, bottom, and all zero until changeDisplayMode runs.
     */
    private final int[] margins = new int[4];
    private int displayWidth;
    private int displayHeight;
    private float pixelAspectRatio = 1f;

    public PaddedSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Left, top, right and bottom margins that centre a video of videoWidth x videoHeight in the display. */
    static void fit(int[] margins, int mode, int displayWidth, int displayHeight, int videoWidth, int videoHeight,
                    float pixelAspectRatio) {
        // Cleared first, so a filling mode or a zero size leaves no stale margins from an earlier
        // call.
        java.util.Arrays.fill(margins, 0);
        if (mode != 0 || videoWidth <= 0 || videoHeight <= 0 || displayWidth <= 0 || displayHeight <= 0) {
            return;
        }
        float videoRatio = videoWidth * pixelAspectRatio / videoHeight;
        // A video wider than the display fills the width and gets bars above and below. With a
        // 1280x1024 display and 1920x1080 video, the ratio is 1.778 > 1.25, so height =
        // round(1280/1.778) = 720, giving top 152 and bottom 152.
        if (videoRatio > (float) displayWidth / displayHeight) {
            int height = Math.round(displayWidth / videoRatio);
            margins[1] = (displayHeight - height) / 2;
            // Bottom takes the remainder, so the two margins still sum to the spare height: 5
            // spare pixels give top 2 and bottom 3.
            margins[3] = displayHeight - height - margins[1];
        } else {
            // Otherwise the video fills the height. A 1440x1080 video on a 1920x1080 display gives
            // width 1440, left 240 and right 240.
            int width = Math.round(displayHeight * videoRatio);
            margins[0] = (displayWidth - width) / 2;
            margins[2] = displayWidth - width - margins[0];
        }
    }

    public void changeDisplayMode(int mode, int videoWidth, int videoHeight) {
        fit(margins, mode, displayWidth, displayHeight, videoWidth, videoHeight, pixelAspectRatio);
    }

    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void setVideoPixelAspectRatio(float ratio) {
        // A ratio of 0 is taken as square pixels.
        pixelAspectRatio = ratio == 0f ? 1f : ratio;
    }

    public int getMarginLeft() {
        return margins[0];
    }

    public int getMarginTop() {
        return margins[1];
    }

    public int getMarginRight() {
        return margins[2];
    }

    public int getMarginBottom() {
        return margins[3];
    }

    public void updateLayout() {
        requestLayout();
    }
}
