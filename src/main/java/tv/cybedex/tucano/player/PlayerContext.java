/*
 * An immutable holder of three references, built once and passed to PlayerPresenter, which reads
 * all three to construct its platform Player.
 */
package tv.cybedex.tucano.player;

import android.app.Activity;

import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Reporter;

/**
 * What a PlayerPresenter plays with: the activity hosting the player, the view the video shows in
 * and the reporter its playback is reported to.
 */
public class PlayerContext {

    /**
     * All fields are final and set only in the constructor, and null is not checked here.
     */
    private final Activity activity;
    private final PlayerView playerView;
    private final Reporter reporter;

    public PlayerContext(Activity activity, PlayerView playerView, Reporter reporter) {
        this.activity = activity;
        this.playerView = playerView;
        this.reporter = reporter;
    }

    public Activity getActivity() {
        return activity;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public Reporter getReporter() {
        return reporter;
    }
}
