/* Stand-in for ExoPlayer 2.10's TrackGroup, written for this project: formats of one content, one of which plays. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        // There is no empty-array check here, unlike ExoPlayer's TrackGroup.
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
