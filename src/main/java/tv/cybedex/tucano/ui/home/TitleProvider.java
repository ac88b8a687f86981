package tv.cybedex.tucano.ui.home;

import android.content.Context;

/**
 * A drawer section's title and subtitle, each resolved against the given Context; the main
 * screen shows them in the toolbar. Null means none.
 */
public interface TitleProvider {
    String getTitle(Context context);

    String getSubtitle(Context context);
}
