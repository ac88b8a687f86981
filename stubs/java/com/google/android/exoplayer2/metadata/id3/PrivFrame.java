/* Stand-in for ExoPlayer 2.10's PrivFrame, written for this project: an ID3 PRIV frame. */
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * ExoPlayer's extends Id3Frame; this one implements Entry directly.
 */
public final class PrivFrame implements Metadata.Entry {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        this.owner = owner;
        this.privateData = privateData;
    }
}
