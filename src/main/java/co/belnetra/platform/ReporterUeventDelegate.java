package co.belnetra.platform;

/**
 * Receives the reporter's uevents.
 */
public abstract class ReporterUeventDelegate {
}
