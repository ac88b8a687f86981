/*
 * Hosts video rendering on a translucent GLSurfaceView with an 8-bit RGBA config and an OpenGL ES
 * 2.0 context, drawn by a VORenderer. The constructor installs the config chooser, context factory
 * and renderer before registering itself for surface callbacks. Surface creation calls the
 * renderer's nativeInit; on surface destruction the view either only flushes buffers, when the
 * context factory reports the EGL context already destroyed, or queues nativeFinish on the GL
 * thread and drops its renderer. That destroyed flag is the state shared between the GL thread and
 * these callbacks. Pause switches to on-demand rendering and waits for pending frames, and resume
 * renders continuously.
 */
package com.telvanex.voplayer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.telvanex.common.DebugLog;
import com.telvanex.common.VOLibraryLoader;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

class VOSurfaceViewOpenGL extends GLSurfaceView implements SurfaceHolder.Callback {
    private static String TAG = VOSurfaceViewOpenGL.class.getSimpleName();

    private boolean initialized = false;
    private VORenderer mRenderer = new VORenderer();
    private VOSurfaceViewOpenGL.ReleaseCallback releaseCallback;
    EglContextFactory contextFactory = new EglContextFactory();

    static {
        // Runs once when the class is loaded, before any view instance is constructed.
        VOLibraryLoader.loadLibraries();
    }
    
    protected VOSurfaceViewOpenGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        DebugLog.info(TAG, "init: " + context + " ; " + attrs);
        DebugLog.debug(TAG, "init:" + context);
        if (true == initialized) {
            DebugLog.debug(TAG, "already initialized");
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is 2.0 and
        // 0x30000 (3.0) also passes; a failure only logs a warning and construction continues.
        final boolean openGLES20Supported = (info.reqGlEsVersion >= 0x20000);
        if (false == openGLES20Supported) {
            DebugLog.warning(TAG, "OpenGLES20 not supported");
        }

        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // Asks for exactly 8 bits each of red, green, blue and alpha, with no depth or stencil
        // needed; see findMatchingConfig for how exact and minimum sizes differ.
        setEGLConfigChooser( new EglConfigChooser(8, 8, 8, 8, 0, 0) );
        setEGLContextFactory( contextFactory );

        // GLSurfaceView requires the config chooser and context factory to be set before
        // setRenderer, and setRenderMode only works once a renderer exists, so this order must be
        // kept.
        setRenderer(mRenderer);
        mRenderer.initialize();
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        initialized = true;
        getHolder().addCallback(this);
    }

    /**
     * The callback is invoked by deleteRenderer, before the renderer is handed to the GL thread.
     */
    protected final void setReleaseCallback(ReleaseCallback callback) {
        releaseCallback = callback;
    }
    /**
     * Does nothing once deleteRenderer has cleared the renderer.
     */
    protected final void showVideo(boolean flag) {
        if (null != mRenderer) {
            DebugLog.debug(TAG, "showVideo " + flag);
            mRenderer.showVideo(flag);
        }
    }

    protected final boolean hasRenderer() {
        return (null != mRenderer);
    }

    /**
     * Notifies the release callback first, then queues nativeFinish on the GL thread and clears
     * the field; the runnable keeps its own reference because the field is nulled immediately
     * after queueing. Later showVideo, onPause and surfaceCreated calls then skip the renderer.
     */
    private synchronized void deleteRenderer() {
        DebugLog.debug(TAG, "deleteRenderer");
        if (null != releaseCallback) {
            releaseCallback.release();
        }
        if (null != mRenderer) {
            queueEvent(new FinishRendererRunnable(mRenderer));
            mRenderer = null;
        }
    }

    static String getLogTag() { return TAG; }

    @Override
    public void onPause() {
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Reads the field once so the null check and the call use the same renderer even if
        // deleteRenderer clears the field meanwhile.
        VORenderer renderer = mRenderer;
        if (null != renderer) {
            renderer.nativeWaitFramesAreRendered();
        }
    }

    @Override
    public void onResume() {
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    // interface SurfaceHolder.Callback
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebugLog.debug(TAG, "=== surfaceCreated " + holder);
        // GLSurfaceView handles the new surface before the native side is initialized.
        super.surfaceCreated(holder);

        VORenderer renderer = mRenderer;
        if (null != renderer) {
            renderer.nativeInit();
		}
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DebugLog.debug(TAG, "=== surfaceDestroyed " + holder);
        VORenderer renderer = mRenderer;
        if (null != renderer) {
          // The flag is set by the factory's destroyContext and cleared again whenever a new
          // context is created.
          if (true == contextFactory.isDestroyed()) {
            // EGL context already destroyed: only flush the buffers
              renderer.nativeFlushBuffers();
          } else {
              // The context still exists, so the renderer is finished on the GL thread and this
              // view keeps no renderer; a later surfaceCreated will not call nativeInit.
              deleteRenderer();
          }
        }
        // GLSurfaceView's own handling runs only after the flush has happened or the finish has
        // been queued.
        super.surfaceDestroyed(holder);
    }


