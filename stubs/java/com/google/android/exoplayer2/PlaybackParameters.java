/* Stand-in for ExoPlayer 2.10's PlaybackParameters, written for this project: the stand-in always plays at speed 1. */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
