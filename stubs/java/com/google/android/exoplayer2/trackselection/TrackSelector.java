/* Stand-in for ExoPlayer 2.10's TrackSelector, written for this project. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Chooses the track each renderer plays; tells its player when a new choice is due. */
public abstract class TrackSelector {
    private InvalidationListener listener;
    private BandwidthMeter bandwidthMeter;

    /** Called by the player that uses this selector. */
    public final void init(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        this.listener = listener;
        this.bandwidthMeter = bandwidthMeter;
    }

    /** rendererTypes gives the C.TRACK_TYPE_* of each renderer; the result has one entry per renderer. */
    public abstract TrackSelectionArray selectTracks(int[] rendererTypes, TrackGroupArray trackGroups);

    protected final BandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }

    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
