/*
 * Stores what license requests need: the data-source factory and the stream's auth method, both
 * fixed at construction.
 */
package co.belnetra.platform;

import com.google.android.exoplayer2.drm.MediaDrmCallback;

/**
 * Keeps what a Widevine session's license requests go out with: the factory whose data sources
 * send them (it knows the stream being played) and the stream's "widevine.auth_method", or null.
 * No session asks for a license, as the player renders nothing.
 */
class BelnetraHttpMediaDrmCallback implements MediaDrmCallback {
    /**
     * The factory is kept instead of a stream, so reading its stream gives whichever one was set
     * last.
     */
    private final BelnetraHttpDataSourceFactory factory;
    private final String authMethod;

    BelnetraHttpMediaDrmCallback(BelnetraHttpDataSourceFactory factory, String authMethod) {
        this.factory = factory;
        this.authMethod = authMethod;
    }
}
