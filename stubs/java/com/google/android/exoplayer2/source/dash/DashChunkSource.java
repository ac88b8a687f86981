/* Stand-in for ExoPlayer 2.10's DashChunkSource, written for this project. */
package com.google.android.exoplayer2.source.dash;

/**
 * This interface is empty, unlike ExoPlayer's chunk-loading interface and its factory method.
 */
public interface DashChunkSource {
    /** Makes the chunk sources of a DASH source; the stand-in loads no chunks. */
    interface Factory {
    }
}
