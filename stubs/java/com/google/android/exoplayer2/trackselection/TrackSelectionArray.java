/* Stand-in for ExoPlayer 2.10's TrackSelectionArray, written for this project: one selection per renderer. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    /** Null when renderer index plays nothing. */
    public TrackSelection get(int index) {
        return selections[index];
    }
}
