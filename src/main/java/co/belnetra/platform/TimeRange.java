/*
 * Holds start and end as longs fixed at construction; no order between them is enforced.
 */
package co.belnetra.platform;

/**
 * A span of media time in milliseconds.
 */
public final class TimeRange {
    final long start;
    final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
