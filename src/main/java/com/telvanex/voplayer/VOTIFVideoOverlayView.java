/*
 * Overlay layout placed over the video that hosts subtitle renderers, a player-info text and a
 * fingerprint image. Subtitle renderers are created lazily by setupSubtitleRendering, which
 * handleSubtitleEvent calls before each event: a SubtitleView for text and TTML cues, a TextView
 * for CEA-608 and an ImageView for DVB bitmaps, with only one visible at a time. Video size, pixel
 * aspect ratio and display mode feed updateSubtitleRenderingDisplay, which sizes CEA-608 text from
 * the rendered video height and computes the bottom margin that setUIOnTop uses to decide whether
 * subtitles shift up. A map from subtitle id to type lets removal events hide the right renderer.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvanex.common.DebugLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class VOTIFVideoOverlayView extends RelativeLayout {

    /**
     * Replaced in initialize with a per-instance numbered tag so logs from several overlays can be
     * told apart.
     */
    private String logTag = "VOTIFVideoOverlayView";

    private Context context = null;
    private int videoWidth;
    private int videoHeight;
    private VOSurfaceView surfaceView = null;
    private Bitmap fingerprintBitmap = null;
    private ImageView fingerprintView = null;
    private TextView playerInfoView = null;
    /**
     * Screen density from display metrics; used to scale the player-info and fingerprint view
     * sizes.
     */
    private float displayDensity = 1.0f;
    /**
     * Width-to-height ratio of one video pixel; a 0 is replaced by 1 so the size math never
     * divides by zero.
     */
    private float videoPixelAspectRatio = 1.0f;
    /**
     * 0 means fit; any other value is handled as a full-screen mode with no bottom margin.
     */
    private int displayMode;
    private boolean uiOnTop = false;
    private String subtitleCustomCss = null;
    /**
     * Pixels of surface left below the letterboxed video in fit mode; 0 when the video fills the
     * height or in full-screen modes.
     */
    private int bottomMargin = 0;
    /**
     * When true, showPlayerInfo shows "DEMO" instead of removing the info view on a null text.
     */
    private boolean demoMode = false;

    // subtitle
    private TextView cea608TextView = null;
    private SubtitleView subtitleWebView = null;
    private ImageView dvbImageView = null;
    private Bitmap dvbBitmap = null;
    /**
     * Subtitle id to subtitle type code, filled on new-subtitle events and read on removal events.
     */
    private HashMap subtitleTypeById = null;

    /**
     * Shared across all instances and only used to number log tags.
     */
    private static int instanceCounter = 0;

    public VOTIFVideoOverlayView(Context context) {
        super(context);

        initialize(context, null);

        DebugLog.debug(logTag, "Constructor done, " + this);
    }

    public VOTIFVideoOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);

        DebugLog.debug(logTag, "Constructor done, " + this);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Post-increment gives the first overlay #0, the next #1, and so on.
        logTag = "VOTIFVideoOverlayView#" + instanceCounter++;

        DebugLog.debug(logTag, "internalConstruct", context, attrs);

        this.context = context;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        displayDensity = metrics.density;
    }

    private void updateSubtitleRenderingDisplay() {

        if (subtitleWebView == null) {
            DebugLog.error("VOTIFVideoOverlayView", "updateSubtitleRenderingDisplay OSD disabled");
            return;
        }

        bottomMargin = 0;

        // Uses the overlay's own size, which is 0 before the first layout pass.
        int surfaceHeight = getHeight();
        int surfaceWidth = getWidth();
        DebugLog.debug(logTag, "updateSubtitleRenderingDisplay surface = " + surfaceWidth + "x" + surfaceHeight + " video = " + videoWidth + "x" + videoHeight + "*" + videoPixelAspectRatio);
        float surfaceRatio = (float) surfaceHeight / (float) surfaceWidth;
        DebugLog.debug(logTag, "updateSubtitleRenderingDisplay surfaceRatio = " + surfaceRatio);
        int subtitleRealHeight = 0;
        // With an unknown video size the rendered height stays 0, which makes the CEA-608 text
        // size 0 below.
        if (videoHeight != 0 && videoWidth != 0) {
            float mVideoRatio = (float) videoHeight / (float) videoWidth / videoPixelAspectRatio;
            DebugLog.debug(logTag, "updateSubtitleRenderingDisplay mVideoRatio = " + mVideoRatio);
            float vScale = (float) surfaceHeight / videoHeight;
            float hScale = (float) surfaceWidth / (videoWidth * videoPixelAspectRatio);
            int renderedSubtitleWidth = 0;
            // The smaller scale fits the whole video inside the surface. Example: a 1080x1920
            // surface with 1280x720 video gives vScale 2.67 and hScale 0.84, so hScale wins and
            // the video renders 1080x607.
            if (vScale < hScale) {
                subtitleRealHeight = (int) (videoHeight * vScale);
                renderedSubtitleWidth = (int) (videoWidth * vScale * videoPixelAspectRatio);
            }
            else {
                renderedSubtitleWidth = (int) (videoWidth * hScale * videoPixelAspectRatio);
                subtitleRealHeight = (int) (videoHeight * hScale);
            }

            // Only fit mode letterboxes, so only it yields a non-zero bottom margin.
            if (displayMode == 0 /*DISPLAY_MODE_FIT*/) {
                DebugLog.debug(logTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode = DISPLAY_MODE_FIT");
                if (mVideoRatio < surfaceRatio) {
                    DebugLog.debug(logTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode mVideoRatio < surfaceRatio");
                    // Half the unused height, since the video is centered. Example: (1920 - 607) /
                    // 2 = 656 px.
                    bottomMargin = (surfaceHeight - subtitleRealHeight) / 2;
                    bottomMargin = Math.round(bottomMargin);
                }
                else {
                    DebugLog.debug(logTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode mVideoRatio >= surfaceRatio");
                    int renderedSubtitleX = (surfaceWidth - renderedSubtitleWidth) / 2;
                    renderedSubtitleX = Math.round(renderedSubtitleX);
                }
            }
            else {
                // DISPLAY_MODE_FULLSCREEN_CROPPED or DISPLAY_MODE_FULLSCREEN_STRETCHED
                DebugLog.debug(logTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode FULLSCREEN_CROPPED or FULLSCREEN_STRETCHED");
                bottomMargin = 0;
            }
        }

        double heightRatio = 0.85;
        // Scales the text to the rendered video height. Example: 607 / 15 * 0.85 is about 34.4,
        // applied as 34 px.
        float textSize = (float) ((float) subtitleRealHeight / 15.0 * heightRatio);

        cea608TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) textSize);
        // Reapplies the stored flag so the shift-up decision follows the newly computed margin.
        setUIOnTop(uiOnTop);
    }

    /**
     * Does all its work once, while no SubtitleView exists yet; later calls return at once, so the
     * views, the type map and the fit display mode are set only on first use.
     */
    protected final void setupSubtitleRendering() {
        if (subtitleWebView == null) {
            DebugLog.error("VOTIFVideoOverlayView", "createSubtitleRenderingWebView setupSubtitleRendering");

            displayMode = 0; // DISPLAY_MODE_FIT
            subtitleTypeById = new HashMap(0);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The SubtitleView fills the whole overlay, anchored top-right.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                    LayoutParams.MATCH_PARENT);
            layoutParams
                    .addRule(RelativeLayout.ALIGN_PARENT_TOP, LayoutParams.MATCH_PARENT);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;

            if (subtitleWebView == null) {
                subtitleWebView = new SubtitleView(context);
                addView(subtitleWebView, layoutParams);
                subtitleWebView.setClickable(false);
                subtitleWebView.setFocusable(false);
                subtitleWebView.setEnabled(false);
                subtitleWebView.setBackgroundColor(Color.TRANSPARENT);
                subtitleWebView.clearFocus();
                subtitleWebView.setVisibility(View.GONE);
                // The stored CSS is applied here so styling set before the first subtitle still
                // takes effect.
                subtitleWebView.setCustomCss(subtitleCustomCss);
            }

            if (cea608TextView == null) {
                cea608TextView = new TextView(context);
                cea608TextView.setVisibility(View.GONE);

                // Added with default layout params; its text size is set from the video height in
                // updateSubtitleRenderingDisplay.
                addView(cea608TextView);
            }

            // The DVB image spans the full width and sits at the bottom, with a height that wraps
            // until a bitmap sets it.
            if (dvbImageView == null) {
                layoutParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams
                        .addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, LayoutParams.MATCH_PARENT);
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = LayoutParams.WRAP_CONTENT;

                dvbImageView = new ImageView(context);
                dvbImageView.setVisibility(View.GONE);
                dvbImageView.setImageBitmap(null);
                dvbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(dvbImageView, layoutParams);
            }

            // Sizes the new views from whatever video size and aspect ratio are already known.
            updateSubtitleRenderingDisplay();
        }
    }

    protected final void setVideoPixelAspectRatio(float aspectRatio) {
        DebugLog.debug(logTag, "setVideoPixelAspectRatio ratio=" + aspectRatio);
        videoPixelAspectRatio = aspectRatio;
        // Exact zero only; other values, including negatives, are kept as given.
        if (0.0f == videoPixelAspectRatio) {
            videoPixelAspectRatio = 1.0f;
        }
        updateSubtitleRenderingDisplay();
    }

    protected final void setSubtitlePosition(int x, int y) {
        if (null != subtitleWebView)
            subtitleWebView.setPosition(x, y);
    }

    protected final void changeDisplayMode(int mode, int videoWidth, int videoHeight) {
        DebugLog.debug(logTag, "changeDisplayMode " + mode + " " + videoWidth + "x" + videoHeight);
        // A negative mode keeps the current mode and video size but still recomputes the layout
        // and refreshes the surface.
        if (mode >= 0) {
            displayMode = mode;
            this.videoHeight = videoHeight;
            this.videoWidth = videoWidth;
        }
        updateSubtitleRenderingDisplay();
        if (null != surfaceView)
            surfaceView.handleRefresh();
    }

    protected final void handleSubtitleEvent(int eventType, int id, VOSubtitle subtitle) {
        DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent " + eventType + " - " + id);

        // Guarantees the renderers and the type map exist before any event touches them.
        setupSubtitleRendering();

        // new subtitle
        if (2100 == eventType) {
            if (subtitle != null) {
                // Recorded for every new subtitle so a later removal event can find which renderer
                // holds this id.
                subtitleTypeById.put(id, subtitle.getType());
                // CEA-608
                if (subtitle.getType() == 2) {
                    DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - CEA_608");
                    SubtitleConverter.renderCea608(subtitle, cea608TextView);
                    subtitleWebView.setVisibility(View.GONE);
                    dvbImageView.setVisibility(View.GONE);
                    cea608TextView.setVisibility(View.VISIBLE);
                }
                // DVB bitmap
                else if (5 == subtitle.getType()) {
                    DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - Type_DVB");

                    // The previous DVB bitmap is recycled before a new one replaces it.
                    if (dvbBitmap != null) {
                        dvbBitmap.recycle();
                        dvbBitmap = null;
                    }

                    // The bitmap size comes from the settings rectangle; a zero or negative width
                    // or height makes Bitmap.createBitmap throw.
                    int subtitleWidth = subtitle.getSettingsAttributes().getRight() - subtitle.getSettingsAttributes().getLeft();
                    int subtitleHeight = subtitle.getSettingsAttributes().getBottom() - subtitle.getSettingsAttributes().getTop();
                    dvbBitmap = Bitmap.createBitmap(subtitleWidth, subtitleHeight, Bitmap.Config.ARGB_8888);
                    int nbPixels = subtitleWidth * subtitleHeight;
                    // The data is read as four bytes per pixel, so it must hold at least width *
                    // height * 4 bytes; clear() resets the position to 0 so the copy below starts
                    // at the first pixel.
                    ByteBuffer buffer = ByteBuffer.wrap(subtitle.getBitmapData());
                    buffer.clear();
                    // clear the remaining bytes of pixels starting with 0x00 0x88
                    for (int i = 0; i < nbPixels; ++i) {
                        byte red = buffer.get(i * 4);
                        byte green = buffer.get(i * 4 + 1);
                        if (red == 0 && -120 == green) {
                            buffer.put(i * 4 + 1, (byte) 0);
                            buffer.put(i * 4 + 2, (byte) 0);
                            buffer.put(i * 4 + 3, (byte) 0);
                        }
                    }
                    // Reads from the buffer's position, which the absolute get and put calls above
                    // left at 0.
                    dvbBitmap.copyPixelsFromBuffer(buffer);
                    // Keeps the bitmap's aspect ratio at the image view's current width. Example:
                    // a 720x576 bitmap in a 1440 px wide view gives a height of 1152. Before
                    // layout the overlay width is used, and if that is 0 too the height wraps.
                    int viewWidth = dvbImageView.getWidth() > 0 ? dvbImageView.getWidth() : getWidth();
                    int newHeight = (int) ((double) viewWidth / subtitleWidth * subtitleHeight);
                    ViewGroup.LayoutParams lp = dvbImageView.getLayoutParams();
                    lp.height = newHeight > 0 ? newHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
                    dvbImageView.setLayoutParams(lp);
                    dvbImageView.setImageBitmap(dvbBitmap);

                    cea608TextView.setVisibility(View.GONE);
                    subtitleWebView.setVisibility(View.GONE);
                    dvbImageView.setVisibility(View.VISIBLE);
                }
                // TTML
                else if (6 == subtitle.getType()) {
                    SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
                    if (subtitle.getTtmlContent() != null) {
                        String ttmlContent = subtitle.getTtmlContent();
                        subtitleWebView.showSubtitle(id, cue, ttmlContent);
                        DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - new TTML subtitle = " + cue.text + ", " + ttmlContent);
                    }
                    else {
                        subtitleWebView.showSubtitle(id, cue);
                        DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - new TTML subtitle = " + cue.text);
                    }

                    cea608TextView.setVisibility(View.GONE);
                    dvbImageView.setVisibility(View.GONE);
                    subtitleWebView.setVisibility(View.VISIBLE);
                }
                else if (3 == subtitle.getType()) {
                    SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
                    VOSubtitleSettingsAttributes attribs = subtitle.getSettingsAttributes();
                    // This type passes the cue's position and alignment attributes along with the
                    // cue.
                    subtitleWebView.showSubtitle(id, cue, attribs.getPositionAttribute(), attribs.getAlignmentAttribute());

                    cea608TextView.setVisibility(View.GONE);
                    dvbImageView.setVisibility(View.GONE);
                    subtitleWebView.setVisibility(View.VISIBLE);
                    DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - new subtitle = " + cue.text + ", " + cue.style);
                }
                else {
                    // Any other type code is shown as a plain cue in the SubtitleView.
                    SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
                    subtitleWebView.showSubtitle(id, cue);

                    cea608TextView.setVisibility(View.GONE);
                    dvbImageView.setVisibility(View.GONE);
                    subtitleWebView.setVisibility(View.VISIBLE);
                    DebugLog.debug("VOTIFVideoOverlayView", "handleSubtitleEvent - new subtitle = " + cue.text + ", " + cue.style);
                }
            }
            else {
                // A new-subtitle event without a subtitle hides every renderer.
                cea608TextView.setVisibility(View.GONE);
                subtitleWebView.setVisibility(View.GONE);
                dvbImageView.setVisibility(View.GONE);
            }
        }
        // subtitle removed
        else if (2200 == eventType) {
            // An id never recorded, or already cleared, gives null and nothing is hidden.
            Integer type = (Integer) subtitleTypeById.get(id);
            if (type != null) {
                // CEA-608 and DVB each use one shared view, so removal hides that view; other
                // types remove only this id's cue from the SubtitleView.
                if (2 == type) {
                    cea608TextView.setVisibility(View.GONE);
                }
                else if (5 == type) {
                    dvbImageView.setVisibility(View.GONE);
                    if (dvbBitmap != null) {
                        dvbBitmap.recycle();
                        dvbBitmap = null;
                    }
                }
                else {
                    subtitleWebView.removeSubtitle(id);
                }
            }
            // The id is forgotten even when its type was unknown.
            subtitleTypeById.remove(id);
        }
    }

    protected final void showPlayerInfo(String info) {
        DebugLog.debug(logTag, "showPlayerInfo");

        // In demo mode a null text becomes "DEMO", so the info view is never removed.
        if (demoMode && info == null) {
            info = "DEMO";
        }

        // A null text removes the view; a null text with no view does nothing.
        if (null != playerInfoView && null == info) {
            removeView(playerInfoView);
            playerInfoView = null;
        }
        else if (null == playerInfoView && info != null) {
            // Size is taken once at creation from the current overlay size, 85% wide and 98% high,
            // and is not recomputed for later texts. Example: a 1000x500 overlay at density 2
            // gives 1700x980.
            int width = getWidth() * 85 / 100;
            int height = getHeight() * 98 / 100;

            width = Math.round(width * displayDensity);
            height = Math.round(height * displayDensity);

            playerInfoView = new TextView(context);

            LayoutParams layoutParams = (LayoutParams) generateDefaultLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.topMargin = getHeight() * 2 / 100;
            layoutParams.leftMargin = getWidth() * 2 / 100;

            playerInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            playerInfoView.setTextColor(Color.WHITE);
            playerInfoView.setShadowLayer(1, 0, 0, Color.BLACK);

            addView(playerInfoView, layoutParams);
        }

        // Only reached with a non-null text after the view exists, either created above or kept
        // from an earlier call.
        if (null != info) {
            playerInfoView.setText(info);
        }
    }

    protected final void setFingerprintBitmap(ByteBuffer buffer,
                                              final int width, final int height, int topPercent, int leftPercent) {
        DebugLog.debug(logTag, "setFingerprintBitmap");

        // remove previous one
        if (null != fingerprintView) {
            // Each call removes the previous fingerprint view first, so a null buffer just clears
            // it.
            removeView(fingerprintView);
            fingerprintView = null;
        }

        if (null != buffer) {
            // The view size is the bitmap size scaled by density, while the bitmap itself keeps
            // the given width and height.
            int w = Math.round(width * displayDensity);
            int h = Math.round(height * displayDensity);

            fingerprintView = new ImageView(context);
            fingerprintView.setImageBitmap(null);

            LayoutParams layoutParams = (LayoutParams) generateDefaultLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            // Margins are percentages of the current overlay size. Example: topPercent 10 on a
            // 1080 px high overlay gives 108 px.
            layoutParams.topMargin = (getHeight() * topPercent) / 100;
            layoutParams.leftMargin = (getWidth() * leftPercent) / 100;

            addView(fingerprintView, layoutParams);
            // The buffer must hold at least width * height * 4 bytes for an ARGB_8888 copy.
            fingerprintBitmap = Bitmap
                    .createBitmap(width, height, Bitmap.Config.ARGB_8888);
            fingerprintBitmap.copyPixelsFromBuffer(buffer);
            fingerprintView.setImageBitmap(fingerprintBitmap);
        }
    }

    public final void clearSubtitles() {
        // Null checks allow this before setupSubtitleRendering has ever run.
        if (subtitleWebView != null) {
            subtitleWebView.clear();
            subtitleWebView.setVisibility(View.GONE);
        }
        if (cea608TextView != null) {
            cea608TextView.setVisibility(View.GONE);
        }
        if (dvbImageView != null) {
            dvbImageView.setVisibility(View.GONE);
        }
        // After clearing, removal events for earlier ids find no type and only drop nothing.
        if (subtitleTypeById != null) {
            subtitleTypeById.clear();
        }
    }

    /**
     * Same recomputation as changeDisplayMode, but the display mode is left unchanged.
     */
    protected final void setVideoSize(int width, int height) {
        videoHeight = height;
        videoWidth = width;
        updateSubtitleRenderingDisplay();
        if (null != surfaceView)
            surfaceView.handleRefresh();
    }

    public void setSubtitleCustomCSSStyling(String val) {
        // Kept so a SubtitleView created later also gets it.
        subtitleCustomCss = val;
        if (subtitleWebView != null) {
            subtitleWebView.setCustomCss(subtitleCustomCss);
        }
    }

    public void setUIOnTop(boolean val) {
        uiOnTop = val;
        DebugLog.debug(logTag, "setUIOnTop " + val + ", pbtm " + bottomMargin);
        if (subtitleWebView != null) {
            // Shifts subtitles up only when less than 50 px of surface lie below the video.
            // Example: a full-screen margin of 0 shifts them, while the 656 px letterbox margin
            // does not.
            if (val && bottomMargin < 50) {
                subtitleWebView.setShiftedUp(true);
            }
            else {
                subtitleWebView.setShiftedUp(false);
            }
        }
    }

}
