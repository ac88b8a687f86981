/*
 * Reuses all of CategoryListActivity's screen; start only launches this subclass, putting the
 * catalog id and title under the same plain-string keys that CatchupHomeActivity uses.
 */
package tv.cybedex.tucano.feature.catchup;

import android.app.Activity;
import android.content.Intent;

import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;

/**
 * The sub-categories of one catch-up category, shown as the VOD category list.
 */
public class CatchupCategoryListActivity extends CategoryListActivity {

    public static void start(Activity activity, long catalogId, String title) {
        Intent intent = new Intent(activity, CatchupCategoryListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);
        activity.startActivity(intent);
    }
}
