/* Stand-in for ExoPlayer 2.10's LoadControl, written for this project: the stand-in buffers nothing. */
package com.google.android.exoplayer2;

public interface LoadControl {
}
