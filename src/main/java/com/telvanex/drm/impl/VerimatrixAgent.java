package com.telvanex.drm.impl;

import com.telvanex.drm.DrmAgentFlags;

/**
 * Holds the keys used by Verimatrix.
 */
public class VerimatrixAgent implements DrmAgentFlags {
    /**
     * Private constructor: the class is not instantiated from other Java classes.
     */
    private VerimatrixAgent() {
    }

    /**
     * Native method initializing Verimatrix.
     *
     * @param workDir workdir path for Verimatrix.
     * @param executable executable that will run in Verimatrix.
     * @param firstResource resource
     * @param secondResource resource
     */
    private native void JarSoAlignedSqNVxlDGDF1080802(String workDir, String executable, String firstResource, String secondResource);

    /**
     * Native method initializing Verimatrix.
     */
    private native void SqNVxDlDGDFGDHDZARDDEOUB123002();

    /**
     * Neither key is assigned in Java, so they stay null unless set from the native side.
     */
    private String primaryKey = null;
    private String secondaryKey = null;

    /**
     * Retrieve the secondary key.
     * @return secondary key used by Verimatrix
     */
    public final String getSecondaryKey() {
        return secondaryKey;
    }

    /**
     * Retrieve the primary key.
     * @return primary key used by Verimatrix
     */
    public final String getPrimaryKey() {
        return primaryKey;
    }
}
