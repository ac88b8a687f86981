/* Stand-in for ExoPlayer 2.10's SsChunkSource, written for this project. */
package com.google.android.exoplayer2.source.smoothstreaming;

/**
 * This interface is empty, unlike ExoPlayer's chunk-loading interface and its factory method.
 */
public interface SsChunkSource {
    /** Makes the chunk sources of a Smooth Streaming source; the stand-in loads no chunks. */
    interface Factory {
    }
}
