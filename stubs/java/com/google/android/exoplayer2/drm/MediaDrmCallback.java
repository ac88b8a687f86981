/* Stand-in for ExoPlayer 2.10's MediaDrmCallback, written for this project. */
package com.google.android.exoplayer2.drm;

/** Sends a DRM session's key and provisioning requests; no session asks here. */
public interface MediaDrmCallback {
}
