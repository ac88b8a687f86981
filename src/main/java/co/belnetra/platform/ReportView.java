package co.belnetra.platform;

import java.util.Date;

/**
 * This class defines a reported view.
 */
public final class ReportView {

    final String contentName;

    final String contentUrl;

    final String contentType;

    final ReportViewOrigin origin;

    final ReportConnection connection;

    final String program;

    /**
     * Both Date fields hold the caller's objects, so later changes to those Dates show through
     * this view and its getters.
     */
    final Date programStartTime;

    final Date programEndTime;

    /**
     * Nothing is checked here; any argument may be null, and the start time is not required to
     * precede the end time.
     */
    public ReportView(String contentName, String contentUrl, String contentType, ReportViewOrigin origin, ReportConnection connection, String program, Date programStartTime, Date programEndTime) {
        this.contentName = contentName;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
        this.origin = origin;
        this.connection = connection;
        this.program = program;
        this.programStartTime = programStartTime;
        this.programEndTime = programEndTime;
    }

    /**
     * Gets view's Connection.
     * @return view's Connection
     */
    public ReportConnection getConnection() {
        return this.connection;
    }

    /**
     * Gets view's Content name.
     * @return view's Content name
     */
    public String getContentName() {
        return this.contentName;
    }

    /**
     * Gets view's Content type.
     * @return view's Content type
     */
    public String getContentType() {
        return this.contentType;
    }

    /**
     * Gets view's Content URL.
     * @return view's Content URL
     */
    public String getContentUrl() {
        return this.contentUrl;
    }

    /**
     * Gets view's Origin.
     * @return view's Origin
     */
    public ReportViewOrigin getOrigin() {
        return this.origin;
    }

    /**
     * Gets view's Program name.
     * @return view's Program name
     */
    public String getProgram() {
        return this.program;
    }

    /**
     * Gets view's Program end time.
     * @return view's Program end time
     */
    public Date getProgramEndTime() {
        // Returns the stored Date itself, so a caller that changes it also changes this view.
        return this.programEndTime;
    }

    /**
     * Gets view's Program start time.
     * @return view's Program start time
     */
    public Date getProgramStartTime() {
        // Returns the stored Date itself, so a caller that changes it also changes this view.
        return this.programStartTime;
    }

    @Override
    public String toString() {
        // Dates are formatted with Date.toString, which uses the default time zone, so the output
        // differs between machines.
        return "ReportView{contentName=" + this.contentName + ",contentUrl=" + this.contentUrl + ",contentType=" + this.contentType + ",origin=" + this.origin + ",connection=" + this.connection + ",program=" + this.program + ",programStartTime=" + this.programStartTime + ",programEndTime=" + this.programEndTime + "}";
    }
}
