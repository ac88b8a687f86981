/* Stand-in for ExoPlayer 2.10's DashMediaSource, written for this project: reads a DASH manifest. */
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The window lasts the MPD's mediaPresentationDuration (unknown without one); type="dynamic" is live. */
public final class DashMediaSource extends BaseMediaSource {
    private static final Pattern DURATION =
            Pattern.compile("mediaPresentationDuration=\"PT(?:([\\d.]+)H)?(?:([\\d.]+)M)?(?:([\\d.]+)S)?\"");

    private final DataSource.Factory manifestDataSourceFactory;

    private DashMediaSource(Uri uri, DataSource.Factory manifestDataSourceFactory) {
        super(uri);
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    @Override
    protected Timeline load(DataSpec dataSpec) throws IOException {
        String mpd = readText(manifestDataSourceFactory.createDataSource(), dataSpec);
        if (!mpd.contains("<MPD")) {
            throw new IOException("not a DASH manifest: " + uri);
        }
        // Only a PT duration of hours, minutes and seconds is read, so one with days stays
        // unknown, whereas ExoPlayer's parser takes full xs:duration values.
        Matcher m = DURATION.matcher(mpd);
        long durationUs = C.TIME_UNSET;
        if (m.find()) {
            double seconds = 0;
            for (int i = 1; i <= 3; i++) {
                seconds = seconds * 60 + (m.group(i) != null ? Double.parseDouble(m.group(i)) : 0);
            }
            durationUs = (long) (seconds * 1_000_000);
        }
        // The default position is 0 even when live, whereas ExoPlayer starts live streams behind
        // the edge.
        return new SinglePeriodTimeline(durationUs, 0, durationUs != C.TIME_UNSET, mpd.contains("type=\"dynamic\""));
    }

    public static final class Factory {
        private final DataSource.Factory manifestDataSourceFactory;

        /** chunkSourceFactory would load the segments, which the stand-in never does. */
        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri, manifestDataSourceFactory);
        }
    }
}
