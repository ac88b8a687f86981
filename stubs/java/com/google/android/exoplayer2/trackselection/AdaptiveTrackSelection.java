/* Stand-in for ExoPlayer 2.10's AdaptiveTrackSelection, written for this project. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Plays the highest-bitrate track that fits 75% of the bandwidth estimate (the lowest when none fits),
 * asked again each time the selected format is read.
 */
public final class AdaptiveTrackSelection implements TrackSelection {
    private final TrackGroup group;
    private final BandwidthMeter bandwidthMeter;
    private final int[] tracks;

    private AdaptiveTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int[] tracks) {
        this.group = group;
        this.bandwidthMeter = bandwidthMeter;
        this.tracks = tracks;
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public Format getSelectedFormat() {
        // The track is chosen afresh on every read, with no hysteresis, whereas ExoPlayer changes
        // tracks only in updateSelectedTrack and waits on buffered duration before switching up.
        long allowed = bandwidthMeter != null ? bandwidthMeter.getBitrateEstimate() * 3 / 4 : Long.MAX_VALUE;
        Format best = null;
        Format lowest = null;
        for (int track : tracks) {
            Format f = group.getFormat(track);
            if (lowest == null || f.bitrate < lowest.bitrate) {
                lowest = f;
            }
            if (f.bitrate <= allowed && (best == null || f.bitrate > best.bitrate)) {
                best = f;
            }
        }
        return best != null ? best : lowest;
    }

    public static final class Factory implements TrackSelection.Factory {
        @Override
        public TrackSelection createTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks) {
            return new AdaptiveTrackSelection(group, bandwidthMeter, tracks);
        }
    }
}
