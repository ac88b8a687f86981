package com.telvanex.drm;

/** A DRM agent role; it declares no member. */
public interface DrmSessionAgent {
}
