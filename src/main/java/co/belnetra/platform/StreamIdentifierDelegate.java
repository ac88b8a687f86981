/*
 * Gives one result per guess: an error message, the properties found, or that the stream is
 * unknown.
 */
package co.belnetra.platform;

/**
 * Callback of StreamIdentifier; native code answers each guess with one of these methods.
 */
public abstract class StreamIdentifierDelegate {
    public abstract void error(String error);

    public abstract void streamIdentified(StreamProperties props);

    public abstract void streamUnknown();
}
