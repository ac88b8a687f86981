package co.belnetra.platform;

/**
 * The device the reports come from.
 */
public final class ReportDevice {
}
