package co.belnetra.platform;

/**
 * Receives the state changes of a SmptettFetcher.
 */
public abstract class FetcherStateDelegate {
}
