/*
 * Places video from the Amlogic native layer on screen by handing that layer a rectangle in screen
 * pixels, derived from this view's position and size. The view is its own holder callback.
 * Creation saves the native black screen policy and applies full-surface placement, every surface
 * change reapplies it, and destruction resets screen mode to 0 and restores the saved policy.
 * changeDisplayMode picks the screen mode from the pixel aspect ratio and, given positive frame
 * sizes, sets a fit, stretch or enlarge rectangle.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telvanex.common.DebugLog;

class VOSurfaceViewAmlogic extends SurfaceView implements SurfaceHolder.Callback  {
    private static String logTag = "VOSurfaceViewAmlogic";

    /**
     * Surface rectangle on screen, refreshed by readSurfaceCoordinates before each placement.
     */
    private int mTop = 0;
    private int mLeft = 0;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Last mode taken from changeDisplayMode; a negative mode argument keeps it.
     */
    private int displayMode = 0;
    private float pixelAspectRatio = 1.0f;

    private int videoWidth = 0;
    private int videoHeight = 0;

    /**
     * Last screen mode sent; kept when the pixel aspect ratio is 0.1 or less.
     */
    private int screenMode = 0;

    @SuppressWarnings("unused")
    protected VOSurfaceViewAmlogic(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Add a callback method for surface events to be received (surfaceXXX())
        getHolder().addCallback(this);

    }

    // Services of the Amlogic native layer
    private native void _set_virtual_position(int left, int top, int width, int height);
    private native void _set_screen_mode(int screenMode);
    private native int _get_black_screen_policy();
    private native void _set_black_screen_policy(int blackScreenPolicy);

    int blackScreenPolicy = 0;

    /**
     * Fills the whole surface and sets black screen policy 1. It runs on surface creation and
     * change, and for unknown display modes.
     */
    private void applyDefaultDisplayMode(){
        // Get the surface coordinates automatically
        readSurfaceCoordinates();

        // Position the video over the whole surface
        _set_virtual_position(mLeft, mTop, mWidth, mHeight);

        _set_black_screen_policy(1);
        DebugLog.log(logTag, "setDefaultDisplayMode: mLeft=" + mLeft + ", mTop=" + mTop + ", mWidth=" + mWidth+ ", mHeight=" + mHeight);

    }

    /**
     * Screen position is the view's on-screen location plus the drawing rectangle's offset, which
     * includes scrolling; size comes from the drawing rectangle.
     */
    private void readSurfaceCoordinates() {
        Rect drawingRect = new Rect();
        this.getDrawingRect(drawingRect);
        int[] location = new int[2];
        this.getLocationOnScreen(location);

        this.mLeft = location[0] + drawingRect.left;
        this.mTop = location[1] + drawingRect.top;
        this.mWidth = drawingRect.width();
        this.mHeight = drawingRect.height();
        DebugLog.log(logTag, "getSurfaceCoordinates: location[0]=" + location[0] + ", location[1]=" + location[1]);
        DebugLog.log(logTag, "getSurfaceCoordinates: drawingRect.left=" + drawingRect.left + ", drawingRect.top=" + drawingRect.top + ", drawingRect.width=" + drawingRect.width() + ", drawingRect.height=" + drawingRect.height());
        DebugLog.log(logTag, "getSurfaceCoordinates: mLeft=" + this.mLeft + ", mTop=" + this.mTop + ", mWidth=" + this.mWidth + ", mHeight=" + this.mHeight);
    }

    protected final void setVideoPixelAspectRatio(float pixelAspectRatio) {
        DebugLog.log(logTag, "setVideoPixelAspectRatio: "+ pixelAspectRatio);
        this.pixelAspectRatio = pixelAspectRatio;
    }

    protected final void changeDisplayMode(
            int displayMode,
            int videoFrameWidth,
            int videoFrameHeight) {
        DebugLog.log(logTag, "changeDisplayMode: mode=" + displayMode + ", videoWidth=" + videoFrameWidth + ", videoHeight=" + videoFrameHeight);
        int screenMode = this.screenMode;
        // Ratios from 0.98 to 1.02 count as square and select screen mode 0, and other ratios
        // above 0.1 select 1; for example, 2.0 gives 1. Ratios at or below 0.1 resend the previous
        // mode.
        if(0.1 < this.pixelAspectRatio){
            if(0.98 <= this.pixelAspectRatio && this.pixelAspectRatio <= 1.02){
                screenMode = 0;
            }
            else{
                screenMode = 1;
            }
            this.screenMode = screenMode;
        }
        DebugLog.log(logTag, "changeDisplayMode: screenMode=" + screenMode + ", ratio=" + this.pixelAspectRatio );
        this._set_screen_mode(screenMode);

        // Refresh the surface coordinates
        readSurfaceCoordinates();

        // Without positive frame sizes, only the screen mode is sent and the coordinates
        // refreshed; no rectangle is set.
        if(0<videoFrameWidth && 0<videoFrameHeight){
            if (displayMode >= 0){
                this.displayMode = displayMode;
            }
            // Display width includes the pixel aspect ratio: 960x1080 frames at ratio 2.0 are
            // treated as 1920x1080.
            this.videoWidth = (int)(videoFrameWidth * this.pixelAspectRatio);
            this.videoHeight = videoFrameHeight;
            DebugLog.log(logTag, "changeDisplayMode(ViewAmlogic): mVideoWidth"+this.videoWidth+", mVideoHeight="+this.videoHeight+", mVideoPixelAspectRatio="+this.pixelAspectRatio);
            switch (this.displayMode) {
                case 0: // fit
                // Cross-multiplying compares aspects without division: the video is at least as
                // wide as the surface when mWidth*videoHeight <= videoWidth*mHeight. Example:
                // 1920x1080 video on a 1920x1200 surface at (0,0) gets height 1080 and top 60.
                if (this.mWidth * this.videoHeight <= this.videoWidth * this.mHeight) {
                    // If the video is too wide ...
                    int newHeight = this.mWidth * this.videoHeight / this.videoWidth;
                    int newTop = this.mTop + (this.mHeight - newHeight) / 2;
                    this._set_virtual_position(this.mLeft, newTop, this.mWidth, newHeight);
                    DebugLog.log(logTag, "changeDisplayMode FIT2: mLeft=" + this.mLeft + ", newYPosition=" + newTop + ", mWidth=" + this.mWidth + ", newHeight=" + newHeight);
                } else {
                    // A thin video on a wide screen ...
                    int newWidth = this.videoWidth * this.mHeight / this.videoHeight;
                    // Example: 1440x1080 video on a 1920x1080 surface gets width 1440 at left 240.
                    int newLeft = this.mLeft + (this.mWidth - newWidth) / 2;

                    _set_virtual_position(newLeft, this.mTop, newWidth, this.mHeight);
                    DebugLog.log(logTag, "changeDisplayMode FIT1: newXPosition="+newLeft+", mTop="+this.mTop+", newWidth="+newWidth+", mHeight="+this.mHeight);
                }
                break;
                case 1: // stretch
                    _set_virtual_position(this.mLeft, this.mTop, this.mWidth, this.mHeight);
                    DebugLog.log(logTag, "changeDisplayMode STRETCH: mLeft="+this.mLeft+", mTop="+this.mTop+", mWidth="+this.mWidth+", mHeight="+this.mHeight);
                break;
                case 2: // enlarge the video beyond the surface
                // Enlarging fills the surface and lets the rectangle overflow on the long axis,
                // centered by a negative offset. Example: 1920x1080 video on a 1440x1080 surface
                // gives extraWidth 240, so left -240 and width 1920.
                if (this.mWidth * this.videoHeight <= this.videoWidth * this.mHeight) {
                    // A wide video: extend horizontally
                    int extraWidth = (this.videoWidth * this.mHeight / this.videoHeight - this.mWidth) / 2;
                    int newLeft = this.mLeft - extraWidth;

                    this._set_virtual_position(newLeft, this.mTop, this.mWidth + 2 * extraWidth, this.mHeight);
                    DebugLog.log(logTag, "changeDisplayMode STRETCH2: left="+newLeft+", top="+this.mTop+", width="+(this.mWidth + 2 * extraWidth)+", height="+this.mHeight);
                } else {
                    // A thin video: extend vertically
                    int extraHeight = (this.videoHeight * this.mWidth / this.videoWidth - this.mHeight) / 2;
                    // Example: 1440x1080 video on a 1920x1080 surface gives extraHeight (1440 -
                    // 1080) / 2 = 180, so top -180 and height 1440.
                    int newTop = this.mTop - extraHeight;

                    this._set_virtual_position(this.mLeft, newTop, this.mWidth, this.mHeight + 2 * extraHeight);
                    DebugLog.log(logTag, "changeDisplayMode STRETCH1: left="+this.mLeft+", top="+newTop+", width="+this.mWidth+", height="+(this.mHeight + 2 * extraHeight));
                }
                break;
                // Modes other than 0, 1 and 2 fall back to full-surface placement.
                default:
                    this.applyDefaultDisplayMode();
                    DebugLog.log(logTag, "changeDisplayMode DEFAULT");
                break;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        DebugLog.log(logTag, "surfaceChanged");
        // Any surface change resets placement to the full surface. A chosen display mode applies
        // again only when changeDisplayMode is called.
        this.applyDefaultDisplayMode();
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebugLog.log(logTag, "surfaceCreated");
        // Save the current black screen policy, restored when the surface is destroyed
        this.blackScreenPolicy = this._get_black_screen_policy();
        this.applyDefaultDisplayMode();
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DebugLog.log(logTag, "surfaceDestroyed");
        // Leaves the native layer with screen mode 0 and the policy it had before this surface was
        // created.
        this._set_screen_mode(0);
        this._set_black_screen_policy(this.blackScreenPolicy);
    }
}
