package tv.cybedex.tucano.feature.live.details.playback.controls;

/**
 * Define the video playback controls
 */
public interface PlaybackControls {
    /**
     * Basic transport actions for the player; seekTo takes a time and setQuality takes a progress
     * value.
     */
    void play();
    void pause();
    void stop();
    void seekTo(int time);
    void setQuality(int progress);

    /**
     * The player view was tapped.
     */
    default void onPlayerClicked() {
    }

    /**
     * Selects the caption track at index (-1 for none).
     */
    default void selectTrack(int index) {
    }
}
