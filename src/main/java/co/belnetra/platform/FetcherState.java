package co.belnetra.platform;

/**
 * The state of a SmptettFetcher, as native code reports it.
 */
public final class FetcherState {
}
