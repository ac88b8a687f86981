/*
 * Combines the DrmAgent base class with the LegacyDrmAgent interface and adds a final
 * releaseContentHandler.
 */
package com.telvanex.drm.impl;

import com.telvanex.drm.LegacyDrmAgent;

public final class ExtendedDrmAgent extends com.telvanex.drm.impl.DrmAgent implements LegacyDrmAgent {

    public final String releaseContentHandler() {
        throw null;
    }

}
