/* Stand-in for ExoPlayer 2.10's DefaultBandwidthMeter, written for this project. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.SystemClock;

/**
 * Estimates the bandwidth from the network transfers it is told of: the bits of all transfers over the time
 * spent on them, starting from 1 Mbit/s until a transfer took measurable time.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private long bitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
    private long totalBytes;
    private long totalMs;
    private int streams;
    private long startMs;
    private long bytes;

    private DefaultBandwidthMeter() {
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    /** Overlapping transfers are timed together, from the first start to the last end. */
    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (isNetwork && streams++ == 0) {
            startMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int n) {
        if (isNetwork) {
            bytes += n;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork || --streams > 0) {
            return;
        }
        totalBytes += bytes;
        totalMs += SystemClock.elapsedRealtime() - startMs;
        bytes = 0;
        if (totalMs > 0) {
            // A running average, where the library takes a weighted percentile of recent samples:
            // 500,000 bytes in 2,000 ms give 2,000,000.
            bitrateEstimate = totalBytes * 8000 / totalMs;
        }
    }

    public static final class Builder {
        /**
         * The context is ignored; the library picks a per-country start estimate from it.
         */
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
