/*
 * Holds its own display size, pixel aspect ratio and margins, and reuses PaddedSurfaceView.fit, so
 * both views compute identical margins for the same inputs. Set the display size and ratio before
 * changeDisplayMode.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.view.TextureView;

/** The decoder's TextureView, with the same margins as PaddedSurfaceView. */
public class PaddedTextureView extends TextureView {

    /**
     * Left, top, right, bottom; zero until changeDisplayMode runs.
     */
    private final int[] margins = new int[4];
    private int displayWidth;
    private int displayHeight;
    private float pixelAspectRatio = 1f;

    public PaddedTextureView(Context context) {
        super(context);
    }

    public void changeDisplayMode(int mode, int videoWidth, int videoHeight) {
        PaddedSurfaceView.fit(margins, mode, displayWidth, displayHeight, videoWidth, videoHeight, pixelAspectRatio);
    }

    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void setVideoPixelAspectRatio(float ratio) {
        // A ratio of 0 falls back to square pixels, as in PaddedSurfaceView.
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
}
