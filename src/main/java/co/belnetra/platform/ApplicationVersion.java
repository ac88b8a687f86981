package co.belnetra.platform;

/**
 * The version of the application the reports come from.
 */
public final class ApplicationVersion {
}
