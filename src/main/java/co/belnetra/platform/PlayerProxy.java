/*
 * Callers check support, then call start, which answers through the handler with either a stream
 * or an error code.
 */
package co.belnetra.platform;

/**
 * Finds out how to play a stream before the player starts it.
 */
public interface PlayerProxy {
    boolean support(Stream stream);

    void start(Stream stream, StreamHandler handler);

    void stop();

    /**
     * Told the stream to play, or the error code when none can be played.
     */
    interface StreamHandler {
        void onStream(Stream stream);

        void onError(int errorCode);
    }
}
