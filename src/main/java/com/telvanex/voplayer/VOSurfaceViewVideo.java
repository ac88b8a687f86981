/*
 * Puts a player's video output inside a RelativeLayout and stacks subtitle, fingerprint and info
 * views over it. A numeric codec type picks the video surface: an OpenGL surface, a MediaCodec
 * TextureView, a MediaCodec SurfaceView or the mVideoViewAmlogic surface. createSurfacePlayer
 * builds the surfaces. reconfigureSurfaceLayouts then shows the chosen surface and hides or
 * shrinks the others through compressView and decompressView. Surface readiness goes to a Handler
 * the caller passes in, through synchronous dispatchMessage calls. Video size, pixel aspect ratio
 * and display mode live in fields; changeDisplayMode and refreshChildView push them to the active
 * child and queue a refresh, which copies that child's margins into this layout's padding and
 * refits the subtitles.
 */
package com.telvanex.voplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvanex.common.DebugLog;
import com.telvanex.common.VOLibraryLoader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VOSurfaceViewVideo
  extends RelativeLayout
{
  /**
   * Incremented once per construction, and the value before the increment numbers the log tag, so
   * the first instance logs as VOSurfaceViewVideo#0.
   */
  private static int sInstanceCount;
  private int mVideoHeight;
  private int mVideoWidth;
  /**
   * Display mode passed to the video children. updateSubtitleRenderingDisplay treats 0 as fit and
   * gives every other value zero subtitle margins. setupSubtitleRendering sets it back to 0 when
   * it first runs.
   */
  private int mCurrentDisplayMode;
  private String mTag = "VOSurfaceViewVideo";
  private Context mContext = null;
  private AttributeSet mAttributeSet = null;
  /**
   * Gets handleRefresh after size or mode changes and is the object sent with surface-created
   * messages; it may stay null, and every caller checks for that.
   */
  private VOSurfaceView mParentSurface = null;
  private VOSurfaceViewAmlogic mVideoViewAmlogic = null;
  /**
   * Held as a plain View but cast to PaddedTextureView wherever its margins, ratio or mode are
   * used. Only buildInternalMediaCodecTextureView assigns a non-null value.
   */
  private View mTextureViewMediaCodec = null;
  private VOSurfaceViewOpenGL mVideoViewOpenGL = null;
  private PaddedSurfaceView mSurfaceViewMediaCodec = null;
  /**
   * Shrunk overlay surface whose holder getHolder returns; its callbacks only log.
   */
  private SurfaceView mSVOverlay = null;
  /**
   * Full-size surface that hidePlayerLayouts makes visible and reconfigureSurfaceLayouts hides.
   */
  private SurfaceView mBlankSurface = null;
  private boolean mOverlayCreated = false;
  /**
   * Bitmap shown in the fingerprint view, replaced each time setFingerprintBitmap gets a buffer.
   */
  private Bitmap mFingerprintBitmap = null;
  private ImageView mFingerprintView = null;
  private TextView mPlayerInfoView = null;
  /**
   * Last SurfaceTexture reported by the texture view listener, stored as Object. While it is
   * non-null, the listener tells TextureView to keep a destroyed texture, and size-change or frame
   * callbacks stop reporting it again.
   */
  private Object mSavedSurfaceTexture = null;
  /**
   * Screen size in pixels from updateScreenSize; it caps the display size given to the MediaCodec
   * views.
   */
  private int mScreenWidth = -1;
  private int mScreenHeight = -1;
  private int mDensityDpi = 1;
  /**
   * Display density factor that scales the sizes of the player info and fingerprint views.
   */
  private float mDensity = 1.0F;
  /**
   * Pixel aspect ratio of the video. setVideoPixelAspectRatio turns 0 into 1 because the subtitle
   * math divides by this value.
   */
  private float mVideoPixelAspectRatio = 1.0F;
  private boolean mUIOnTop = false;
  private String mSubtitleCustomCss = null;
  /**
   * Bottom padding computed for subtitles in fit mode; setUIOnTop only lets the subtitle view go
   * on top while this is under 50.
   */
  private int mSubtitlePaddingBottom = 0;
  private boolean mAttachedToWindow = false;
  /**
   * Wanted secure state, applied again by setSecure whenever a surface is created; the constructor
   * makes it false below API 19.
   */
  private boolean mSecure = true;
  private boolean mDemoMode = false;
  private TextView mCea608View = null;
  private SubtitleView mSubtitleView = null;
  private ImageView mDvbSubtitleView = null;
  /**
   * Current DVB-view bitmap, recycled before a new one is made and when its track is removed.
   */
  private Bitmap mDvbBitmap = null;
  /**
   * Stored by onWindowFocusChanged; configuration changes only refresh sizes while the window has
   * focus.
   */
  private boolean mHasWindowFocus = true;
  /**
   * Bound to the main looper, so its work runs on the UI thread whatever thread sends the message.
   * Senders first remove pending what-0 messages, which leaves at most one such refresh queued.
   * Each run copies the active MediaCodec child's margins into this layout's padding, then
   * recomputes the subtitle layout.
   */
  protected Handler mRefreshHandler = new Handler(Looper.getMainLooper())
  {
    @Override
    public final void handleMessage(Message message)
    {
      DebugLog.debug("VOSurfaceViewVideo", "mRefreshHandler mTextureViewMediaCodec=" + String.valueOf(VOSurfaceViewVideo.this.mTextureViewMediaCodec) + ", mSurfaceViewMediaCodec=" + String.valueOf(VOSurfaceViewVideo.this.mSurfaceViewMediaCodec), new Object[0]);
      // The texture view is checked first, so when both MediaCodec views exist only its margins
      // become padding.
      if (VOSurfaceViewVideo.this.mTextureViewMediaCodec != null)
      {
        DebugLog.debug("VOSurfaceViewVideo", "mRefreshHandler mTextureViewMediaCodec w=" + VOSurfaceViewVideo.this.getWidth() + ", h=" + VOSurfaceViewVideo.this.getHeight(), new Object[0]);
        PaddedTextureView textureView = (PaddedTextureView) VOSurfaceViewVideo.this.mTextureViewMediaCodec;
        DebugLog.debug("VOSurfaceViewVideo", "mRefreshHandler setPadding MarginLeft=" + textureView.getMarginLeft() + ", MarginTop=" + textureView.getMarginTop() + ", MarginRight=" + textureView.getMarginRight() + ", MarginBottom=" + textureView.getMarginBottom(), new Object[0]);
        VOSurfaceViewVideo.this.setPadding(textureView.getMarginLeft(), textureView.getMarginTop(), textureView.getMarginRight(), textureView.getMarginBottom());
      }
      else if (VOSurfaceViewVideo.this.mSurfaceViewMediaCodec != null)
      {
        PaddedSurfaceView surfaceView = VOSurfaceViewVideo.this.mSurfaceViewMediaCodec;
        DebugLog.debug("VOSurfaceViewVideo", "mRefreshHandler mSurfaceViewMediaCodec w=" + VOSurfaceViewVideo.this.getWidth() + ", h=" + VOSurfaceViewVideo.this.getHeight(), new Object[0]);
        DebugLog.debug("VOSurfaceViewVideo", "mRefreshHandler setPadding MarginLeft=" + surfaceView.getMarginLeft() + ", MarginTop=" + surfaceView.getMarginTop() + ", MarginRight=" + surfaceView.getMarginRight() + ", MarginBottom=" + surfaceView.getMarginBottom(), new Object[0]);
        VOSurfaceViewVideo.this.setPadding(surfaceView.getMarginLeft(), surfaceView.getMarginTop(), surfaceView.getMarginRight(), surfaceView.getMarginBottom());
        surfaceView.updateLayout();
      }
      // Runs on every refresh, even when neither MediaCodec view exists and no padding was set.
      VOSurfaceViewVideo.this.updateSubtitleRenderingDisplay();
    }
  };
  /**
   * Maps a subtitle track id to the format of the last subtitle shown for it, so a 2200 event
   * knows which view to clear. setupSubtitleRendering creates it; before that it is null.
   */
  private HashMap<Integer, Integer> mSubtitleFormats = null;
  
  public VOSurfaceViewVideo(Context context)
  {
    super(context);
    internalConstruct(context, null);
    DebugLog.debug(this.mTag, "Constructor done, " + this);
  }
  
  public VOSurfaceViewVideo(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    internalConstruct(context, attributeSet);
    DebugLog.debug(this.mTag, "Constructor done, " + this);
  }
  
  /**
   * Setup shared by both constructors. It reads the screen metrics, loads the native libraries,
   * then adds two surfaces at child index 0: first the shrunk overlay, then the blank surface.
   * Because the blank surface is inserted at index 0 afterwards, it comes before the overlay in
   * child order. Both surfaces use the same attribute set.
   */
  private void internalConstruct(Context context, AttributeSet attributeSet)
  {
    this.mTag = "VOSurfaceViewVideo#" + sInstanceCount++;
    DebugLog.debug(this.mTag, "internalConstruct", context, attributeSet);
    this.mContext = context;
    this.mAttributeSet = attributeSet;
    // Passes true, but the subtitle views do not exist yet, so the subtitle update only logs and
    // returns.
    updateScreenSize(true);
    VOLibraryLoader.loadLibraries();
    // Only sets the stored flag; setSecure applies it to surfaces and the window when surfaces are
    // created.
    if (Build.VERSION.SDK_INT < 19)
    {
      this.mSecure = false;
    }
    else
    {
      this.mSecure = true;
    }
    // The flag makes sure the overlay is created only once per instance.
    if (!this.mOverlayCreated)
    {
      this.mSVOverlay = new SurfaceView(this.mContext, this.mAttributeSet);
      compressView(this.mSVOverlay);
      this.mSVOverlay.getHolder().addCallback(new SurfaceHolder.Callback()
      {
        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
          DebugLog.debug(VOSurfaceViewVideo.this.mTag, "mSVOverlay - callback surfaceChanged");
        }
        
        @Override
        public final void surfaceCreated(SurfaceHolder holder)
        {
          DebugLog.debug(VOSurfaceViewVideo.this.mTag, "mSVOverlay - callback surfaceCreated");
        }
        
        @Override
        public final void surfaceDestroyed(SurfaceHolder holder)
        {
          DebugLog.debug(VOSurfaceViewVideo.this.mTag, "mSVOverlay - callback surfaceDestroyed");
        }
      });
      addView(this.mSVOverlay, 0);
      this.mOverlayCreated = true;
      // Asks for the window hardware-accelerated flag (16777216 is
      // WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED). The cast fails when the context is
      // not an Activity; the exception is caught and logged, and the flag stays unset.
      try
      {
        DebugLog.debug("VOSurfaceViewVideo", "internalConstruct set hardware accelerated mode");
        ((Activity)this.mContext).getWindow().setFlags(16777216, 16777216);
      }
      catch (ClassCastException exception)
      {
        DebugLog.warning("VOSurfaceViewVideo", "WARNING: the flag hardwareAccelerated cannot be added programmatically, this MUST absolutely be added in manifest");
      }
    }
    if (this.mBlankSurface == null)
    {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
      // -1 is MATCH_PARENT, so the blank surface fills the layout.
      params.width = -1;
      params.height = -1;
      this.mBlankSurface = new SurfaceView(this.mContext, this.mAttributeSet);
      this.mBlankSurface.setLayoutParams(params);
      addView(this.mBlankSurface, 0);
    }
  }
  
  // Shrinks the view to a tiny, transparent placeholder without removing it.
  private void compressView(View view)
  {
    DebugLog.debug(this.mTag, "compressView");
    // Skipped when the view is already 1 pixel high. Otherwise the view gets 2 by 1 pixel layout
    // params. Devices whose model string starts with either checked prefix keep full width or full
    // height instead. Alpha 0 on API above 10 hides whatever area remains.
    if (1 != view.getHeight())
    {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
      if (Build.MODEL.startsWith("SEI-S90"))
      {
        params.width = -1;
      }
      else
      {
        params.width = 2;
      }
      if (Build.MODEL.startsWith("MIBOX4"))
      {
        params.height = -1;
      }
      else
      {
        params.height = 1;
      }
      view.setLayoutParams(params);
      if (Build.VERSION.SDK_INT > 10) {
        view.setAlpha(0.0F);
      }
    }
  }
  
  /**
   * Saves the texture, warns when it differs from one saved earlier, and sends message 12001 to
   * the handler. dispatchMessage runs the handler's code at once on the calling thread instead of
   * queueing it. From the TextureView listener, that thread is the UI thread.
   */
  private void handleSurfaceTextureAvailable(Handler handler, Object surfaceTexture)
  {
    DebugLog.debug("VOSurfaceViewVideo", "handleSurfaceTextureAvailable - newSurfaceTexture = " + surfaceTexture);
    SurfaceTexture previousTexture = (SurfaceTexture)this.mSavedSurfaceTexture;
    this.mSavedSurfaceTexture = surfaceTexture;
    if (surfaceTexture != previousTexture && previousTexture != null) {
      DebugLog.warning("VOSurfaceViewVideo", "handleSurfaceTextureAvailable - surface texture has changed!");
    }
    handler.dispatchMessage(handler.obtainMessage(12001, null));
  }
  
  // Restores the view to full size and brings the overlay children above it back to the front.
  private void decompressView(View view)
  {
    // Compares this layout's padded inner area with the view's size plus its own padding; if width
    // and height both match, the resize is skipped. For example, a view shrunk to 2 by 1 inside an
    // unpadded 1920 by 1080 layout does not match, so it goes back to MATCH_PARENT with alpha 1.
    int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int viewWidth = view.getWidth() + view.getPaddingLeft() + view.getPaddingRight();
    boolean needsDecompress;
    if (availableWidth == viewWidth && getHeight() - getPaddingTop() - getPaddingBottom() == view.getHeight() + view.getPaddingTop() + view.getPaddingBottom())
    {
      DebugLog.debug(this.mTag, "decompressView already done");
      needsDecompress = false;
    }
    else
    {
      needsDecompress = true;
    }
    if (needsDecompress)
    {
      DebugLog.debug(this.mTag, "decompressView decompress");
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
      params.width = -1;
      params.height = -1;
      view.setLayoutParams(params);
      if (Build.VERSION.SDK_INT > 10) {
        view.setAlpha(1.0F);
      }
    }
    // Collects the children at or after the view whose exact class is not one of the four video
    // surface classes. Any video-class child in that range triggers the reorder, and that includes
    // the view itself when its class matches exactly.
    List<View> viewsAbove = new ArrayList<>();
    boolean needsReorder = false;
    boolean afterView = false;
    for (int childIndex = 0; childIndex < getChildCount(); childIndex++)
    {
      View child = getChildAt(childIndex);
      if (child == view) {
        afterView = true;
      }
      if (afterView)
      {
        if (child.getClass() != VOSurfaceViewAmlogic.class && child.getClass() != VOSurfaceViewOpenGL.class && child.getClass() != PaddedSurfaceView.class && child.getClass() != PaddedTextureView.class) {
          viewsAbove.add(child);
        } else {
          needsReorder = true;
        }
      }
    }
    // Moves the view to the front, then each collected overlay in its original order. Example:
    // with children [GL, S, Sub, Info], decompressing S gives [GL, Sub, Info, S], then [GL, Info,
    // S, Sub], then [GL, S, Sub, Info]. The overlays stay above S in their old order.
    if (needsReorder)
    {
      DebugLog.debug(this.mTag, "decompressView reorder");
      bringChildToFront(view);
      for (int index = 0; index < viewsAbove.size(); index++) {
        bringChildToFront(viewsAbove.get(index));
      }
    }
    viewsAbove.clear();
  }
  
  /**
   * Reads display metrics through the window service. Above API 16, Display.getRealSize replaces
   * width and height with the full display size, including areas the system bars take. Densities
   * always come from the metrics.
   */
  private void updateScreenSize(boolean updateSubtitles)
  {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager)this.mContext.getSystemService("window");
    windowManager.getDefaultDisplay().getMetrics(metrics);
    this.mScreenWidth = metrics.widthPixels;
    this.mScreenHeight = metrics.heightPixels;
    this.mDensityDpi = metrics.densityDpi;
    this.mDensity = metrics.density;
    if (Build.VERSION.SDK_INT > 16)
    {
      Point point = new Point();
      windowManager.getDefaultDisplay().getRealSize(point);
      this.mScreenWidth = point.x;
      this.mScreenHeight = point.y;
    }
    DebugLog.debug(this.mTag, "updateScreenSize mScreenWidth=" + this.mScreenWidth + ", mScreenHeight=" + this.mScreenHeight + " density= " + this.mDensity + " dpi density = " + this.mDensityDpi, new Object[0]);
    if (updateSubtitles) {
      updateSubtitleRenderingDisplay();
    }
  }
  
  /**
   * With true, it hides the texture view, shrinks the surface view, and shows, enlarges and
   * resumes the GL view; if no GL view exists, only the hiding steps run. With false, it hides,
   * shrinks and pauses the GL view and leaves the MediaCodec views as they are. GLSurfaceView
   * onResume and onPause start and stop its render thread.
   */
  private void selectOpenGLSurface(boolean selected)
  {
    DebugLog.debug(this.mTag, "selectOpenGLSurface bSelected=" + selected);
    if (true == selected)
    {
      View textureView = this.mTextureViewMediaCodec;
      if (textureView != null) {
        textureView.setVisibility(4);
      }
      PaddedSurfaceView surfaceView = this.mSurfaceViewMediaCodec;
      if (surfaceView != null) {
        compressView(surfaceView);
      }
      VOSurfaceViewOpenGL openGLView = this.mVideoViewOpenGL;
      if (openGLView != null)
      {
        openGLView.showVideo(true);
        decompressView(this.mVideoViewOpenGL);
        this.mVideoViewOpenGL.onResume();
        return;
      }
    }
    else
    {
      VOSurfaceViewOpenGL openGLView = this.mVideoViewOpenGL;
      if (openGLView != null)
      {
        openGLView.showVideo(false);
        compressView(this.mVideoViewOpenGL);
        this.mVideoViewOpenGL.onPause();
      }
    }
  }
  
  /**
   * Pushes aspect ratio, display size and mode to one video child, checked in this order:
   * mVideoViewAmlogic, then the texture view, then the surface view. Each MediaCodec view gets the
   * smaller of screen size and view size in each dimension. For example, a 1920 by 1080 screen and
   * a 1280 by 1200 view give 1280 by 1080. A refresh message is queued whichever child was
   * updated, or when none exists.
   */
  private void refreshChildView()
  {
    DebugLog.debug(this.mTag, "refreshChildView: mTextureViewMediaCodec=" + this.mTextureViewMediaCodec + ", mSurfaceViewMediaCodec=" + this.mSurfaceViewMediaCodec, new Object[0]);
    VOSurfaceViewAmlogic amlogicView = this.mVideoViewAmlogic;
    if (amlogicView != null)
    {
      amlogicView.setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
      this.mVideoViewAmlogic.changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
    }
    else
    {
      View textureView = this.mTextureViewMediaCodec;
      if (textureView != null)
      {
        ((PaddedTextureView)textureView).setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
        ((PaddedTextureView)this.mTextureViewMediaCodec).setDisplaySize(Math.min(this.mScreenWidth, getWidth()), Math.min(this.mScreenHeight, getHeight()));
        ((PaddedTextureView)this.mTextureViewMediaCodec).changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
      }
      else
      {
        PaddedSurfaceView surfaceView = this.mSurfaceViewMediaCodec;
        if (surfaceView != null)
        {
          surfaceView.setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
          int width = getWidth();
          int height = getHeight();
          // Warns when screen and view orientation disagree, for example a portrait screen with a
          // landscape view, then continues with the same min-based sizing.
          if (this.mScreenHeight > this.mScreenWidth && width > height || this.mScreenHeight < this.mScreenWidth && width < height) {
            DebugLog.warning(this.mTag, "refreshChildView: Detect screen and view mismatch, that could cause aspect-ratio problems");
          }
          DebugLog.debug(this.mTag, "refreshChildView mScreenWidth=" + this.mScreenWidth + ", viewWidth=" + width, new Object[0]);
          this.mSurfaceViewMediaCodec.setDisplaySize(Math.min(this.mScreenWidth, width), Math.min(this.mScreenHeight, height));
          this.mSurfaceViewMediaCodec.changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
        }
      }
    }
    // Message.obtain(null, null) gives a message with what 0 and no callback, and sendMessage
    // makes this handler its target. Removing pending what-0 messages first merges repeated
    // requests into one refresh.
    this.mRefreshHandler.removeMessages(0);
    this.mRefreshHandler.sendMessage(Message.obtain(null, null));
  }
  
  private void measureAndLayout()
  {
    // Measures at exactly the current measured size (1073741824 is MeasureSpec.EXACTLY) and lays
    // out at the current bounds, so changed children are placed now instead of at the next layout
    // pass.
    measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 1073741824));
    layout(getLeft(), getTop(), getRight(), getBottom());
  }
  
  /**
   * Fits the subtitle views to the area the video covers. The video is scaled by the smaller of
   * surfaceHeight / videoHeight and surfaceWidth / (videoWidth * ratio). Subtitle margins are set
   * only when no MediaCodec view exists, but the CEA-608 text size follows the scaled height every
   * time. The method returns early when no subtitle views exist yet.
   */
  private void updateSubtitleRenderingDisplay()
  {
    if (this.mSubtitleView == null)
    {
      DebugLog.error("VOSurfaceViewVideo", "updateSubtitleRenderingDisplay OSD disabled");
      return;
    }
    boolean applyMargins = true;
    if (this.mTextureViewMediaCodec != null)
    {
      DebugLog.debug(this.mTag, "currently in MC-TU mode, no need to resize subtitle rendering");
      applyMargins = false;
    }
    else if (this.mSurfaceViewMediaCodec != null)
    {
      DebugLog.debug(this.mTag, "currently in MC-TU-SV mode, no need to resize subtitle rendering");
      applyMargins = false;
    }
    // Reset on each call, so other modes and a zero video size keep no bottom padding left over
    // from an earlier call.
    this.mSubtitlePaddingBottom = 0;
    int height = getHeight();
    int width = getWidth();
    DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay surface = " + width + "x" + height + " video = " + this.mVideoWidth + "x" + this.mVideoHeight + "*" + this.mVideoPixelAspectRatio);
    float surfaceHeight = height;
    float surfaceWidth = width;
    float surfaceRatio = surfaceHeight / surfaceWidth;
    DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay surfaceRatio = " + surfaceRatio);
    int scaledHeight;
    if (this.mVideoHeight != 0 && this.mVideoWidth != 0)
    {
      // Ratios are height over width, with the width scaled by the pixel aspect ratio: a 1280 by
      // 720 video at ratio 1 gives 0.5625.
      float videoRatio = (float)this.mVideoHeight / this.mVideoWidth / this.mVideoPixelAspectRatio;
      DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay mVideoRatio = " + videoRatio);
      float heightScale = surfaceHeight / this.mVideoHeight;
      float widthScale = surfaceWidth / (this.mVideoWidth * this.mVideoPixelAspectRatio);
      int scaledWidth;
      // Uses the smaller scale so the video fits both dimensions. For a 1920 by 1080 surface and a
      // 640 by 480 video, heightScale 2.25 is below widthScale 3, so the scaled video is 1440 by
      // 1080.
      if (heightScale < widthScale)
      {
        scaledHeight = (int)(this.mVideoHeight * heightScale);
        scaledWidth = (int)(this.mVideoWidth * heightScale * this.mVideoPixelAspectRatio);
      }
      else
      {
        scaledWidth = (int)(this.mVideoWidth * widthScale * this.mVideoPixelAspectRatio);
        scaledHeight = (int)(this.mVideoHeight * widthScale);
      }
      int horizontalMargin;
      if (this.mCurrentDisplayMode == 0)
      {
        DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode = DISPLAY_MODE_FIT");
        // In the example above, videoRatio 0.75 is not below surfaceRatio 0.5625, so
        // horizontalMargin is (1920 - 1440) / 2 = 240. For a 1080 by 1920 surface and a 1280 by
        // 720 video, widthScale 0.84375 wins, scaledHeight is 607, and bottom padding is (1920 -
        // 607) / 2 = 656 with no horizontal margin. The integer division happens before
        // Math.round.
        if (!(videoRatio < surfaceRatio))
        {
          DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode mVideoRatio >= surfaceRatio");
          horizontalMargin = Math.round((width - scaledWidth) / 2);
        }
        else
        {
          DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode mVideoRatio < surfaceRatio");
          this.mSubtitlePaddingBottom = Math.round((height - scaledHeight) / 2);
          horizontalMargin = 0;
        }
      }
      else
      {
        DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay mCurrentDisplayMode FULLSCREEN_CROPPED or FULLSCREEN_STRETCHED");
        this.mSubtitlePaddingBottom = 0;
        horizontalMargin = 0;
      }
      // The CEA-608 view takes the margins as padding. The subtitle view gets new MATCH_PARENT
      // params with the margins, which drops the alignment rules from setupSubtitleRendering. The
      // DVB-view keeps its own params, gets no top margin and stays bottom-aligned.
      if (applyMargins)
      {
        DebugLog.debug(this.mTag, "updateSubtitleRenderingDisplay applyMargins: " + horizontalMargin + ", " + this.mSubtitlePaddingBottom + ", " + this.mSubtitlePaddingBottom);
        TextView cea608View = this.mCea608View;
        int verticalMargin = this.mSubtitlePaddingBottom;
        cea608View.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.setMargins(horizontalMargin, this.mSubtitlePaddingBottom, horizontalMargin, this.mSubtitlePaddingBottom);
        this.mSubtitleView.setLayoutParams(params);
        RelativeLayout.LayoutParams dvbParams = (RelativeLayout.LayoutParams)this.mDvbSubtitleView.getLayoutParams();
        dvbParams.setMargins(horizontalMargin, 0, horizontalMargin, this.mSubtitlePaddingBottom);
        this.mDvbSubtitleView.setLayoutParams(dvbParams);
        requestLayout();
      }
    }
    else
    {
      scaledHeight = 0;
    }
    // Text size is the scaled height over 15, times 0.85, in pixels (unit 0 is
    // TypedValue.COMPLEX_UNIT_PX). A scaled height of 1080 gives 61, and a zero video size gives
    // 0.
    float textSize = (float)((float)scaledHeight / 15.0 * 0.85);
    this.mCea608View.setTextSize(0, (int)textSize);
    // Applies the on-top request again, because the bottom padding it depends on may have just
    // changed.
    setUIOnTop(this.mUIOnTop);
  }
  
  protected final void setVideoPixelAspectRatio(float ratio)
  {
    DebugLog.debug(this.mTag, "setVideoPixelAspectRatio ratio=" + ratio);
    this.mVideoPixelAspectRatio = ratio;
    if (0.0F == this.mVideoPixelAspectRatio) {
      this.mVideoPixelAspectRatio = 1.0F;
    }
    updateSubtitleRenderingDisplay();
  }
  
  /**
   * Shows the surface that matches codecType: 1 makes the texture view visible, 7 restores the
   * shrunk surface view, and 6 shows mVideoViewAmlogic. If the matching view is missing, or the
   * type is any other value, the GL surface is selected and demo mode is switched off. The blank
   * surface is hidden either way, and a re-layout is posted to run after the current UI work.
   * Exceptions are logged and not rethrown.
   */
  protected final void reconfigureSurfaceLayouts(int codecType)
  {
    DebugLog.debug(this.mTag, "reconfigureSurfaceLayouts codecType=" + codecType);
    boolean useOpenGL = true;
    try
    {
      if (1 == codecType)
      {
        if (this.mTextureViewMediaCodec != null)
        {
          this.mTextureViewMediaCodec.setVisibility(0);
          useOpenGL = false;
        }
      }
      else if (7 == codecType)
      {
        if (this.mSurfaceViewMediaCodec != null)
        {
          decompressView(this.mSurfaceViewMediaCodec);
          useOpenGL = false;
        }
      }
      else if (6 == codecType && this.mVideoViewAmlogic != null)
      {
        this.mVideoViewAmlogic.setVisibility(0);
        useOpenGL = false;
      }
      if (this.mBlankSurface != null) {
        this.mBlankSurface.setVisibility(4);
      }
      selectOpenGLSurface(useOpenGL);
      if (useOpenGL) {
        setDemoMode(false);
      }
      post(new Runnable()
      {
        @Override
        public final void run()
        {
          VOSurfaceViewVideo.this.measureAndLayout();
        }
      });
      return;
    }
    catch (Exception exception)
    {
      DebugLog.error(this.mTag, "reconfigureSurfaceLayouts - fails: " + exception.getLocalizedMessage());
      return;
    }
  }
  
  protected final void setSubtitleViewSize(int first, int second)
  {
    SubtitleView subtitleView = this.mSubtitleView;
    if (subtitleView != null) {
      subtitleView.setViewSize(first, second);
    }
  }
  
  protected final void changeDisplayMode(int displayMode, int videoWidth, int videoHeight)
  {
    DebugLog.debug(this.mTag, "changeDisplayMode " + displayMode + " " + videoWidth + "x" + videoHeight);
    // A negative displayMode keeps the stored mode and video size and only applies them again to
    // the active child.
    if (displayMode >= 0)
    {
      this.mCurrentDisplayMode = displayMode;
      this.mVideoHeight = videoHeight;
      this.mVideoWidth = videoWidth;
    }
    // The mVideoViewAmlogic branch updates subtitles directly; the MediaCodec branches queue a
    // refresh that updates them after the padding changes. The parent surface is refreshed last in
    // every case.
    if (this.mVideoViewAmlogic != null)
    {
      DebugLog.debug(this.mTag, "changeDisplayMode for mVideoViewAmlogic ratio=" + this.mVideoPixelAspectRatio);
      this.mVideoViewAmlogic.setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
      this.mVideoViewAmlogic.changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
      updateSubtitleRenderingDisplay();
    }
    else if (this.mTextureViewMediaCodec != null)
    {
      DebugLog.debug(this.mTag, "changeDisplayMode for mTextureViewMediaCodec");
      ((PaddedTextureView)this.mTextureViewMediaCodec).setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
      ((PaddedTextureView)this.mTextureViewMediaCodec).changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
      this.mRefreshHandler.removeMessages(0);
      this.mRefreshHandler.sendMessage(Message.obtain(null, null));
    }
    else if (this.mSurfaceViewMediaCodec != null)
    {
      DebugLog.debug(this.mTag, "changeDisplayMode for mSurfaceViewMediaCodec");
      this.mSurfaceViewMediaCodec.setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
      this.mSurfaceViewMediaCodec.changeDisplayMode(this.mCurrentDisplayMode, this.mVideoWidth, this.mVideoHeight);
      this.mRefreshHandler.removeMessages(0);
      this.mRefreshHandler.sendMessage(Message.obtain(null, null));
    }
    VOSurfaceView parentSurface = this.mParentSurface;
    if (parentSurface != null) {
      parentSurface.handleRefresh();
    }
  }
  
  /**
   * Handles two event codes. 2100 shows a subtitle in one of three views chosen by its format and
   * records that format for the track, while a null subtitle hides all three views. 2200 clears
   * whichever view the track's recorded format used and forgets the track. setupSubtitleRendering
   * runs first so the views and the format map exist.
   */
  protected final void handleSubtitleEvent(int event, int trackId, VOSubtitle subtitle)
  {
    DebugLog.debug("VOSurfaceViewVideo", "handleSubtitleEvent " + event + " - " + trackId);
    setupSubtitleRendering();
    if (2100 == event)
    {
      if (subtitle != null)
      {
        // Recorded before rendering, so a later 2200 for this track knows which view to clear even
        // when rendering returns early.
        this.mSubtitleFormats.put(trackId, subtitle.getFormat());
        if (subtitle.getFormat() == 2)
        {
          DebugLog.debug("VOSurfaceViewVideo", "handleSubtitleEvent - CEA_608");
          SubtitleConverter.renderCea608(subtitle, this.mCea608View);
          this.mSubtitleView.setVisibility(8);
          this.mDvbSubtitleView.setVisibility(8);
          this.mCea608View.setVisibility(0);
          return;
        }
        // Format 5 carries raw four-byte pixels sized by the settings rectangle; the previous
        // bitmap is recycled before anything else.
        if (5 == subtitle.getFormat())
        {
          DebugLog.debug("VOSurfaceViewVideo", "handleSubtitleEvent - Type_DVB");
          Bitmap bitmap = this.mDvbBitmap;
          if (bitmap != null)
          {
            bitmap.recycle();
            this.mDvbBitmap = null;
          }
          // Size comes from the edges of the settings rectangle; a 720 by 80 rectangle needs
          // 230400 bytes of data.
          int bitmapWidth = subtitle.getSettings().getRight() - subtitle.getSettings().getLeft();
          int bitmapHeight = subtitle.getSettings().getBottom() - subtitle.getSettings().getTop();
          byte[] data = subtitle.getData();
          // The product is computed as a long so a large rectangle cannot overflow int before it
          // is compared with the data length.
          if (bitmapWidth <= 0 || bitmapHeight <= 0 || data == null || (long)bitmapWidth * bitmapHeight * 4L > data.length)
          {
            DebugLog.warning("VOSurfaceViewVideo", "handleSubtitleEvent - Type_DVB invalid bitmap size " + bitmapWidth + "x" + bitmapHeight);
            this.mDvbSubtitleView.setVisibility(8);
            return;
          }
          this.mDvbBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
          int pixelCount = bitmapWidth * bitmapHeight;
          // The wrapped buffer shares the subtitle's byte array, so the loop's writes change that
          // array. clear sets position to 0 and limit to capacity without touching the data.
          ByteBuffer buffer = ByteBuffer.wrap(data);
          ((Buffer)buffer).clear();
          // Pixels starting with the bytes 0x00, 0x88 get their other three bytes cleared.
          for (int pixel = 0; pixel < pixelCount; pixel++)
          {
            int offset = pixel * 4;
            byte firstByte = buffer.get(offset);
            byte secondByte = buffer.get(offset + 1);
            if (firstByte == 0 && -120 == secondByte)
            {
              buffer.put(offset + 1, (byte)0);
              buffer.put(offset + 2, (byte)0);
              buffer.put(offset + 3, (byte)0);
            }
          }
          // Absolute get and put leave the position at 0, so the copy reads the edited pixels from
          // the start.
          this.mDvbBitmap.copyPixelsFromBuffer(buffer);
          // The view height keeps the bitmap's aspect at the view's current width. For example, a
          // 720 by 80 bitmap in a 1440 wide view gives a height of 160. If the view has not been
          // laid out yet, this view's width is used, and if that is 0 too the height wraps.
          int viewWidth = this.mDvbSubtitleView.getWidth() > 0 ? this.mDvbSubtitleView.getWidth() : getWidth();
          int viewHeight = (int)((double)viewWidth / bitmapWidth * bitmapHeight);
          ViewGroup.LayoutParams layoutParams = this.mDvbSubtitleView.getLayoutParams();
          layoutParams.height = viewHeight > 0 ? viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
          this.mDvbSubtitleView.setLayoutParams(layoutParams);
          this.mDvbSubtitleView.setImageBitmap(this.mDvbBitmap);
          this.mCea608View.setVisibility(8);
          this.mSubtitleView.setVisibility(8);
          this.mDvbSubtitleView.setVisibility(0);
          return;
        }
        // Format 6 adds the extended header to the cue when the subtitle has one.
        if (6 == subtitle.getFormat())
        {
          SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
          StringBuilder builder;
          if (subtitle.getTTMLExtendedHeader() != null)
          {
            String header = subtitle.getTTMLExtendedHeader();
            this.mSubtitleView.addSubtitle(trackId, cue, header);
            builder = new StringBuilder("handleSubtitleEvent - new TTML subtitle = ");
            builder.append(cue.text);
            builder.append(", ");
            builder.append(header);
          }
          else
          {
            this.mSubtitleView.addSubtitle(trackId, cue);
            builder = new StringBuilder("handleSubtitleEvent - new TTML subtitle = ");
            builder.append(cue.text);
          }
          DebugLog.debug("VOSurfaceViewVideo", builder.toString());
          this.mCea608View.setVisibility(8);
          this.mDvbSubtitleView.setVisibility(8);
          this.mSubtitleView.setVisibility(0);
          return;
        }
        // Format 3 passes text and display alignment from the subtitle's settings.
        if (3 == subtitle.getFormat())
        {
          SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
          VOSubtitleSettingsAttributes attributes = subtitle.getSettings();
          this.mSubtitleView.addSubtitle(trackId, cue, attributes.getTextAlignment(), attributes.getDisplayAlignment());
          this.mCea608View.setVisibility(8);
          this.mDvbSubtitleView.setVisibility(8);
          this.mSubtitleView.setVisibility(0);
          DebugLog.debug("VOSurfaceViewVideo", "handleSubtitleEvent - new subtitle = " + cue.text + ", " + cue.style);
          return;
        }
        // Any other format is added as a plain cue without extra settings.
        SubtitleConverter.SubtitleCue cue = SubtitleConverter.toCue(subtitle);
        this.mSubtitleView.addSubtitle(trackId, cue);
        this.mCea608View.setVisibility(8);
        this.mDvbSubtitleView.setVisibility(8);
        this.mSubtitleView.setVisibility(0);
        DebugLog.debug("VOSurfaceViewVideo", "handleSubtitleEvent - new subtitle = " + cue.text + ", " + cue.style);
        return;
      }
      // A 2100 event without a subtitle hides all three views but keeps the recorded formats.
      this.mCea608View.setVisibility(8);
      this.mSubtitleView.setVisibility(8);
      this.mDvbSubtitleView.setVisibility(8);
      return;
    }
    // For track ids not in the map only the remove runs. Formats other than 2 and 5 are removed
    // from the subtitle view by track id.
    if (2200 == event)
    {
      Integer format = this.mSubtitleFormats.get(trackId);
      if (format != null)
      {
        if (2 == format.intValue())
        {
          this.mCea608View.setVisibility(8);
        }
        else if (5 == format.intValue())
        {
          this.mDvbSubtitleView.setVisibility(8);
          Bitmap bitmap = this.mDvbBitmap;
          if (bitmap != null)
          {
            bitmap.recycle();
            this.mDvbBitmap = null;
          }
        }
        else
        {
          this.mSubtitleView.removeSubtitle(trackId);
        }
      }
      this.mSubtitleFormats.remove(Integer.valueOf(trackId));
    }
  }
  
  /**
   * Makes sure the surface for codecType exists, and that an OpenGL surface exists in every case.
   * Two flags choose which MediaCodec view to drop. Type 1 with a new texture view drops the
   * surface view, and type 7 with a new surface view drops the texture view; no other path drops
   * anything. A dropped view turns invisible and its field is cleared, but it stays a child. New
   * views go in at index 0, under the existing children.
   */
  protected final void createSurfacePlayer(int codecType, Handler handler)
  {
    DebugLog.debug(this.mTag, "createSurfacePlayer", codecType, handler);
    boolean releaseTextureView = true;
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
    params.width = -1;
    params.height = -1;
    boolean releaseSurfaceView;
    // The mVideoViewAmlogic surface is used only when VOLibraryLoader reports it available;
    // otherwise type 6 falls to the branch that drops nothing.
    if (VOLibraryLoader.isAmlogicAvailable() && 6 == codecType)
    {
      if (this.mVideoViewAmlogic == null)
      {
        DebugLog.debug(this.mTag, "createSurfacePlayer AmLogic surface");
        this.mVideoViewAmlogic = new VOSurfaceViewAmlogic(this.mContext, this.mAttributeSet);
        this.mVideoViewAmlogic.setLayoutParams(params);
        addView(this.mVideoViewAmlogic, 0);
      }
      else
      {
        DebugLog.debug(this.mTag, "createSurfacePlayer use existing amlogic surface");
      }
      releaseSurfaceView = false;
      releaseTextureView = false;
    }
    else if (1 == codecType)
    {
      if (this.mTextureViewMediaCodec == null)
      {
        DebugLog.debug(this.mTag, "createSurfacePlayer MediaCodec textureview");
        buildInternalMediaCodecTextureView(handler, null);
        releaseSurfaceView = true;
      }
      else
      {
        DebugLog.debug(this.mTag, "createSurfacePlayer use existing mediacodec textureview");
        releaseSurfaceView = false;
      }
      releaseTextureView = false;
    }
    else if (7 != codecType)
    {
      releaseSurfaceView = false;
      releaseTextureView = false;
    }
    else if (this.mSurfaceViewMediaCodec == null)
    {
      DebugLog.debug(this.mTag, "createSurfacePlayer Mediacodec surfaceview");
      buildInternalMediaCodecSurfaceView(handler);
      releaseSurfaceView = false;
    }
    else
    {
      DebugLog.debug(this.mTag, "createSurfacePlayer use existing mediacodec surfaceview");
      releaseSurfaceView = false;
      releaseTextureView = false;
    }
    if (this.mVideoViewOpenGL == null)
    {
      DebugLog.debug(this.mTag, "createSurfacePlayer OpenGL surface");
      this.mVideoViewOpenGL = new VOSurfaceViewOpenGL(this.mContext, this.mAttributeSet);
      this.mVideoViewOpenGL.setLayoutParams(params);
      addView(this.mVideoViewOpenGL, 0);
    }
    else
    {
      DebugLog.debug(this.mTag, "createSurfacePlayer use existing gl surface");
    }
    if (releaseTextureView)
    {
      View textureView = this.mTextureViewMediaCodec;
      if (textureView != null)
      {
        textureView.setVisibility(4);
        this.mTextureViewMediaCodec = null;
      }
    }
    if (releaseSurfaceView)
    {
      SurfaceView surfaceView = this.mSurfaceViewMediaCodec;
      if (surfaceView != null)
      {
        surfaceView.setVisibility(4);
        this.mSurfaceViewMediaCodec = null;
      }
    }
    post(new Runnable()
    {
      @Override
      public final void run()
      {
        VOSurfaceViewVideo.this.measureAndLayout();
      }
    });
    // Applies the stored secure state again so newly created surfaces get it.
    setSecure(this.mSecure);
  }
  
  /**
   * Creates the surface view once; while one exists, later calls do nothing. The view starts
   * shrunk and only fills the layout after reconfigureSurfaceLayouts with type 7. When its surface
   * is created, message 12002 carrying the parent surface is dispatched synchronously to handler.
   */
  protected final void buildInternalMediaCodecSurfaceView(final Handler handler)
  {
    DebugLog.debug(this.mTag, "buildInternalMediaCodecSurfaceView", new Object[0]);
    if (this.mSurfaceViewMediaCodec == null)
    {
      this.mSurfaceViewMediaCodec = new PaddedSurfaceView(this.mContext, this.mAttributeSet);
      compressView(this.mSurfaceViewMediaCodec);
      this.mSurfaceViewMediaCodec.getHolder().addCallback(new SurfaceHolder.Callback()
      {
        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
        
        @Override
        public final void surfaceCreated(SurfaceHolder holder)
        {
          DebugLog.debug(VOSurfaceViewVideo.this.mTag, "surfaceCreated mSurfaceViewMediaCodec");
          Message message = handler.obtainMessage(12002, VOSurfaceViewVideo.this.mParentSurface);
          handler.dispatchMessage(message);
        }
        
        @Override
        public final void surfaceDestroyed(SurfaceHolder holder)
        {
          DebugLog.debug(VOSurfaceViewVideo.this.mTag, "surfaceDestroyed mSurfaceViewMediaCodec");
        }
      });
      this.mSurfaceViewMediaCodec.setVideoPixelAspectRatio(this.mVideoPixelAspectRatio);
      int width = getWidth();
      int height = getHeight();
      if (this.mScreenHeight > this.mScreenWidth && width > height || this.mScreenHeight < this.mScreenWidth && width < height) {
        DebugLog.warning(this.mTag, "buildInternalMediaCodecSurfaceView: Detect screen and view mismatch, that could cause aspect-ratio problems");
      }
      // Same min rule as refreshChildView, using the current view size; before the first layout
      // that size is 0 by 0.
      this.mSurfaceViewMediaCodec.setDisplaySize(Math.min(this.mScreenWidth, width), Math.min(this.mScreenHeight, height));
      addView(this.mSurfaceViewMediaCodec, 0);
      measureAndLayout();
    }
  }
  
  /**
   * Replaces any existing texture view with a new one and attaches the passed SurfaceTexture when
   * one is given. The listener reports availability through handleSurfaceTextureAvailable. The
   * size-change and frame-update callbacks report the texture again only while none is saved.
   */
  protected final void buildInternalMediaCodecTextureView(final Handler handler, Object surfaceTexture)
  {
    DebugLog.debug(this.mTag, "buildInternalMediaCodecTextureView", surfaceTexture);
    View previousView = this.mTextureViewMediaCodec;
    if (previousView != null) {
      removeView(previousView);
    }
    TextureView textureView = new PaddedTextureView(this.mContext);
    if (surfaceTexture != null) {
      textureView.setSurfaceTexture((SurfaceTexture)surfaceTexture);
    }
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener()
    {
      @Override
      public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height)
      {
        DebugLog.debug("VOSurfaceViewVideo", "onSurfaceTextureAvailable - surfaceTexture = " + texture + ", mSavedSurfaceTexture = " + String.valueOf(VOSurfaceViewVideo.this.mSavedSurfaceTexture));
        VOSurfaceViewVideo.this.handleSurfaceTextureAvailable(handler, texture);
      }
      
      @Override
      public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture)
      {
        DebugLog.debug("VOSurfaceViewVideo", "onSurfaceTextureDestroyed - surfaceTexture = " + texture + ", mSavedSurfaceTexture = " + String.valueOf(VOSurfaceViewVideo.this.mSavedSurfaceTexture));
        // Returning true lets TextureView release the texture. While a texture is saved, returning
        // false keeps it alive so it can be attached again.
        return VOSurfaceViewVideo.this.mSavedSurfaceTexture == null;
      }
      
      @Override
      public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height)
      {
        DebugLog.debug("VOSurfaceViewVideo", "onSurfaceTextureSizeChanged - surfaceTexture = " + texture);
        if (VOSurfaceViewVideo.this.mSavedSurfaceTexture == null)
        {
          DebugLog.debug("VOSurfaceViewVideo", "onSurfaceTextureSizeChanged: texture is available now");
          VOSurfaceViewVideo.this.handleSurfaceTextureAvailable(handler, texture);
        }
      }
      
      @Override
      public final void onSurfaceTextureUpdated(SurfaceTexture texture)
      {
        if (VOSurfaceViewVideo.this.mSavedSurfaceTexture == null)
        {
          DebugLog.debug("VOSurfaceViewVideo", "onSurfaceTextureUpdated: texture is available now");
          VOSurfaceViewVideo.this.handleSurfaceTextureAvailable(handler, texture);
        }
      }
    });
    // Reports a texture the view already holds when it is built, such as one passed in, as long as
    // none is saved yet.
    if (textureView.isAvailable() && this.mSavedSurfaceTexture == null)
    {
      DebugLog.debug("VOSurfaceViewVideo", "buildInternalMediaCodecTextureView - texture is already available");
      handleSurfaceTextureAvailable(handler, textureView.getSurfaceTexture());
    }
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
    params.width = -1;
    params.height = -1;
    textureView.setLayoutParams(params);
    textureView.setScaleX(1.00001F);
    DebugLog.debug("VOSurfaceViewVideo", "buildInternalMediaCodecTextureView add view");
    addView(textureView, 0);
    this.mTextureViewMediaCodec = textureView;
    // refreshChildView pushes the current ratio, size and mode to the new view, and
    // measureAndLayout places it at once.
    refreshChildView();
    measureAndLayout();
  }
  
  protected final void showAdInformation(VOPlayer.AdInformation information)
  {
    this.mSubtitleView.showAdInformation(information);
    this.mSubtitleView.setVisibility(0);
  }
  
  /**
   * A null info removes the info view, except in demo mode, where "DEMO" is shown instead. A new
   * view is 85 by 98 percent of this layout times the density. For example, a 1000 by 500 layout
   * at density 2 gives 1700 by 980, with unscaled 2 percent margins. An existing view only gets
   * new text.
   */
  protected final void showPlayerInfo(String info)
  {
    DebugLog.debug(this.mTag, "showPlayerInfo");
    if (this.mDemoMode && info == null) {
      info = "DEMO";
    }
    TextView playerInfoView = this.mPlayerInfoView;
    if (playerInfoView != null && info == null)
    {
      removeView(playerInfoView);
      this.mPlayerInfoView = null;
    }
    else if (this.mPlayerInfoView == null && info != null)
    {
      int width = getWidth() * 85 / 100;
      int height = getHeight() * 98 / 100;
      int scaledWidth = Math.round(this.mDensity * width);
      int scaledHeight = Math.round(this.mDensity * height);
      this.mPlayerInfoView = new TextView(this.mContext);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
      params.width = scaledWidth;
      params.height = scaledHeight;
      params.topMargin = getHeight() * 2 / 100;
      params.leftMargin = getWidth() * 2 / 100;
      // 10 sp text (unit 2 is TypedValue.COMPLEX_UNIT_SP), white (-1) with a black shadow
      // (-16777216).
      this.mPlayerInfoView.setTextSize(2, 10.0F);
      this.mPlayerInfoView.setTextColor(-1);
      this.mPlayerInfoView.setShadowLayer(1.0F, 0.0F, 0.0F, -16777216);
      addView(this.mPlayerInfoView, params);
    }
    if (info != null) {
      this.mPlayerInfoView.setText(info);
    }
  }
  
  /**
   * Each call removes the previous fingerprint view, and a null buffer only removes it. The bitmap
   * is width by height ARGB_8888, filled from buffer, so buffer must hold at least width * height
   * * 4 remaining bytes. It is shown at a density-scaled size, placed at percentages of this
   * layout: topPercent 10 in a 1080-high layout gives a 108 pixel top margin.
   */
  protected final void setFingerprintBitmap(ByteBuffer buffer, int width, int height, int topPercent, int leftPercent)
  {
    DebugLog.debug(this.mTag, "setFingerprintBitmap");
    ImageView fingerprintView = this.mFingerprintView;
    if (fingerprintView != null)
    {
      removeView(fingerprintView);
      this.mFingerprintView = null;
    }
    if (buffer != null)
    {
      int scaledWidth = Math.round(this.mDensity * width);
      int scaledHeight = Math.round(this.mDensity * height);
      this.mFingerprintView = new ImageView(this.mContext);
      this.mFingerprintView.setImageBitmap(null);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
      params.width = scaledWidth;
      params.height = scaledHeight;
      params.topMargin = getHeight() * topPercent / 100;
      params.leftMargin = getWidth() * leftPercent / 100;
      addView(this.mFingerprintView, params);
      this.mFingerprintBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      this.mFingerprintBitmap.copyPixelsFromBuffer(buffer);
      this.mFingerprintView.setImageBitmap(this.mFingerprintBitmap);
    }
  }
  
  /**
   * Only an actual change calls showPlayerInfo(null), which adds or removes the DEMO text.
   */
  protected final void setDemoMode(boolean demoMode)
  {
    if (demoMode != this.mDemoMode)
    {
      this.mDemoMode = demoMode;
      showPlayerInfo((String)null);
    }
  }
  
  protected final boolean hasAmlogicSurface()
  {
    return this.mVideoViewAmlogic != null;
  }
  
  protected final View getTextureViewMediaCodec()
  {
    return this.mTextureViewMediaCodec;
  }
  
  protected final void setSubtitleMode(int mode)
  {
    this.mSubtitleView.setMode(mode);
  }
  
  /**
   * Unlike changeDisplayMode, this does not push the size to the video children; it only refits
   * the subtitles and refreshes the parent.
   */
  protected final void setVideoSize(int videoWidth, int videoHeight)
  {
    this.mVideoHeight = videoHeight;
    this.mVideoWidth = videoWidth;
    updateSubtitleRenderingDisplay();
    VOSurfaceView parentSurface = this.mParentSurface;
    if (parentSurface != null) {
      parentSurface.handleRefresh();
    }
  }
  
  /**
   * Does nothing without a handler. The old GL view is hidden now and removed on a later UI pass.
   * The runnable's field captures that old view when the runnable is created, before
   * mVideoViewOpenGL is reassigned, so the new view is never the one removed. When its surface is
   * created, the new view dispatches 12000 with the parent surface synchronously.
   */
  protected final void rebuildGLSurface(final Handler handler)
  {
    DebugLog.debug(this.mTag, "rebuildGLSurface");
    if (handler == null) {
      return;
    }
    if (this.mVideoViewOpenGL != null)
    {
      DebugLog.debug(this.mTag, "rebuildGLSurface - remove previous GLSurface");
      this.mVideoViewOpenGL.setVisibility(4);
      post(new Runnable()
      {
        VOSurfaceViewOpenGL viewToRemove = VOSurfaceViewVideo.this.mVideoViewOpenGL;
        
        @Override
        public final void run()
        {
          VOSurfaceViewVideo.this.removeView(this.viewToRemove);
        }
      });
    }
    this.mVideoViewOpenGL = null;
    this.mVideoViewOpenGL = new VOSurfaceViewOpenGL(this.mContext, this.mAttributeSet);
    this.mVideoViewOpenGL.getHolder().addCallback(new SurfaceHolder.Callback()
    {
      @Override
      public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
      
      @Override
      public final void surfaceCreated(SurfaceHolder holder)
      {
        Message message = handler.obtainMessage(12000, VOSurfaceViewVideo.this.mParentSurface);
        handler.dispatchMessage(message);
      }
      
      @Override
      public final void surfaceDestroyed(SurfaceHolder holder) {}
    });
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
    params.width = -1;
    params.height = -1;
    addView(this.mVideoViewOpenGL, 0, params);
    measureAndLayout();
    setSecure(this.mSecure);
  }
  
  protected final VOSurfaceViewOpenGL getVideoViewOpenGL()
  {
    return this.mVideoViewOpenGL;
  }
  
  /**
   * Empties and hides every subtitle view and forgets the recorded track formats; the views stay
   * attached and can be reused.
   */
  public final void clearSubtitles()
  {
    SubtitleView subtitleView = this.mSubtitleView;
    if (subtitleView != null)
    {
      subtitleView.clear();
      this.mSubtitleView.setVisibility(8);
    }
    TextView cea608View = this.mCea608View;
    if (cea608View != null) {
      cea608View.setVisibility(8);
    }
    ImageView dvbSubtitleView = this.mDvbSubtitleView;
    if (dvbSubtitleView != null) {
      dvbSubtitleView.setVisibility(8);
    }
    HashMap<Integer, Integer> subtitleFormats = this.mSubtitleFormats;
    if (subtitleFormats != null) {
      subtitleFormats.clear();
    }
  }
  
  protected final PaddedSurfaceView getSurfaceViewMediaCodec()
  {
    return this.mSurfaceViewMediaCodec;
  }
  
  /**
   * Removes the texture view, then hides, shrinks and pauses the GL view through
   * selectOpenGLSurface(false).
   */
  protected final void releaseTextureView()
  {
    View textureView = this.mTextureViewMediaCodec;
    if (textureView != null)
    {
      removeView(textureView);
      this.mTextureViewMediaCodec = null;
    }
    selectOpenGLSurface(false);
  }
  
  /**
   * Builds the subtitle views once, guarded by mSubtitleView. The first call sets display mode
   * back to fit (0) and creates the empty track-format map. The subtitle view fills the layout
   * aligned right and top (rules 11 and 10). The DVB-view is bottom-aligned (rule 12) with
   * wrap-content height (-2). Every view starts GONE, and the stored CSS is applied.
   */
  protected final void setupSubtitleRendering()
  {
    if (this.mSubtitleView == null)
    {
      DebugLog.error("VOSurfaceViewVideo", "createSubtitleRenderingWebView setupSubtitleRendering");
      this.mCurrentDisplayMode = 0;
      this.mSubtitleFormats = new HashMap<>(0);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      params.addRule(11, -1);
      params.addRule(10, -1);
      params.width = -1;
      params.height = -1;
      if (this.mSubtitleView == null)
      {
        this.mSubtitleView = new SubtitleView(this.mContext);
        addView(this.mSubtitleView, params);
        this.mSubtitleView.setClickable(false);
        this.mSubtitleView.setFocusable(false);
        this.mSubtitleView.setEnabled(false);
        this.mSubtitleView.setBackgroundColor(0);
        this.mSubtitleView.clearFocus();
        this.mSubtitleView.setVisibility(8);
        this.mSubtitleView.setCustomCss(this.mSubtitleCustomCss);
      }
      if (this.mCea608View == null)
      {
        this.mCea608View = new TextView(this.mContext);
        this.mCea608View.setVisibility(8);
        addView(this.mCea608View);
      }
      if (this.mDvbSubtitleView == null)
      {
        RelativeLayout.LayoutParams dvbParams = new RelativeLayout.LayoutParams(-1, -2);
        dvbParams.addRule(12, -1);
        dvbParams.width = -1;
        dvbParams.height = -2;
        this.mDvbSubtitleView = new ImageView(this.mContext);
        this.mDvbSubtitleView.setVisibility(8);
        this.mDvbSubtitleView.setImageBitmap(null);
        this.mDvbSubtitleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.mDvbSubtitleView, dvbParams);
      }
      // Fits the new views to the current video size right away.
      updateSubtitleRenderingDisplay();
    }
  }
  
  /**
   * Returns the holder of the shrunk overlay surface, not of any video surface; null only if the
   * overlay is missing.
   */
  public SurfaceHolder getHolder()
  {
    SurfaceView overlay = this.mSVOverlay;
    if (overlay != null) {
      return overlay.getHolder();
    }
    return null;
  }
  
  protected final int getVideoHeight()
  {
    return this.mVideoHeight;
  }
  
  protected final int getVideoWidth()
  {
    return this.mVideoWidth;
  }
  
  /**
   * Shows the blank surface, hides the GL video and shrinks the surface view. The texture view and
   * mVideoViewAmlogic are left as they are. Nothing happens before the blank surface exists.
   */
  public void hidePlayerLayouts()
  {
    if (this.mBlankSurface != null)
    {
      DebugLog.debug(this.mTag, "hidePlayerLayouts");
      this.mBlankSurface.setVisibility(0);
      VOSurfaceViewOpenGL openGLView = this.mVideoViewOpenGL;
      if (openGLView != null) {
        openGLView.showVideo(false);
      }
      PaddedSurfaceView surfaceView = this.mSurfaceViewMediaCodec;
      if (surfaceView != null) {
        compressView(surfaceView);
      }
    }
  }
  
  protected final float getVideoPixelAspectRatio()
  {
    return this.mVideoPixelAspectRatio;
  }
  
  /**
   * Needs the view to be attached and, while a GL view exists, also that the GL view has a
   * renderer.
   */
  public boolean isSurfaceValid()
  {
    DebugLog.debug(this.mTag, "isSurfaceValid - attachedToWindow = " + this.mAttachedToWindow);
    if (this.mVideoViewOpenGL != null)
    {
      DebugLog.debug(this.mTag, "isSurfaceValid - mVideoViewOpenGL.stillValid() = " + this.mVideoViewOpenGL.hasRenderer());
      return this.mVideoViewOpenGL.hasRenderer() && this.mAttachedToWindow;
    }
    return this.mAttachedToWindow;
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    this.mAttachedToWindow = true;
    DebugLog.debug(this.mTag, "onAttachedToWindow()");
  }
  
  @Override
  protected void onConfigurationChanged(Configuration configuration)
  {
    DebugLog.debug(this.mTag, "onConfigurationChanged orientation=" + configuration.orientation, new Object[0]);
    super.onConfigurationChanged(configuration);
    // Skipped without window focus; onWindowFocusChanged does the same work when focus returns.
    // Subtitles are refitted by the refresh that refreshChildView queues, not directly here.
    if (this.mHasWindowFocus)
    {
      updateScreenSize(false);
      refreshChildView();
    }
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    this.mAttachedToWindow = false;
    super.onDetachedFromWindow();
    DebugLog.debug(this.mTag, "onDetachedFromWindow()");
  }
  
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    DebugLog.debug(this.mTag, "onSizeChanged w=" + width + ", h=" + height + ", oldw=" + oldWidth + ", oldh=" + oldHeight, new Object[0]);
    // Each size change pushes display size and mode to the active child again and queues a
    // refresh.
    refreshChildView();
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
    super.onWindowFocusChanged(hasWindowFocus);
    this.mHasWindowFocus = hasWindowFocus;
    if (this.mHasWindowFocus)
    {
      updateScreenSize(false);
      refreshChildView();
    }
  }
  
  /**
   * Forwards the drawable to the video surfaces only; super is not called, so this layout's own
   * background does not change.
   */
  @Override
  public void setBackground(Drawable drawable)
  {
    SurfaceView amlogicView = this.mVideoViewAmlogic;
    if (amlogicView != null) {
      amlogicView.setBackground(drawable);
    }
    SurfaceView surfaceView = this.mSurfaceViewMediaCodec;
    if (surfaceView != null) {
      surfaceView.setBackgroundDrawable(drawable);
    }
    GLSurfaceView openGLView = this.mVideoViewOpenGL;
    if (openGLView != null) {
      openGLView.setBackgroundDrawable(drawable);
    }
  }
  
  public void setParentSurface(VOSurfaceView parentSurface)
  {
    this.mParentSurface = parentSurface;
  }
  
  /**
   * Surface-level secure is set only on API 17 and above, and not when the release string is
   * exactly "4.2". The window flag (8192 is FLAG_SECURE) is then set or cleared when the context
   * is an Activity; otherwise a warning is logged. Either way the value is stored for surfaces
   * created later.
   */
  public void setSecure(boolean secure)
  {
    if (Build.VERSION.SDK_INT >= 17 && !Build.VERSION.RELEASE.equals("4.2"))
    {
      SurfaceView amlogicView = this.mVideoViewAmlogic;
      if (amlogicView != null) {
        amlogicView.setSecure(secure);
      }
      GLSurfaceView openGLView = this.mVideoViewOpenGL;
      if (openGLView != null) {
        openGLView.setSecure(secure);
      }
      SurfaceView surfaceView = this.mSurfaceViewMediaCodec;
      if (surfaceView != null) {
        surfaceView.setSecure(secure);
      }
    }
    try
    {
      if (secure) {
        ((Activity)this.mContext).getWindow().setFlags(8192, 8192);
      } else {
        ((Activity)this.mContext).getWindow().clearFlags(8192);
      }
    }
    catch (ClassCastException exception)
    {
      DebugLog.warning("VOSurfaceViewVideo", "WARNING: the surface cannot be secured! INTEGRATION MUST BE CHANGED, THE ACTIVITY MUST BE PASSED TO THE CONSTRUCTOR OF THE SURFACE");
    }
    this.mSecure = secure;
  }
  
  public void setSubtitleCustomCSSStyling(String css)
  {
    this.mSubtitleCustomCss = css;
    SubtitleView subtitleView = this.mSubtitleView;
    if (subtitleView != null) {
      subtitleView.setCustomCss(this.mSubtitleCustomCss);
    }
  }
  
  /**
   * The subtitle view goes on top only when this is requested and the bottom padding is under 50
   * pixels; a portrait fit padding of 656 keeps it off the top. The request is stored so
   * updateSubtitleRenderingDisplay can apply it again.
   */
  public void setUIOnTop(boolean onTop)
  {
    this.mUIOnTop = onTop;
    DebugLog.debug(this.mTag, "setUIOnTop " + onTop + ", pbtm " + this.mSubtitlePaddingBottom);
    SubtitleView subtitleView = this.mSubtitleView;
    if (subtitleView != null)
    {
      if (onTop && this.mSubtitlePaddingBottom < 50)
      {
        subtitleView.setOnTop(true);
        return;
      }
      this.mSubtitleView.setOnTop(false);
    }
  }
  
  @Override
  public String toString()
  {
    // Combines the numbered tag with the superclass string; the constructors log this value.
    return this.mTag + " - super=" + super.toString();
  }
}
