package co.belnetra.platform;

/**
 * A SMPTE-TT subtitle that SmptettFetcher fetched.
 */
public final class SmptettSubtitle {
}
