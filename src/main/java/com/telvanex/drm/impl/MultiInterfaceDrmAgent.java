/*
 * A final DrmAgent subclass that also acts as a DrmSessionAgent and as the player's prepared,
 * extended-info and error listener; its nested RightsOperation enum names acquire, delete, info
 * and unknown operations, reported through getOperationType.
 */
package com.telvanex.drm.impl;

import android.media.MediaCrypto;

import com.telvanex.drm.DrmSessionAgent;
import com.telvanex.voplayer.VOPlayer;

import java.util.UUID;

public final class MultiInterfaceDrmAgent extends DrmAgent implements DrmSessionAgent,
        VOPlayer.OnPreparedListener, VOPlayer.OnExtendedInfoListener, VOPlayer.OnErrorListener {

    public enum RightsOperation {
        ACQUIRE,
        DELETE,
        INFO,
        UNKNOWN
    }

    static {
        // DRM scheme UUID, created and discarded at class initialization
        new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
    }

    public final RightsOperation getOperationType() {
        throw null;
    }

    public final MediaCrypto releaseContentHandler() {
        throw null;
    }

    public final void clearState() {
        throw null;
    }
}
