/* Stand-in for ExoPlayer 2.10's HlsMediaSource, written for this project: reads an HLS media playlist. */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The window lasts the sum of the #EXTINF durations. A playlist without #EXT-X-ENDLIST is live: its window is
 * dynamic and playback starts at the third segment from the end, as ExoPlayer does.
 */
public final class HlsMediaSource extends BaseMediaSource {
    private final HlsDataSourceFactory dataSourceFactory;

    private HlsMediaSource(Uri uri, HlsDataSourceFactory dataSourceFactory) {
        super(uri);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    protected Timeline load(DataSpec dataSpec) throws IOException {
        String playlist = readText(dataSourceFactory.createDataSource(C.DATA_TYPE_MANIFEST), dataSpec);
        if (!playlist.startsWith("#EXTM3U")) {
            throw new IOException("not an HLS playlist: " + uri);
        }
        List<Long> startsUs = new ArrayList<>();
        long durationUs = 0;
        // A master playlist has no #EXTINF lines, so it gives a zero-length window, whereas
        // ExoPlayer follows it to a media playlist.
        for (String line : playlist.split("\r?\n")) {
            if (line.startsWith("#EXTINF:")) {
                startsUs.add(durationUs);
                try {
                    durationUs += (long) (Double.parseDouble(line.substring(8).split(",", 2)[0].trim()) * 1_000_000);
                } catch (NumberFormatException e) {
                    throw new IOException("bad #EXTINF in " + uri, e);
                }
            }
        }
        // The playlist is read once, whereas ExoPlayer reloads a live playlist and moves the
        // window.
        boolean live = !playlist.contains("#EXT-X-ENDLIST");
        long defaultPositionUs = live && !startsUs.isEmpty() ? startsUs.get(Math.max(0, startsUs.size() - 3)) : 0;
        return new SinglePeriodTimeline(durationUs, defaultPositionUs, true, live);
    }

    public static final class Factory {
        private final HlsDataSourceFactory dataSourceFactory;

        public Factory(HlsDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory(DataSource.Factory dataSourceFactory) {
            this(dataType -> dataSourceFactory.createDataSource());
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, dataSourceFactory);
        }
    }
}
