/* Stand-in for ExoPlayer 2.10's Timeline, written for this project: the windows a player can play. */
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** One playable window: its length, where playback starts by default, and whether it can change or be sought. */
    public static final class Window {
        public boolean isSeekable;
        public boolean isDynamic;
        public long defaultPositionUs;
        public long durationUs;

        public long getDefaultPositionMs() {
            // Unlike ExoPlayer, which keeps C.TIME_UNSET as it is, this stub divides an unset
            // default position by 1000 too.
            return defaultPositionUs / 1000;
        }

        public long getDurationMs() {
            return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
        }
    }
}
