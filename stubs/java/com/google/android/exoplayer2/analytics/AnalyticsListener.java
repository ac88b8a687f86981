/* Stand-in for ExoPlayer 2.10's AnalyticsListener, written for this project: the stand-in sends no analytics events. */
package com.google.android.exoplayer2.analytics;

/**
 * This stub declares no callbacks, unlike ExoPlayer's, which has many default ones.
 */
public interface AnalyticsListener {
}
