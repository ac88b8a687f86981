/* Stand-in for ExoPlayer 2.10's MediaCodecRenderer, written for this project: only its failure type, since nothing decodes here. */
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    private MediaCodecRenderer() {
    }

    /** A decoder could not be set up; decoderName is null when none was found. */
    public static class DecoderInitializationException extends Exception {
        public final String decoderName;
        public final boolean secureDecoderRequired;

        /**
         * ExoPlayer's constructors build the message from a Format; this one takes the message as
         * given.
         */
        public DecoderInitializationException(String message, Throwable cause, String decoderName,
                boolean secureDecoderRequired) {
            super(message, cause);
            this.decoderName = decoderName;
            this.secureDecoderRequired = secureDecoderRequired;
        }
    }
}
