package co.belnetra.platform;

/**
 * This class defines a reported session.
 */
public final class ReportSession {

    /**
     * Fields are package-private and final; other classes in this package read them directly,
     * bypassing the getters.
     */
    final String customerUid;
    final String localization;

    public ReportSession(String customerUid, String localization) {
        this.customerUid = customerUid;
        this.localization = localization;
    }

    /**
     * Gets Customer UID.
     * @return Customer UID
     */
    public String getCustomerUid() {
        return customerUid;
    }

    /**
     * Gets session Localization.
     * @return Session Localization
     */
    public String getLocalization() {
        return localization;
    }

    @Override
    public String toString() {
        // Null values print as the text "null" rather than throwing.
        return "ReportSession{customerUid=" + this.customerUid + ",localization=" + this.localization + "}";
    }
}
