package co.belnetra.platform;

/**
 * Receives the reporter's events.
 */
public abstract class ReporterEventDelegate {
}
