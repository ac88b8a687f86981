/*
 * Runs the SDK's calls in order under Robolectric and prints what each returns instead of
 * asserting on it, so it fails only when a call throws. Rights are asked for only after the agent
 * is initialised with its permissions. The surface view is read only after the main looper has run
 * its pending work.
 */
package com.telvanex.drm.impl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.telvanex.common.VOLibraryLoader;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.vodownloader.VODownloader;
import com.telvanex.voplayer.VOSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;

/**
 * The SDK's example (README): initialises the DRM agent and asks for a content's licence, puts a
 * VOSurfaceView on a screen and creates a VODownloader, printing what each call returned. It sits in
 * the DRM package because JniDrmManager, the licence entry point, is package-private. The licence
 * server is the one named by -Dlicense.url, else a local port that nothing listens on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions that the DRM agent requires, as Android grants them at install.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        DrmAgent.initialize(app);
        System.out.println("DrmAgent.initialize: done");
        System.out.println("DrmAgent.getDrmVersion: " + DrmAgent.getDrmVersion(app));

        String url = System.getProperty("license.url");
        if (url == null) {
            // Binding port 0 picks a free port, and closing the socket at the end of the try
            // leaves nothing listening there, so the request meets a refused connection.
            try (ServerSocket closed = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + closed.getLocalPort() + "/license";
            }
        }
        VOStatusCode status = JniDrmManager.AcquireRights(DrmAgent.EDrmType.DRM_TYPE_WIDEVINE, null, "customer-1",
                url, "content-42", null, null, null);
        System.out.println("JniDrmManager.AcquireRights(content-42, " + url + "): " + status);

        // setup takes the activity through create, start, resume and visible, which gives it a
        // window for the view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VOSurfaceView surface = new VOSurfaceView(activity);
        activity.setContentView(surface);
        // Runs the layout and attach work posted by setContentView before the view's state is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("VOSurfaceView on screen: attached=" + surface.isAttachedToWindow()
                + ", surface valid=" + surface.isSurfaceValid());

        // Only the constructor is exercised; the instance is not kept.
        new VODownloader();
        System.out.println("new VODownloader(): created, native core loaded=" + VOLibraryLoader.loadLibrary());
    }
}
