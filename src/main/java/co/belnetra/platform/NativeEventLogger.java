/*
 * Keeps a small state machine over ExoPlayer callbacks: the last playback state, whether the
 * stream has started, whether it is playing, and the last video format. Each callback compares the
 * new event with that state, sends the matching reports and then updates the state, so the order
 * of reports and updates matters. Nothing is reported while reporter is null, but the state is
 * still tracked. streamStop clears the start and play flags, so the next ready state opens a new
 * stream.
 */
package co.belnetra.platform;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the events of one player of NativePlayerImpl into reports. Buffering before the stream
 * first gets ready is reported as start/stop buffering, later buffering as a stall; the stream
 * starts when first ready and stops on streamStop; play and stop follow whether it is playing
 * (ready and asked to play). A new video format is reported as a profile switch, with the
 * bandwidth estimate that chose it. All positions are in milliseconds.
 */
class NativeEventLogger implements Player.EventListener, AnalyticsListener {
    private final NativePlayerImpl player;
    private final DefaultTrackSelector trackSelector;
    private final DefaultBandwidthMeter bandwidthMeter;
    private Reporter reporter;
    private List<PlayerListener> listeners = new ArrayList<>();
    /**
     * Starts at IDLE, so the first BUFFERING counts as entering buffering.
     */
    private int state = Player.STATE_IDLE;
    private boolean started;
    private boolean playing;
    /**
     * Compared by reference to tell a new video format from the current one.
     */
    private Format videoFormat;

    NativeEventLogger(NativePlayerImpl player, DefaultTrackSelector trackSelector, Reporter reporter,
                      DefaultBandwidthMeter bandwidthMeter) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.reporter = reporter;
        this.bandwidthMeter = bandwidthMeter;
    }

    private int position() {
        // Narrowed to int for the reporter calls.
        return (int) player.getCurrentPosition();
    }

    /**
     * The listeners of the player; they hear from NativePlayerImpl itself, the logger only keeps
     * its list in step.
     */
    void setListeners(List<PlayerListener> listeners) {
        // Copied, so later changes to the caller's list do not reach this one.
        this.listeners = new ArrayList<>(listeners);
    }

    void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    void setReporter(Reporter reporter) {
        this.reporter = reporter;
    }

    void playerError(String message) {
        if (reporter != null) {
            reporter.reportPlayerError(message, position());
        }
    }

    /**
     * Reports the end of the stream once, if it started.
     */
    void streamStop() {
        if (started && reporter != null) {
            reporter.reportStreamStop(position(), null);
        }
        // Cleared even without a reporter, so the next READY reports a new stream start.
        started = false;
        playing = false;
    }

    /**
     * Metadata reaches the reporter through the emsg and ID3 listeners it sets on Player.
     */
    void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The old state is kept to detect entering and leaving buffering.
        int previous = state;
        state = playbackState;
        boolean nowPlaying = playbackState == Player.STATE_READY && playWhenReady;
        if (reporter != null) {
            int position = position();
            // Example: IDLE to BUFFERING before any READY reports start buffering. BUFFERING to
            // READY then reports stop buffering, stream start and, with playWhenReady, play. A
            // later READY to BUFFERING reports a stall start and a stop.
            if (previous != Player.STATE_BUFFERING && playbackState == Player.STATE_BUFFERING) {
                if (started) {
                    reporter.reportStallStart(position);
                } else {
                    reporter.reportStartBuffering(position);
                }
            } else if (previous == Player.STATE_BUFFERING && playbackState != Player.STATE_BUFFERING) {
                if (started) {
                    reporter.reportStallStop(position);
                } else {
                    reporter.reportStopBuffering(position);
                }
            }
            if (playbackState == Player.STATE_READY && !started) {
                reporter.reportStreamStart(position);
            }
            if (nowPlaying != playing) {
                if (nowPlaying) {
                    reporter.reportPlay(position);
                } else {
                    reporter.reportStop(position);
                }
            }
        }
        // started is set only after the reports, so the first READY still counts as the end of
        // start buffering rather than of a stall, and stream start fires only once.
        started |= playbackState == Player.STATE_READY;
        playing = nowPlaying;
    }

    /**
     * Both seek reports carry the position sought to.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        // Other discontinuity reasons, such as period transitions, report nothing.
        if (reason == Player.DISCONTINUITY_REASON_SEEK && reporter != null) {
            reporter.reportSeekStart(position());
        }
    }

    @Override
    public void onSeekProcessed() {
        if (reporter != null) {
            reporter.reportSeekStop(position());
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Null before tracks are mapped, in which case the loop never runs.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        for (int i = 0; info != null && i < info.getRendererCount(); i++) {
            TrackSelection selection = trackSelections.get(i);
            if (info.getRendererType(i) != C.TRACK_TYPE_VIDEO || selection == null) {
                continue;
            }
            Format format = selection.getSelectedFormat();
            // Only the first video renderer with a selection is looked at; the same format object
            // means nothing changed.
            if (format == videoFormat) {
                return;
            }
            videoFormat = format;
            // level is the format's index in its track group: with formats 360p, 720p and 1080p
            // and 720p chosen, level is 1.
            int level = 0;
            while (selection.getTrackGroup().getFormat(level) != format) {
                level++;
            }
            if (reporter != null) {
                // The long estimate is clamped to Integer.MAX_VALUE before narrowing, and it goes
                // out before the switch it chose.
                reporter.reportBandwidth((int) Math.min(Integer.MAX_VALUE, bandwidthMeter.getBitrateEstimate()));
                reporter.reportProfileSwitch(level, format.bitrate, format.width, format.height);
            }
            return;
        }
    }
}
