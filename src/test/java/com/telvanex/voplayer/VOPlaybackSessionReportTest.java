/*
 * Feeds a playback session report, built on the Robolectric application, three bitrate changes and
 * one start/end buffering pair between startSession and pauseSession, then checks the text that
 * describe returns.
 */
package com.telvanex.voplayer;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VOPlaybackSessionReportTest {

    @Test
    public void aSessionCountsItsNetworkBitrateSwitchesAndRebuffers() {
        VOPlaybackSessionReport report = new VOPlaybackSessionReport(RuntimeEnvironment.getApplication());
        report.startSession();
        // Each rate is compared with the one before it: 3000 after 1000 is one switch up and 2000
        // after 3000 is one switch down, which gives the expected nbSwUp:1 and nbSwDown:1.
        report.recordValue("new_alt_bitrate", 1000);
        report.recordValue("new_alt_bitrate", 3000);
        report.recordValue("new_alt_bitrate", 2000);
        report.recordValue("new_buffering", null);
        report.recordValue("end_buffering", null);
        report.pauseSession();

        String text = report.describe();
        assertTrue(text, text.startsWith(",CELLULAR,Unknown"));
        assertTrue(text, text.contains(",nbSwUp:1,nbSwDown:1,nbRebuf1,"));
    }
}
