/*
 * Static launchers that open a web address through an ACTION_VIEW intent or pass a video id and
 * title to the Youtube or Vimeo player activities.
 */
package tv.cybedex.tucano.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.util2.StringUtils;

/**
 * Opens external URLs and launches the Youtube and Vimeo players.
 */
public class PlayerLauncher {

    public static boolean openUrl(Context context, String url) {

        if (StringUtils.isNullOrEmpty(url) || context == null)
            return false;

        if (!url.contains("https://") && !url.contains("http://"))
            url = "https://" + url;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        context.startActivity(intent);

        return true;
    }

    /**
     * Always reports true; the id and title are handed on without any checks here.
     */
    public static boolean playYoutube(Context context, String id, String title) {
        YoutubePlayerActivity.start(context, id, title);
        return true;
    }

    public static boolean playVimeo(Context context, String id, String title) {
        VimeoPlayerActivity.start(context, id, title);
        return true;
    }
}
