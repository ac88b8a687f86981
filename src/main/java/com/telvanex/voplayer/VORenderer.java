/*
 * Renders video through native code on a GLSurfaceView render thread. initialize runs the native
 * setup once, and each surface size change is forwarded to native code. Each frame either calls
 * the native draw or, while showVideo has hidden the video, clears the surface to transparent
 * black.
 */
package com.telvanex.voplayer;

import android.opengl.GLSurfaceView;

import com.telvanex.common.DebugLog;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class VORenderer implements GLSurfaceView.Renderer {

    private boolean initialized;
    private boolean videoVisible;
    private static String tag = "VORenderer";
    private final long mNativeRenderer;
    private final long mNativeHDSettings;
    private final long mNativeJniInterfaceCtx;

    protected native void nativeInit();
    protected native void nativeFinish();
    protected native int nativeChangeSurface(int width, int height);
    protected native void nativeFlushBuffers();
    protected native void nativeWaitFramesAreRendered();
    protected native int nativeDraw();

    VORenderer() {
        this.mNativeRenderer = 0L;
        this.mNativeHDSettings = 0L;
        this.mNativeJniInterfaceCtx = 0L;
        this.initialized = false;
        this.videoVisible = true;
    }

    /**
     * The initialized flag ensures nativeInit runs at most once per renderer.
     */
    protected final void initialize() {
        DebugLog.info(tag, "initialize " + this.initialized);
        if (!this.initialized) {
            this.nativeInit();
            this.initialized = true;
        }

    }

    protected final void showVideo(boolean show){
        DebugLog.info(tag, "showVideo "+ show);
        this.videoVisible = show;
    }

    public void onDrawFrame(GL10 gl) {
        if(videoVisible == true) {
            this.nativeDraw();
        }
        if(videoVisible == false) {
            // Clears colour and depth to transparent black so nothing from earlier frames stays
            // visible while hidden.
            gl.glClearColor(0f, 0f, 0f, 0f);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        DebugLog.info(tag, "onSurfaceChanged: " + width + "x" + height);
        this.nativeChangeSurface(width, height);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        DebugLog.info(tag, "onSurfaceCreated");
    }
}
