/* Stand-in for ExoPlayer 2.10's DataSource, written for this project: reads the data at a URI. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    /** transferListener is told of the transfers of this source. */
    void addTransferListener(TransferListener transferListener);

    /** Returns the length to read, or C.LENGTH_UNSET when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns the number of bytes read, or -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /** The URI read from (after redirects), or null when not open. */
    Uri getUri();

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
