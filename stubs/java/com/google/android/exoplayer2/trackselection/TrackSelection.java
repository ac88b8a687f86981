/* Stand-in for ExoPlayer 2.10's TrackSelection, written for this project: which format of a group plays. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface TrackSelection {
    TrackGroup getTrackGroup();

    Format getSelectedFormat();

    interface Factory {
        /** bandwidthMeter may be null; tracks are the indices in group that may be chosen. */
        TrackSelection createTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks);
    }
}
