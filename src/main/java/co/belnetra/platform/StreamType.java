/*
 * Stream packaging formats; StreamIdentifierProxy accepts only streams marked OTHER.
 */
package co.belnetra.platform;

public enum StreamType {
    HLS,
    DASH,
    SMOOTH,
    OTHER
}
