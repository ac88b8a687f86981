/*
 * Checks that DrmAgent.initialize refuses to start until the app holds the network, Wi-Fi and
 * Bluetooth permissions. It then sends a licence request to a local HTTP server that always
 * answers 403, and expects that refusal to be reported as ERROR_DRM_LICENSE_REFUSED. The server
 * records the method and body it received, so the test can also prove the challenge reached it.
 */
package com.telvanex.drm.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.telvanex.exceptions.MissingPermissionException;
import com.telvanex.exceptions.VOStatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrmAgentTest {

    @Test
    public void licenceIsAskedOnlyWithThePermissionsAndARefusalStaysARefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            DrmAgent.initialize(app);
            // Reached only if initialize returns without throwing, which the test counts as a
            // failure.
            fail("initialised without the permissions it requires");
        } catch (MissingPermissionException expected) {
            assertEquals(VOStatusCode.ERROR_SECURITY_MISSING_PERMISSION, expected.getStatusCode());
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        DrmAgent.initialize(app);

        // A licence server that refuses: the challenge reaches it and no licence comes of it.
        StringBuilder received = new StringBuilder();
        // Port 0 lets the system choose a free port, which is read back through getAddress; a
        // backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/license", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received.append(exchange.getRequestMethod()).append(' ').append(body.toString(StandardCharsets.UTF_8));
            }
            // A response length of -1 sends the 403 with no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/license";
            VOStatusCode status = JniDrmManager.AcquireRights(DrmAgent.EDrmType.DRM_TYPE_WIDEVINE, null, "customer-1",
                    url, "content-42", null, null, null);
            assertEquals(VOStatusCode.ERROR_DRM_LICENSE_REFUSED, status);
            // Only the start of the body is fixed, so fields after customerId are allowed; the
            // received text doubles as the failure message.
            assertTrue(received.toString(), received.toString().startsWith("POST contentId=content-42&customerId=customer-1"));
        } finally {
            // Runs whether or not the assertions pass; stop(0) does not wait for open exchanges.
            server.stop(0);
        }
    }
}
