/* Stand-in for ExoPlayer 2.10's ProgressiveMediaSource, written for this project: a single media file. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/** Nothing reads the file's header, so its length is unknown and it cannot be sought: it only plays on. */
public final class ProgressiveMediaSource extends BaseMediaSource {
    private final DataSource.Factory dataSourceFactory;

    private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri);
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Opens the file to see that it is there. */
    @Override
    protected Timeline load(DataSpec dataSpec) throws java.io.IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(dataSpec);
        } finally {
            dataSource.close();
        }
        // Duration stays unknown and seeking stays off for good, whereas ExoPlayer fills in both
        // once its extractor has read the file.
        return new SinglePeriodTimeline(C.TIME_UNSET, 0, false, false);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
