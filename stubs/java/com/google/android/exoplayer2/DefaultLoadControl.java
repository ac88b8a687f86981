/* Stand-in for ExoPlayer 2.10's DefaultLoadControl, written for this project. */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
