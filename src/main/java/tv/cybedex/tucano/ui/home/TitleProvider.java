package tv.cybedex.tucano.ui.home;

import android.content.Context;

/**
 * Supplies a title and a subtitle, each resolved against the given Context.
 */
public interface TitleProvider {
    String resolveTitle(Context context);

    String resolveSubtitle(Context context);
}
