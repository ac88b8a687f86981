package co.belnetra.platform;

/**
 * This enum defines view origin used in ReportView.
 */
public enum ReportViewOrigin {
    /**
     * Constants are never compared or ranked, so reordering them is free unless something stores
     * ordinal values.
     */
    PLAYER, LIVE, VOD, CATCHUP, EPG
}
