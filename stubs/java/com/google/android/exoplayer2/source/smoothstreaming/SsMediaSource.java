/* Stand-in for ExoPlayer 2.10's SsMediaSource, written for this project: reads a Smooth Streaming manifest. */
package com.google.android.exoplayer2.source.smoothstreaming;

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

/**
 * The window lasts the manifest's Duration in TimeScale units (10,000,000 a second unless given); IsLive="TRUE"
 * is live. The URI names the .ism, whose manifest is at "Manifest" below it.
 */
public final class SsMediaSource extends BaseMediaSource {
    private final DataSource.Factory manifestDataSourceFactory;

    private SsMediaSource(Uri uri, DataSource.Factory manifestDataSourceFactory) {
        super(uri);
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    @Override
    protected Timeline load(DataSpec dataSpec) throws IOException {
        Uri manifest = uri.getLastPathSegment() != null && uri.getLastPathSegment().equalsIgnoreCase("manifest")
                ? uri : Uri.withAppendedPath(uri, "Manifest");
        // The manifest is read once, whereas ExoPlayer reloads a live manifest and moves the
        // window.
        String xml = readText(manifestDataSourceFactory.createDataSource(), new DataSpec(manifest));
        if (!xml.contains("<SmoothStreamingMedia")) {
            throw new IOException("not a Smooth Streaming manifest: " + manifest);
        }
        long timescale = attribute(xml, "TimeScale", 10_000_000);
        long duration = attribute(xml, "Duration", 0);
        long durationUs = duration > 0 ? duration * 1_000_000 / timescale : C.TIME_UNSET;
        // The default position is 0 even for a live stream, whereas ExoPlayer starts behind the
        // live edge.
        return new SinglePeriodTimeline(durationUs, 0, durationUs != C.TIME_UNSET,
                xml.toUpperCase().contains("ISLIVE=\"TRUE\""));
    }

    private static long attribute(String xml, String name, long fallback) {
        Matcher m = Pattern.compile("<SmoothStreamingMedia[^>]*\\s" + name + "=\"(\\d+)\"").matcher(xml);
        return m.find() ? Long.parseLong(m.group(1)) : fallback;
    }

    public static final class Factory {
        private final DataSource.Factory manifestDataSourceFactory;

        /** chunkSourceFactory would load the fragments, which the stand-in never does. */
        public Factory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri, manifestDataSourceFactory);
        }
    }
}
