/* Stand-in for ExoPlayer 2.10's SimpleExoPlayer, written for this project: a player that decodes nothing. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Models ExoPlayer's state machine over a source's timeline: prepare goes to buffering while the source loads its
 * manifest, then to ready with the timeline and the selected tracks; while ready and playWhenReady the position
 * runs with the clock (SystemClock.uptimeMillis) and a window of known length that is not live ends at its
 * duration. A failed load reports a source error and goes back to idle. Listeners are called on the looper of the
 * thread that made the player.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final int[] rendererTypes;
    private final TrackSelector trackSelector;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    private final List<MetadataOutput> metadataOutputs = new ArrayList<>();
    private final Timeline.Window window = new Timeline.Window();
    private final MediaSource.SourceInfoRefreshListener sourceListener = this::onSourceInfoRefreshed;
    private final Runnable end = this::onEnd;

    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private TrackSelectionArray trackSelections;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    /** The position at clockBase, or C.TIME_UNSET for the window's default position. */
    private long positionMs = C.TIME_UNSET;
    private long clockBase;
    private float volume = 1;
    private boolean released;

    SimpleExoPlayer(int[] rendererTypes, TrackSelector trackSelector, BandwidthMeter bandwidthMeter) {
        this.rendererTypes = rendererTypes;
        this.trackSelector = trackSelector;
        this.trackSelections = new TrackSelectionArray(new TrackSelection[rendererTypes.length]);
        trackSelector.init(() -> handler.post(this::selectTracks), bandwidthMeter);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Kept; the stand-in has no analytics events to send. */
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    /** Kept; the stand-in reads no timed metadata from its streams. */
    public void addMetadataOutput(MetadataOutput output) {
        metadataOutputs.add(output);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        if (this.mediaSource != null) {
            this.mediaSource.releaseSource(sourceListener);
        }
        if (resetPosition) {
            windowIndex = 0;
            positionMs = C.TIME_UNSET;
        }
        if (resetState && !timeline.isEmpty()) {
            timeline = Timeline.EMPTY;
            trackGroups = TrackGroupArray.EMPTY;
            for (Player.EventListener l : listeners) {
                l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
            }
        }
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
        for (Player.EventListener l : listeners) {
            l.onLoadingChanged(true);
        }
        mediaSource.prepareSource(sourceListener);
    }

    private void onSourceInfoRefreshed(MediaSource source, Timeline timeline, Object manifest) {
        if (released || source != mediaSource) {
            return;
        }
        for (Player.EventListener l : listeners) {
            l.onLoadingChanged(false);
        }
        if (timeline == null) {
            try {
                source.maybeThrowSourceInfoRefreshError();
            } catch (IOException e) {
                ExoPlaybackException error = ExoPlaybackException.createForSource(e);
                mediaSource = null;
                setState(STATE_IDLE);
                for (Player.EventListener l : listeners) {
                    l.onPlayerError(error);
                }
            }
            return;
        }
        this.timeline = timeline;
        if (windowIndex >= timeline.getWindowCount()) {
            windowIndex = 0;
            positionMs = C.TIME_UNSET;
        }
        for (Player.EventListener l : listeners) {
            l.onTimelineChanged(timeline, manifest, TIMELINE_CHANGE_REASON_PREPARED);
        }
        trackGroups = source.getTrackGroups();
        selectTracks();
        holdPosition();
        setState(STATE_READY);
    }

    /** Selects the tracks again; listeners hear of it when any renderer's format changed. */
    private void selectTracks() {
        if (released || timeline.isEmpty()) {
            return;
        }
        TrackSelectionArray selections = trackSelector.selectTracks(rendererTypes, trackGroups);
        boolean changed = false;
        for (int i = 0; i < selections.length; i++) {
            TrackSelection a = selections.get(i);
            TrackSelection b = trackSelections.get(i);
            changed |= a == null ? b != null
                    : b == null || a.getTrackGroup() != b.getTrackGroup() || a.getSelectedFormat() != b.getSelectedFormat();
        }
        trackSelections = selections;
        if (changed) {
            for (Player.EventListener l : listeners) {
                l.onTracksChanged(trackGroups, selections);
            }
        }
    }

    private void setState(int state) {
        if (this.state != state) {
            holdPosition();
            this.state = state;
            scheduleEnd();
            for (Player.EventListener l : listeners) {
                l.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }

    /** Counts as playing only while ready and asked to play. */
    private boolean running() {
        return state == STATE_READY && playWhenReady;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        long durationMs = getDuration();
        if (running() && durationMs != C.TIME_UNSET && !window().isDynamic) {
            handler.postDelayed(end, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void onEnd() {
        setState(STATE_ENDED);
    }

    /** Takes the running position as the new base, before anything that starts or stops the clock. */
    private void holdPosition() {
        if (positionMs != C.TIME_UNSET || !timeline.isEmpty()) {
            positionMs = getCurrentPosition();
        }
        clockBase = SystemClock.uptimeMillis();
    }

    private Timeline.Window window() {
        return timeline.getWindow(windowIndex, window);
    }

    public int getPlaybackState() {
        return state;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady || released) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, C.TIME_UNSET);
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** Seeking within an ended window makes it ready again. */
    public void seekTo(int windowIndex, long positionMs) {
        if (released) {
            return;
        }
        // The library throws IllegalSeekPositionException, also for a negative index on an empty
        // timeline; this stub throws IndexOutOfBoundsException and accepts any index while the
        // timeline is empty.
        if (!timeline.isEmpty() && (windowIndex < 0 || windowIndex >= timeline.getWindowCount())) {
            throw new IndexOutOfBoundsException("window " + windowIndex);
        }
        this.windowIndex = windowIndex;
        long durationMs = getDuration();
        this.positionMs = positionMs == C.TIME_UNSET ? C.TIME_UNSET
                : Math.max(0, durationMs != C.TIME_UNSET ? Math.min(positionMs, durationMs) : positionMs);
        clockBase = SystemClock.uptimeMillis();
        for (Player.EventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (state == STATE_ENDED && getCurrentPosition() < durationMs) {
            setState(STATE_READY);
        }
        scheduleEnd();
        handler.post(() -> {
            for (Player.EventListener l : listeners) {
                l.onSeekProcessed();
            }
        });
    }

    /** Stops for good: the source is let go and listeners hear nothing more. */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        if (mediaSource != null) {
            mediaSource.releaseSource(sourceListener);
            mediaSource = null;
        }
        positionMs = getCurrentPosition();
        state = STATE_IDLE;
        listeners.clear();
    }

    public int getRendererType(int index) {
        return rendererTypes[index];
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /** The window's duration, or C.TIME_UNSET while there is no timeline or the length is unknown. */
    public long getDuration() {
        return timeline.isEmpty() ? C.TIME_UNSET : window().getDurationMs();
    }

    public long getCurrentPosition() {
        if (positionMs == C.TIME_UNSET) {
            return timeline.isEmpty() ? 0 : window().getDefaultPositionMs();
        }
        if (!running()) {
            return positionMs;
        }
        long position = positionMs + SystemClock.uptimeMillis() - clockBase;
        long durationMs = getDuration();
        return durationMs != C.TIME_UNSET && !window().isDynamic ? Math.min(position, durationMs) : position;
    }

    public float getVolume() {
        return volume;
    }

    /** 0 is silent, 1 full volume. */
    public void setVolume(float volume) {
        this.volume = Math.max(0, Math.min(1, volume));
    }
}
