/*
 * Checks whether the device holds MediaDrm provisioning for one DRM scheme and provisions it on a
 * background thread if not. getInstance builds a single instance lazily, and its constructor
 * decides initialized up front. It is set true below API 18, when securityLevel is not L3, when a
 * test session opens, and when creating or querying MediaDrm throws outside the session test. When
 * a MediaDrm exists and initialized is still false, run posts a provisioning request until the
 * server accepts or denies it, then releases the MediaDrm. Callers poll isInitialized for the
 * outcome.
 */
package com.telvanex.drm.impl;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;

import java.nio.charset.Charset;
import java.util.UUID;

final class PlayerIdInitializer extends Thread {
    private static final UUID DRM_SCHEME_UUID =
            new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);

    // Retries until the provisioning response is accepted or denied by the server
    private void provisionDevice(String destinationUrl) {
        boolean provisionningSuccess = false;
        HttpUtil.HttpResponse response = null;

        // Exits only on acceptance or DeniedByServerException; a null response or body waits two
        // seconds and retries with no limit, and an interrupt skips the wait and retries at once.
        while (!provisionningSuccess) {
            response = HttpUtil.request(destinationUrl, "POST", null, null, false);
            if (response == null || response.body == null) {
                // wait and retry, didn't succeed
                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                    continue;
                }
            } else {
                try {
                    mediaDrm.provideProvisionResponse(response.body);
                    provisionningSuccess = true;

                } catch (DeniedByServerException e) {
                    break;
                }

            }
        }
    }

    ///////////////////////////////////////////////  Fields  ///////////////////////////////////////////////
    private static PlayerIdInitializer instance = null;

    /**
     * Also set true once provisionDevice returns, whether the response was accepted or denied.
     */
    private boolean initialized;

    private MediaDrm mediaDrm;

    ///////////////////////////////////////////////  Methods  ///////////////////////////////////////////////

    private PlayerIdInitializer() {
        initialized = false;
        mediaDrm = null;
        if (HttpUtil.apiLevel < 18) {
            DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer api level < 18");
            initialized = true; // considered initialized below API 18
        } else {
            try {
                DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer create mediaDrm");
                mediaDrm = new MediaDrm(DRM_SCHEME_UUID);
                String secLevel = mediaDrm.getPropertyString("securityLevel");
                DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer device secLevel:" + secLevel);
                // Only L3 devices need a session check
                if (!secLevel.equals("L3")) {
                    initialized = true;
                    DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer initialized");
                } else {
                    // Opening a session succeeds only if the device is provisioned
                    boolean playerIdPresent = false;
                    try {
                        DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer open session");
                        byte[] sessionId = mediaDrm.openSession();
                        mediaDrm.closeSession(sessionId);
                        playerIdPresent = true;

                    } catch (NotProvisionedException e) {
                        DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer NotProvisionedException received during session open");
                    } catch (Exception e) {
                        // Returns with initialized false and mediaDrm set, so run will still try
                        // to provision.
                        return;
                    }
                    if (playerIdPresent) {
                        initialized = true;
                        DebugLog.debug("VOPlayerIDInitializer", "VOPlayerIDInitializer initialized");
                    }
                }
            } catch (UnsupportedSchemeException usex) {
                DebugLog.error("VOPlayerIDInitializer", "VOPlayerIDInitializer UnsupportedSchemeException");
                // With initialized true, run only releases mediaDrm if it was created.
                initialized = true;
            } catch (Exception ex) {
                DebugLog.error("VOPlayerIDInitializer", "VOPlayerIDInitializer Exception");
                initialized = true;
            }
        }
    }

    ///////////////////////////////////////////////  Interface Methods  ///////////////////////////////////////////////

    public static PlayerIdInitializer getInstance() {
        // Locking on the class lets concurrent first callers share one instance.
        synchronized (PlayerIdInitializer.class) {
            if (instance == null) {
                instance = new PlayerIdInitializer();
            }
        }
        return instance;
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Thread.start may be called only once on this single shared instance; a second start throws
     * IllegalThreadStateException.
     */
    @Override
    public final void run() {
        if (mediaDrm != null) {
            if (!initialized) {
                try {
                    MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
                    // Appends the request data after "&signedRequest=", decoded to text with the
                    // platform default charset.
                    String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData(), Charset.defaultCharset());
                    provisionDevice(url);
                    initialized = true;
                } catch (IllegalStateException ex) {
                    // initialized stays false, but mediaDrm is still released below.
                    DebugLog.error("VOPlayerIDInitializer", "VOPlayerIDInitializer IllegalStateException!" + ex.getMessage());
                }
            }

            mediaDrm.release();
        }
    }
}
