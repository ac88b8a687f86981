package co.belnetra.platform;

/**
 * This enum defines connection type used in ReportView.
 */
public enum ReportConnection {
    /**
     * Constants are never ranked or compared, so reordering them is free unless something stores
     * ordinal values.
     */
    WIFI, DATA4G, DATA3G, DATA
}
