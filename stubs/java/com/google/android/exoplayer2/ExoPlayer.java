/* Stand-in for ExoPlayer 2.10's ExoPlayer, written for this project. */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
