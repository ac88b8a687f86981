/*
 * Carries Vimeo player state from JavaScript in a WebView to native code. The page calls
 * onStateChanged with a state name, which is mapped to the enum and reposted to the main thread
 * for the listener.
 */
package tv.cybedex.tucano.feature.vod.player.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * JavaScript interface of the Vimeo player page: the page reports the player's state by name
 * (LOADED, PLAYING, PAUSED, ENDED, ERROR) and the listener hears it on the main thread.
 */
public class VimeoBridge {

    public enum State {
        LOADED, PLAYING, PAUSED, ENDED, ERROR, UNKNOWN
    }

    public interface Listener {
        void onStateChanged(State state);
    }

    private final Listener listener;
    /**
     * WebView calls JavascriptInterface methods on a background thread, so the listener is reached
     * through this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VimeoBridge(Listener listener) {
        this.listener = listener;
    }

    /** Called from the page; a name it does not know becomes UNKNOWN. */
    @JavascriptInterface
    public void onStateChanged(String name) {
        State state;
        try {
            // valueOf throws for null or unmatched names; both cases are caught below.
            state = State.valueOf(name);
        } catch (RuntimeException e) {
            state = State.UNKNOWN;
        }
        final State reported = state;
        handler.post(() -> listener.onStateChanged(reported));
    }
}
