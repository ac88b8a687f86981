/* Stand-in for ExoPlayer 2.10's FrameworkMediaCrypto, written for this project. */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
    /**
     * No instance can be made here, unlike ExoPlayer, whose constructor takes a scheme UUID and a
     * session ID.
     */
    private FrameworkMediaCrypto() {
    }
}
