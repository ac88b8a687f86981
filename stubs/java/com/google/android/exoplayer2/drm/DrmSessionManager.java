/* Stand-in for ExoPlayer 2.10's DrmSessionManager, written for this project. */
package com.google.android.exoplayer2.drm;

/** Opens the DRM sessions of protected streams; the stand-in player plays clear streams only and asks it nothing. */
public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
