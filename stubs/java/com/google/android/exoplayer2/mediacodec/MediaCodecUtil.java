/* Stand-in for ExoPlayer 2.10's MediaCodecUtil, written for this project: only its failure type. */
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /** The device's decoders could not be listed. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
