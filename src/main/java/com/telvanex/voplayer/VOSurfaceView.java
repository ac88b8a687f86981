/*
 * Hosts the player's video child, which fills this layout, and can add an ad banner image with
 * close and report buttons under the video. Most methods pass the call on to that child after a
 * null check. processAdBanner rebuilds the banner layout from shared state: the enabled flag, the
 * hidden flag and the last bitmap. enableAdBanner, onSizeChanged (through post), setAdBannerBitmap
 * and the close button (both through uiHandler on the main looper) trigger that rebuild.
 * setAdBannerManager must be called before a banner is shown, because the layout path and the
 * click listeners use the manager without a null check.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvanex.common.DebugLog;

import java.nio.ByteBuffer;

/**
 * A public view that can be embedded in an Activity to use VOPlayer.
 */
public class VOSurfaceView extends RelativeLayout {

    /**
     * internalConstruct appends a "#n" suffix per instance, so log lines from several views can be
     * told apart; toString reuses the tag.
     */
    private String logTag = "VOSurfaceView";

    // Needed internals (application context and attribute set, SurfaceViews)
    private Context context = null;
    private AttributeSet attributeSet = null;

    // Video surface hosting the player rendering

    private VOSurfaceViewVideo videoView = null;

    // Contains images of the ad banner and ad banner buttons (close and report)

    private ImageView adBannerImageView = null;
    private ImageView adBannerCloseImageView = null;
    private ImageView adBannerReportImageView = null;

    // Associated ad banner manager
    private VOAdBannerManager adBannerManager = null;

    // The received ad banner bitmap
    private Bitmap adBannerBitmap = null;

    // Whether the ad banner is enabled, and whether it is hidden (no bitmap yet or close button hit)
    private boolean adBannerEnabled = false;
    /**
     * Starts true, so no banner is drawn until setAdBannerBitmap supplies a bitmap; only the close
     * button sets it back to true.
     */
    private boolean adBannerHidden = true;

    // Refreshes the ad banner layout on the UI thread
    protected Handler uiHandler = new Handler(Looper.getMainLooper()){
        // Every message leads to one processAdBanner call on the main thread, whatever it carries.
        // Senders post with what = 0 and first remove pending ones, so rapid requests collapse
        // into a single relayout.
        @Override
        public final void handleMessage(Message msg){
            handleRefresh();
        }
    };
    /**
     * Shared by all instances to number their log tags; incremented once per construction.
     */
    private static int instanceCounter = 0;

    public VOSurfaceView(Context context) {
        super(context);
        internalConstruct(context, null);
        DebugLog.log(logTag, "Constructor done, "+this);
    }

