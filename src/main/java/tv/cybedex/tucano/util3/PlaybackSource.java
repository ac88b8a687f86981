package tv.cybedex.tucano.util3;

/**
 * Where playback comes from.
 */
public enum PlaybackSource {
    /**
     * LOCAL and REMOTE are the only two playback origins.
     */
    LOCAL, REMOTE
}
