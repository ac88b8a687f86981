/*
 * Holds the values a stream's DRM sessions are built from, all set once in the constructor and
 * never changed. Property reads and writes pass straight to the FrameworkMediaDrm, which is how
 * BadDeviceManager lowers the security level.
 */
package co.belnetra.platform;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

/**
 * Keeps what the DRM sessions of one stream would be opened with: the scheme, its MediaDrm, the
 * license callback and the player settings. The player renders nothing and opens no session;
 * the properties of mediaDrm can be read and set.
 */
class BelnetraDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {
    private final UUID uuid;
    private final FrameworkMediaDrm mediaDrm;
    private final BelnetraHttpMediaDrmCallback callback;
    private final Stream stream;
    private final PlayerSettings settings;

    BelnetraDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, BelnetraHttpMediaDrmCallback callback,
                              Stream stream, PlayerSettings settings) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
        this.stream = stream;
        this.settings = settings;
    }

    /**
     * Reads a property such as "securityLevel" from the MediaDrm on every call; nothing is cached
     * here.
     */
    String getPropertyString(String key) {
        return mediaDrm.getPropertyString(key);
    }

    /**
     * Changes the MediaDrm itself, so every later use of mediaDrm sees the new value.
     */
    void setPropertyString(String key, String value) {
        mediaDrm.setPropertyString(key, value);
    }
}
