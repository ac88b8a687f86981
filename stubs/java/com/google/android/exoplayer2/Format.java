/* Stand-in for ExoPlayer 2.10's Format, written for this project: what is known of one track. */
package com.google.android.exoplayer2;

/**
 * Keeps eight track fields only; ExoPlayer's Format has more, such as codecs and frameRate.
 */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;

    public Format(String id, String sampleMimeType, String language, int bitrate, int width, int height,
            int channelCount, int sampleRate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
