/* Stand-in for ExoPlayer 2.10's Metadata, written for this project: timed metadata entries of a stream. */
package com.google.android.exoplayer2.metadata;

public final class Metadata {
    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    /**
     * Unlike ExoPlayer's Entry, this one is not Parcelable.
     */
    public interface Entry {
    }
}
