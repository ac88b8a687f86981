/* Stand-in for ExoPlayer 2.10's SinglePeriodTimeline, written for this project: a timeline of one window. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

/**
 * ExoPlayer has no constructor taking duration, default position, seekable and dynamic; its
 * shortest takes duration, seekable and dynamic.
 */
public final class SinglePeriodTimeline extends Timeline {
    private final long durationUs;
    private final long defaultPositionUs;
    private final boolean isSeekable;
    private final boolean isDynamic;

    /** durationUs may be C.TIME_UNSET (unknown); a dynamic window is a live one that can still grow. */
    public SinglePeriodTimeline(long durationUs, long defaultPositionUs, boolean isSeekable, boolean isDynamic) {
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        window.durationUs = durationUs;
        window.defaultPositionUs = defaultPositionUs;
        window.isSeekable = isSeekable;
        window.isDynamic = isDynamic;
        return window;
    }
}
