/* Stand-in for ExoPlayer 2.10's DataSpec, written for this project: what a data source is asked to read. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