    /**
     * Carries the renderer to the GL thread so nativeFinish runs there, where the EGL context is
     * current.
     */
    private static final class FinishRendererRunnable implements Runnable {
        private VORenderer renderer;
        
        FinishRendererRunnable(VORenderer renderer) {
            this.renderer = renderer;
        }
        
        public final void run() {
            DebugLog.debug(getLogTag(), "FinishRendererRunnable run");
            VORenderer r = this.renderer;
            if (null != r) {
                r.nativeFinish();
            }
        }
    }

    private static final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
        private boolean destroyed = false;
        /**
         * This key asks eglCreateContext for a specific client API version.
         */
        private static int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

        public final boolean isDestroyed() {
          return destroyed;
        }
        
        public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
            DebugLog.debug(getLogTag(), "creating OpenGL ES 2.0 context");

            // Key/value pairs terminated by EGL_NONE, requesting client version 2.
            int[] attrib_list = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);
            // The flag is cleared on every creation, whatever eglCreateContext returned.
            destroyed = false;
            return context;
        }

        public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            // Set before the EGL call, so surfaceDestroyed sees true from this point on.
            destroyed = true;
            egl.eglDestroyContext(display, context);
        }
    }

    private static final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
        private static int EGL_OPENGL_ES2_BIT = 4;
        /**
         * eglChooseConfig treats these sizes as minimums, so this spec admits any ES 2.0 config
         * with at least 4 bits per colour; exact sizes are enforced later.
         */
        private static int[] configSpec = {EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4,
                EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};

        protected int redSize;
        protected int greenSize;
        protected int blueSize;
        protected int alphaSize;
        protected int depthSize;
        protected int stencilSize;
        private int[] attributeValue = new int[1];

        public EglConfigChooser(int r, int g, int b, int a, int depth, int stencil) {
            redSize = r;
            greenSize = g;
            blueSize = b;
            alphaSize = a;
            depthSize = depth;
            stencilSize = stencil;
        }

        /**
         * Queries EGL twice, first with a null array just to get the count, then to fill an array
         * of that size; throws when nothing matches, and returns null when none of the candidates
         * has the exact sizes.
         */
        public final EGLConfig chooseConfig( EGL10 egl, EGLDisplay display ) {
            int numConfigurations[] = new int[1];

            egl.eglChooseConfig( display, configSpec, null, 0, numConfigurations );

            if( numConfigurations[0] <= 0 ) {
                throw new IllegalArgumentException( "No configs match configSpec" );
            }

            EGLConfig[] configurations = new EGLConfig[numConfigurations[0]];
            egl.eglChooseConfig( display, configSpec, configurations,
                configurations.length, numConfigurations );

            return findMatchingConfig( egl, display, configurations );
        }

        public final EGLConfig findMatchingConfig( EGL10 egl, EGLDisplay display, EGLConfig[] configurations ) {
            EGLConfig match = null;
            int depth, stencil, red, green, blue, alpha;

            for( EGLConfig configuration : configurations ) {
                // Depth and stencil must be at least the requested sizes, colour and alpha must be
                // exactly equal; with (8,8,8,8,0,0), an RGB565 config fails on red while RGBA8888
                // with 24-bit depth passes because 24 >= 0. The && chain stops querying at the
                // first failed attribute, and the first passing config in EGL's order wins.
                if(
                    ( depth = getConfigAttrib( egl, display, configuration, EGL10.EGL_DEPTH_SIZE ) ) >= depthSize &&
                    ( stencil = getConfigAttrib( egl, display, configuration, EGL10.EGL_STENCIL_SIZE ) ) >= stencilSize &&
                    ( red = getConfigAttrib( egl, display, configuration, EGL10.EGL_RED_SIZE ) ) == redSize &&
                    ( green = getConfigAttrib( egl, display, configuration, EGL10.EGL_GREEN_SIZE ) ) == greenSize &&
                    ( blue = getConfigAttrib( egl, display, configuration, EGL10.EGL_BLUE_SIZE ) ) == blueSize &&
                    ( alpha = getConfigAttrib( egl, display, configuration, EGL10.EGL_ALPHA_SIZE ) ) == alphaSize
                )
                {
                        match = configuration;
                        break;
                }
            }
            return match;
        }

        private int getConfigAttrib( EGL10 egl, EGLDisplay display, EGLConfig configuration, int attribute )
        {
            // Reuses the one-element array field; a failed query yields 0, which fails the exact
            // colour checks unless 0 was requested.
            if( egl.eglGetConfigAttrib( display, configuration, attribute, attributeValue ) ) {
                return attributeValue[0];
            }
            return 0;
        }
    }
    /**
     * Implemented by the owner to be told just before the renderer is torn down.
     */
    protected interface ReleaseCallback {
        public void release();
    }
}
