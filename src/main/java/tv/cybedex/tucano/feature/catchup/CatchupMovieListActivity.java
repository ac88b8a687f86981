/*
 * Opens the shared VOD movie list for one catch-up category. It launches this activity with the
 * category's catalog id and title as extras, and all list behaviour comes from
 * SimpleMovieListActivity.
 */
package tv.cybedex.tucano.feature.catchup;

import android.app.Activity;
import android.content.Intent;

import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

/**
 * The programmes of one catch-up category, shown as the VOD movie list.
 */
public class CatchupMovieListActivity extends SimpleMovieListActivity {

    /**
     * time (the channel's catalog id the programmes were found under) is not needed by the list.
     */
    public static void start(Activity activity, Long time, long catalogId, String title) {
        // The caller's activity starts the list, so it sits above the caller.
        Intent intent = new Intent(activity, CatchupMovieListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);
        activity.startActivity(intent);
    }
}
