package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

/**
 * Stand-in for the android-youtube-player library's YouTubePlayerView, written for this project:
 * a FrameLayout whose player loads YouTube's embedded player page for a video into a WebView.
 */
public class YouTubePlayerView extends FrameLayout {

    private final WebView webView;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The web player is ready at once, so the callback runs now.
     */
    public void getYouTubePlayerWhenReady(YouTubePlayerCallback callback) {
        callback.onYouTubePlayer(new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId, float startSeconds) {
                // startSeconds is cut to whole seconds, so 12.7 gives 12, where the library passes
                // the exact value to its player.
                webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&start=" + (int) startSeconds);
            }
        });
    }

    public void release() {
        removeView(webView);
        webView.destroy();
    }
}
