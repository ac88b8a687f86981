/* Stand-in for ExoPlayer 2.10's TrackGroupArray, written for this project. */
package com.google.android.exoplayer2.source;

/**
 * Unlike ExoPlayer's class, this stub has no indexOf or equals.
 */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }
}
