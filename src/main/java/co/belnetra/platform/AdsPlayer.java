/*
 * Ad playback contract: play takes the ad tag URL, and stop, unlike the other calls, reports no
 * outcome.
 */
package co.belnetra.platform;

/**
 * Plays the ads of a stream before its content. Each call answers whether the ads player handled
 * it, in which case the content player is left alone.
 */
interface AdsPlayer {
    boolean play(String adTagUrl);

    boolean pause();

    boolean resume();

    void stop();
}
