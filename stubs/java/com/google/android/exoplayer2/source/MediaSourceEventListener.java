/* Stand-in for ExoPlayer 2.10's MediaSourceEventListener, written for this project. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public interface MediaSourceEventListener {
    void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData);

    /** What one load fetched. */
    final class LoadEventInfo {
        public final DataSpec dataSpec;
        public final long bytesLoaded;

        /**
         * ExoPlayer's version also carries the uri, response headers and timing; here there are
         * only the dataSpec and the byte count.
         */
        public LoadEventInfo(DataSpec dataSpec, long bytesLoaded) {
            this.dataSpec = dataSpec;
            this.bytesLoaded = bytesLoaded;
        }
    }

    /** The media time a load covers; C.TIME_UNSET for a manifest. */
    final class MediaLoadData {
        public final long mediaStartTimeMs;
        public final long mediaEndTimeMs;

        /**
         * ExoPlayer's version also names the data type, track type and format; here there are only
         * the media times.
         */
        public MediaLoadData(long mediaStartTimeMs, long mediaEndTimeMs) {
            this.mediaStartTimeMs = mediaStartTimeMs;
            this.mediaEndTimeMs = mediaEndTimeMs;
        }
    }
}
