/* Stand-in for ExoPlayer 2.10's MediaSource, written for this project: a stream that loads its manifest. */
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

/**
 * ExoPlayer's interface also creates and releases periods, and its prepareSource also takes a
 * TransferListener.
 */
public interface MediaSource {
    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    /** Loads the source on a thread of its own, then calls listener on the calling thread's looper. */
    void prepareSource(SourceInfoRefreshListener listener);

    /** Throws why the last preparation failed, if it did. */
    void maybeThrowSourceInfoRefreshError() throws IOException;

    /** The tracks found by the last preparation. */
    TrackGroupArray getTrackGroups();

    /** listener gets no more calls. */
    void releaseSource(SourceInfoRefreshListener listener);

    interface SourceInfoRefreshListener {
        /** timeline is null when the preparation failed. */
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline, Object manifest);
    }

    /** Names a period of a source; manifest loads belong to none and pass null. */
    final class MediaPeriodId {
    }
}
