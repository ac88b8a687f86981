/* Stand-in for ExoPlayer 2.10's HlsDataSourceFactory, written for this project. */
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSource;

/** Gives the data sources an HLS source reads with; dataType is C.DATA_TYPE_MANIFEST for playlists. */
public interface HlsDataSourceFactory {
    DataSource createDataSource(int dataType);
}
