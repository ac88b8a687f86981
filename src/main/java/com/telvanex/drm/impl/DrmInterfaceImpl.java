package com.telvanex.drm.impl;

import com.telvanex.drm.LegacyDrmAgent;

/**
 * Implements the legacy DRM agent interface.
 */
public final class DrmInterfaceImpl implements LegacyDrmAgent {

    public final String getServerUrl() {
        // Always throws a NullPointerException.
        throw null;
    }
}