    public VOSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        internalConstruct(context, attrs);
        DebugLog.log(logTag,"Constructor done, "+this);
    }

    @SuppressWarnings("deprecation")
    private void internalConstruct(Context context, AttributeSet attrs) {
        logTag = logTag + "#" + instanceCounter++;
        DebugLog.log(logTag, "internalConstruct", context, attrs);
        this.context = context;
        this.attributeSet = attrs;

        if (this.videoView != null) {
            removeView(videoView);
            this.videoView = null;
        }
        this.videoView = new VOSurfaceViewVideo(context, attrs);
        this.videoView.setParentSurface(this);
        // Full-size default params; processAdBanner replaces them with fitted sizes while a banner
        // shows and restores this full size when it does not.
        LayoutParams params = (LayoutParams)this.generateDefaultLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        this.videoView.setLayoutParams(params);
        // Index 0 puts the video first in drawing order, so banner views added later draw above
        // it.
        addView(this.videoView,0);
    }

    /**
     * Either removes every banner view and gives the video the whole area, or fits the video plus
     * a banner strip into this view. The strip is 11/140 of the video width tall, plus one pixel.
     * It then places the buttons and reports both rectangles to the manager. If the video width,
     * height or pixel aspect ratio is zero, nothing changes and the previous layout stays until a
     * later call.
     */
    private void processAdBanner() {
        DebugLog.log(logTag, "processAdBanner", new Object[0]);
        // Disabled or hidden: each banner view is removed and dropped, so the next visible layout
        // creates fresh ones.
        if (!adBannerEnabled || adBannerHidden) {
            if (null != this.adBannerCloseImageView) {
                removeView(this.adBannerCloseImageView);
                this.adBannerCloseImageView = null;
            }
            if (null != this.adBannerReportImageView) {
                removeView(this.adBannerReportImageView);
                this.adBannerReportImageView = null;
            }
            if (null != adBannerImageView) {
                removeView(adBannerImageView);
                adBannerImageView = null;
            }
            LayoutParams params = (LayoutParams)this.generateDefaultLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            this.videoView.setLayoutParams(params);
            return;
        }

        int availableWidth = this.getWidth();
        int availableHeight = this.getHeight();

        int videoWidth = this.videoView.getVideoWidth();
        int videoHeight = this.videoView.getVideoHeight();
        float pixelAspectRatio = this.videoView.getVideoPixelAspectRatio();
        // Scales the displayed video, whose width is videoWidth times the pixel aspect ratio, by
        // the smaller of the two fit factors. Example: 1920x1080 frames at ratio 1.0 in a
        // 1920x1200 view give scale min(1200/1080, 1920/1920) = 1, so nw = 1920 and nh = 1080.
        if (0 != videoHeight && 0 != videoWidth && 0.0 != pixelAspectRatio) {
            // Video size fitted into the available area
            int nw = (int) ((float) videoWidth * Math.min((float) availableHeight / (float) videoHeight, (float) availableWidth / ((float) videoWidth*pixelAspectRatio)) * pixelAspectRatio);
            int nh = (int) ((float) videoHeight * Math.min((float) availableHeight / (float) videoHeight, (float) availableWidth / ((float) videoWidth*pixelAspectRatio)));
            // With no usable area yet, the current views stay as they are until the size changes.
            if (0 == nw || 0 == nh) {
                return;
            }
            // Display aspect of the fitted video, kept so the padded branch can shrink both sides
            // in proportion.
            float nwch = (float)nw / (float)nh;

            // ad banner size in comparison to video size
            final int adbannerHeightByWidthRatio = 11;
            final int adbannerHeightByWidthDenom = 140;

            boolean verticalAdBanner = false;
            boolean padAdBanner = false;
            // Free height under the fitted video picks the layout. If it holds a full banner, the
            // video keeps its size and video plus banner are centered vertically; otherwise the
            // video shrinks. Example: 1920x1080 in 1920x1440 leaves 360 px, more than 1920*11/140
            // = 150.9, so the banner is vertical. In 1920x1200 only 120 px are free, so only
            // padAdBanner is set.
            if (nh < availableHeight) {
                if ((availableHeight - nh) > (double) nw * adbannerHeightByWidthRatio / adbannerHeightByWidthDenom) {
                    verticalAdBanner = true;
                }
                padAdBanner = true;
            }

            final LayoutParams videoViewParams = (LayoutParams)this.generateDefaultLayoutParams();
            final LayoutParams adBannerImageViewParams = (LayoutParams)this.generateDefaultLayoutParams();
            final LayoutParams adBannerCloseImageViewParams = (LayoutParams)this.generateDefaultLayoutParams();
            final LayoutParams adBannerReportImageViewParams = (LayoutParams)this.generateDefaultLayoutParams();

            // Not enough free height below the video: shrink the video to make room for the banner
            if (!verticalAdBanner) {
                if (padAdBanner) {
                    // Solves nh + nh*nwch*11/140 = availableHeight, so the shrunk video plus
                    // banner fill the height. Example: 1200 / (1 + 11*1.778/140) gives nh = 1052
                    // and nw = 1870, with a 147 px banner, 1199 in total.
                    nh = (int) ((float)availableHeight / (1.0 + (float) adbannerHeightByWidthRatio * nwch / (float) adbannerHeightByWidthDenom));
                    nw = (int) (nh * nwch);
                }
                else {
                    // With no free height, picks a width whose video plus banner still fit the old
                    // height nh, in integer math. Example: 1920x1080 gives reducedWidth =
                    // 1920*140*1080 / (1920*11 + 1080*140) = 1684, then nh = 947 and a 133 px
                    // banner, 1080 in total.
                    int reducedWidth = nw * adbannerHeightByWidthDenom * nh / (nw * adbannerHeightByWidthRatio + nh * adbannerHeightByWidthDenom);
                    nh = nh * reducedWidth / nw;
                    nw = reducedWidth;
                }
            }

            videoViewParams.width = nw;
            videoViewParams.height = nh;

            adBannerImageViewParams.width = videoViewParams.width;
            // Integer division truncates; the added pixel keeps the banner at least one pixel tall
            // even for a very narrow video.
            adBannerImageViewParams.height = adbannerHeightByWidthRatio*videoViewParams.width/adbannerHeightByWidthDenom + 1;

            // In the vertical case the fitted width already equals the available width up to float
            // rounding, so only the top margin is set. Example: 1080 + 151 in 1440 gives a top of
            // (1440 - 1231) / 2 = 104. Otherwise the shrunk video is centered horizontally at top
            // 0, e.g. (1920 - 1684) / 2 = 118.
            if (verticalAdBanner) {
                videoViewParams.topMargin = (availableHeight - (int)(videoViewParams.height + adBannerImageViewParams.height)) / 2;
            }
            else {
                videoViewParams.leftMargin = (availableWidth - videoViewParams.width) / 2;
            }
            // The banner sits directly under the video, with the same left edge and width.
            adBannerImageViewParams.topMargin = videoViewParams.topMargin + videoViewParams.height;
            adBannerImageViewParams.leftMargin = videoViewParams.leftMargin;

            this.videoView.setLayoutParams(videoViewParams);

            // Created once and reused across relayouts until the banner is disabled or hidden.
            if (null == adBannerImageView) {
                DebugLog.log(logTag,"creating mAdBannerImageView", new Object[0]);

                this.adBannerImageView = new ImageView(this.context);
                if (null == this.adBannerImageView) {
                    DebugLog.log(logTag,"creating mAdBannerImageView FAILED !!!", new Object[0]);
                    return;
                }
                this.adBannerImageView.setImageBitmap(null);
                addView(this.adBannerImageView, adBannerImageViewParams);
                adBannerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                adBannerImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DebugLog.log("VOSurfaceView", " click", new Object[0]);
                        adBannerManager.onBannerClicked();
                    }
                });

            }
            adBannerImageView.setLayoutParams(adBannerImageViewParams);
            // Set on every pass, so a bitmap delivered by setAdBannerBitmap shows up with the new
            // layout.
            adBannerImageView.setImageBitmap(adBannerBitmap);

            // Buttons are squares a fifth of the banner height, 2 px below the banner's top edge;
            // the close button sits 2 px in from the right edge. Example: a 133 px banner gives 26
            // px buttons.
            adBannerCloseImageViewParams.width = adBannerImageViewParams.height/5;
            adBannerCloseImageViewParams.height = adBannerCloseImageViewParams.width;
            adBannerCloseImageViewParams.topMargin = adBannerImageViewParams.topMargin + 2;
            adBannerCloseImageViewParams.leftMargin = adBannerImageViewParams.leftMargin + adBannerImageViewParams.width - adBannerCloseImageViewParams.width - 2;

            // The manager's closable answer decides whether the close button exists. It also
            // decides where the report button goes: just left of the close button with a 2 px gap,
            // or at the right edge itself.
            if (adBannerManager.isClosable()) {
                if (null == this.adBannerCloseImageView) {
                    DebugLog.log(logTag,"creating mAdBannerCloseImageView", new Object[0]);
                    this.adBannerCloseImageView = new ImageView(this.context);
                    if (null == this.adBannerCloseImageView) {
                        DebugLog.log(logTag,"creating mAdBannerCloseImageView FAILED !!!", new Object[0]);
                        return;
                    }
                    this.adBannerCloseImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    addView(this.adBannerCloseImageView, adBannerCloseImageViewParams);
                    // A missing or unreadable asset is only logged; the button is already added
                    // and stays without an image.
                    try {
                        Drawable d = Drawable.createFromStream(
                                getContext().getAssets().open("closeAdBannerButton.png"),
                                "closeAdBannerButton.png");
                        this.adBannerCloseImageView.setImageDrawable(d);
                    } catch (Exception ex) {
                        DebugLog.log("VOSurfaceView", " exception " + ex + " " + ex.getStackTrace(), new Object[0]);
                    }
                    adBannerCloseImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DebugLog.log("VOSurfaceView", " click close", new Object[0]);
                            // Hiding goes through the UI handler, so the next processAdBanner
                            // removes all banner views and restores the full-size video. Only a
                            // new bitmap from setAdBannerBitmap shows the banner again.
                            adBannerHidden = true;
                            uiHandler.removeMessages(0);
                            uiHandler.sendMessage(Message.obtain(null, null));
                        }
                    });
                }
                this.adBannerCloseImageView.setLayoutParams(adBannerCloseImageViewParams);

                adBannerReportImageViewParams.width = adBannerImageViewParams.height / 5;
                adBannerReportImageViewParams.height = adBannerReportImageViewParams.width;
                adBannerReportImageViewParams.topMargin = adBannerImageViewParams.topMargin + 2;
                adBannerReportImageViewParams.leftMargin =
                        adBannerImageViewParams.leftMargin + adBannerImageViewParams.width - adBannerCloseImageViewParams.width - 2 - adBannerReportImageViewParams.width - 2;
            }
            else {
                adBannerReportImageViewParams.width = adBannerImageViewParams.height / 5;
                adBannerReportImageViewParams.height = adBannerReportImageViewParams.width;
                adBannerReportImageViewParams.topMargin = adBannerImageViewParams.topMargin + 2;
                adBannerReportImageViewParams.leftMargin =
                        adBannerImageViewParams.leftMargin + adBannerImageViewParams.width - adBannerReportImageViewParams.width - 2;
            }

            // The report button is present whether or not the banner is closable, and is created
            // once like the others.
            if (null == this.adBannerReportImageView) {
                DebugLog.log(logTag, "creating mAdBannerCloseImageView", new Object[0]);
                this.adBannerReportImageView = new ImageView(this.context);
                if (null == this.adBannerReportImageView) {
                    DebugLog.log(logTag,"creating mAdBannerCloseImageView FAILED !!!", new Object[0]);
                    return;
                }
                this.adBannerReportImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                addView(this.adBannerReportImageView, adBannerReportImageViewParams);
                try {
                    Drawable d = Drawable.createFromStream(
                            getContext().getAssets().open("reportAdBannerButton.png"),
                            "reportAdBannerButton.png");
                    this.adBannerReportImageView.setImageDrawable(d);
                } catch (Exception ex) {
                    DebugLog.log("VOSurfaceView", " exception " + ex + " " + ex.getStackTrace(), new Object[0]);
                }
                adBannerReportImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DebugLog.log("VOSurfaceView", " click report", new Object[0]);
                        adBannerManager.onBannerReported();
                    }
                });
            }
            this.adBannerReportImageView.setLayoutParams(adBannerReportImageViewParams);

            // The manager receives height, width, top and left, in that order, first for the video
            // and then for the banner.
            adBannerManager.updateDimensions(videoViewParams.height, videoViewParams.width, videoViewParams.topMargin, videoViewParams.leftMargin,
                                             adBannerImageViewParams.height, adBannerImageViewParams.width, adBannerImageViewParams.topMargin, adBannerImageViewParams.leftMargin);
        }
    }

    /**
     * Target of every uiHandler message.
     */
    protected final void handleRefresh() {
        processAdBanner();
    }

    protected final void setVideoPixelAspectRatio(float pixelAspectRatio) {
        DebugLog.log(logTag, "setVideoPixelAspectRatio ratio=" + pixelAspectRatio);
        if (this.videoView != null) {
            this.videoView.setVideoPixelAspectRatio(pixelAspectRatio);
        }
    }

    protected final void reconfigureSurfaceLayouts(int codecType) {
        DebugLog.log(logTag, "reconfigureSurfaceLayouts codecType=" + codecType);
        if (this.videoView != null) {
            this.videoView.reconfigureSurfaceLayouts(codecType);
        }
    }

    protected final void setVideoDimensions(int width, int height) {
        if (videoView != null)
            videoView.setVideoSize(width, height);
    }

    protected final void changeDisplayMode(int displayMode, int videoFrameWidth, int videoFrameHeight) {
        DebugLog.log(logTag,"changeDisplayMode " +  displayMode + " "+ videoFrameWidth + "x" +videoFrameHeight);
        if (videoView != null)
            videoView.changeDisplayMode(displayMode, videoFrameWidth, videoFrameHeight);
    }

    @SuppressWarnings("unused")
    protected final void handleSubtitleEvent(int type, int isPlaying, VOSubtitle subtitle){
        DebugLog.log("VOSurfaceView", "handleSubtitleEvent "+ type + " - " + isPlaying);
        if (videoView != null) {
            videoView.handleSubtitleEvent(type, isPlaying, subtitle);
        }
    }

    /**
     *
     * @param mediaCodecPlayerVersion the media codec player version
     * @param handler the handler for VoPlayer callbacks
     */
    @SuppressWarnings({"deprecation", "unused"})
    protected final void createSurfacePlayer(int mediaCodecPlayerVersion, Handler handler){
        DebugLog.log(logTag, "createSurfacePlayer", mediaCodecPlayerVersion,handler);
        if (videoView != null)
            videoView.createSurfacePlayer(mediaCodecPlayerVersion,handler);
    }

    /**
     * A null bitmap is ignored, so it cannot hide the banner. Otherwise the bitmap is stored, the
     * banner unhidden and one relayout queued on the main thread.
     */
    protected final void setAdBannerBitmap(Bitmap bitmap) {
        if (null != bitmap) {
            adBannerBitmap = bitmap;
            adBannerHidden = false;

            uiHandler.removeMessages(0);
            uiHandler.sendMessage(Message.obtain(null, null));
        }
    }

    /**
     *
     * @param handler the handler for VoPlayer callbacks
     */
    @SuppressWarnings("unused")
    protected final void buildInternalMediaCodecSurfaceView(Handler handler){
        DebugLog.log(logTag, "buildInternalMediaCodecSurfaceView", new Object[0]);
        if (videoView != null)
            videoView.buildInternalMediaCodecSurfaceView(handler);
    }

    /**
     *
     * @param callbackHandler the handler used for callbacks from the player
     * @param surface the texture view surface
     */
    @SuppressWarnings("unused")
    protected final void buildInternalMediaCodecTextureView(Handler callbackHandler, Object surface){
        DebugLog.log(logTag, "buildInternalMediaCodecTextureView",surface);
        if (videoView != null)
            videoView.buildInternalMediaCodecTextureView(callbackHandler, surface);
    }

    @SuppressWarnings("unused")
    protected final void setAdInformation(VOPlayer.AdInformation adInformation){
        if (videoView != null)
            videoView.showAdInformation(adInformation);
    }

    @SuppressWarnings("unused")
    protected final void showPlayerInfo(String statistics){
        DebugLog.log(logTag, "showPlayerInfo");
        if (videoView != null)
            videoView.showPlayerInfo(statistics);
    }

    @SuppressWarnings("unused")
    protected final void setFingerprintBitmap(ByteBuffer buf, int width, int height, int linechars, int linebytes){
        DebugLog.log(logTag, "setFingerprintBitmap");
        if (videoView != null)
            videoView.setFingerprintBitmap(buf, width, height, linechars,linebytes);
    }

    /**
     * Passed on as setDemoMode(true) on the video child.
     */
    protected final void enableVideoSurface() {
        if (videoView != null)
            videoView.setDemoMode(true);
    }

    /**
     * Passes the value on to the video child's subtitle mode.
     */
    protected final void setVideoSurfaceType(int surfaceType) {
        if (videoView != null)
            videoView.setSubtitleMode(surfaceType);
    }

    /**
     * Passes the size on to the video child's subtitle view size.
     */
    protected final void setVideoScale(int width, int height) {
        if (videoView != null)
            videoView.setSubtitleViewSize(width,height);
    }

    @SuppressWarnings({"deprecation", "unused"})
    protected final void rebuildGLSurface(Handler handler) {
        DebugLog.log(logTag, "rebuildGLSurface");
        if (videoView != null)
            videoView.rebuildGLSurface(handler);
    }

    /**
     * Ready means the video child reports an Amlogic surface; false when there is no video child.
     */
    protected final boolean isVideoReady(){
        if (videoView != null)
            return videoView.hasAmlogicSurface();
        return false;
    }

    public final void clearAllSubtitles(){
        if (videoView != null)
            videoView.clearSubtitles();
    }

    @SuppressWarnings("deprecation")
    protected final View getVideoView(){
        if (videoView != null)
            return videoView.getTextureViewMediaCodec();
        return null;
    }

    protected final VOSurfaceViewOpenGL getOpenGLSurfaceView(){
        if (videoView != null)
            return videoView.getVideoViewOpenGL();
        return null;
    }

    protected final PaddedSurfaceView getVideoSurfaceInfo(){
        if (videoView != null)
            return videoView.getSurfaceViewMediaCodec();
        return null;
    }

    /**
     * Applies at once: false removes the banner views. True lays them out only if a bitmap has
     * unhidden the banner and the video size is known. It touches views directly, so call it from
     * the UI thread.
     */
    public void enableAdBanner(boolean enable) {
        this.adBannerEnabled = enable;
        processAdBanner();
    }

    protected final void releaseSurface() {
        if (videoView != null)
            videoView.releaseTextureView();
    }

    /**
     * Returns the video child's holder, not one belonging to this layout.
     */
    public SurfaceHolder getHolder() {
        if (videoView != null)
            return videoView.getHolder();
        return null;
    }

    @SuppressWarnings("unused")
    protected final void resetSurface(){
        // Passes the call on to the video child's subtitle rendering setup.
        if (videoView != null)
            videoView.setupSubtitleRendering();
    }

    /** Hides the embedded player layouts
     *
     */
    public void hidePlayerLayouts() {
        if (videoView != null)
            videoView.hidePlayerLayouts();
    }

    public boolean isSurfaceValid() {
        if (videoView != null)
            return videoView.isSurfaceValid();
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugLog.log(logTag,"onAttachedToWindow()");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DebugLog.log(logTag,"onDetachedFromWindow()");
    }

    /**
     * Only logs and traces; no playback or surface state changes here.
     */
    @SuppressWarnings("deprecation")
    public void onPause() {
        DebugLog.log(logTag,"onPause");
        DebugLog.trace(logTag,"onPause");
    }

    @SuppressWarnings("deprecation")
    public void onResume() {
        DebugLog.log(logTag,"onResume");
        DebugLog.trace(logTag,"onResume");
    }

    /**
     * Applies the drawable to the video child instead of this layout. super is not called, so this
     * layout's own background stays unchanged.
     */
    @Override
    public void setBackground(Drawable value) {
        if (videoView != null)
            videoView.setBackground(value);
    }

    public void setSecure(boolean protect) {
        if(videoView != null)
            videoView.setSecure(protect);
    }

    public void setSubtitleCustomCSSStyling(String customCSSStyling) {
        if(videoView != null)
            videoView.setSubtitleCustomCSSStyling(customCSSStyling);
    }

    public void setUIOnTop(boolean topUIRequired) {
        if(videoView != null)
            videoView.setUIOnTop(topUIRequired);
    }

    /**
     * Deferred with post, so child layout params change after the current layout pass rather than
     * inside it. The new size is read again through getWidth and getHeight when the runnable runs.
     */
    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        DebugLog.log(logTag, "onSizeChanged w=" + w + ", h=" + h + ", oldw=" + oldw + ", oldh=" + oldh, new Object[0]);
        this.post(
                new Runnable() {
                    public void run() {
                        processAdBanner();
                    }
                });
    }

    /**
     * Must be set before a banner is shown; processAdBanner and the banner click listeners call it
     * without a null check.
     */
    public void setAdBannerManager(VOAdBannerManager adBannerManager) {
        this.adBannerManager = adBannerManager;
    }

    @Override
    public String toString() {
        return logTag + " - super=" + super.toString();
    }
}
