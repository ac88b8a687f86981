/*
 * Puts a VOSurfaceView on an activity, sends it a subtitle and then an event without one. It
 * locates the SubtitleView the surface shows by walking the view tree, since the test holds no
 * reference to it.
 */
package com.telvanex.voplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VOSurfaceViewTest {

    /**
     * Depth-first in child order; returns the first SubtitleView, the view itself included, or
     * null if there is none.
     */
    private static SubtitleView findSubtitleView(View view) {
        if (view instanceof SubtitleView) {
            return (SubtitleView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SubtitleView found = findSubtitleView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void subtitlesThatThePlayerSendsShowOverTheVideoUntilCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VOSurfaceView surface = new VOSurfaceView(activity);
        activity.setContentView(surface);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(surface.isSurfaceValid());

        VOSubtitleSettingsAttributes settings = new VOSubtitleSettingsAttributes(0, 0, 0, 0, null, null, "after", "center");
        // Handled synchronously: the view is read next with no looper idle in between.
        surface.handleSubtitleEvent(2100, 1, new VOSubtitle(3, "Hello there", null, settings, null, null));
        SubtitleView subtitles = findSubtitleView(surface);
        // If the surface added no SubtitleView, subtitles is null and this line throws
        // NullPointerException.
        assertEquals(View.VISIBLE, subtitles.getVisibility());
        assertEquals("Hello there", subtitles.getText().toString());

        surface.handleSubtitleEvent(2200, 1, null);
        // After the null event only an empty text is required, not a hidden view.
        assertEquals("", subtitles.getText().toString());
    }
}
