/*
 * Gson fills this holder with one set of viewing rights, matching each JSON key named in the
 * annotations to a field. Apart from getters, setters and a readable string form, it has no logic.
 */
package tv.cybedex.tucano.common.restservice.pojo.viewrights;

import com.google.gson.annotations.SerializedName;

public class Rights {
    /**
     * Boxed Boolean, so a missing key stays null and can be told apart from an explicit false. The
     * same holds for allowTimeshift.
     */
    @SerializedName("allowRecording")
    private Boolean allowRecording;
    /**
     * Primitive int fields such as this one, idAsset, from and to read as 0 when the key is
     * absent.
     */
    @SerializedName("idChannel")
    private int idChannel;
    @SerializedName("ppv")
    private boolean ppv;
    @SerializedName("allowTimeshift")
    private Boolean allowTimeshift;
    @SerializedName("idAsset")
    private int idAsset;
    @SerializedName("streamState")
    private boolean streamState;
    @SerializedName("from")
    private int from;
    @SerializedName("to")
    private int to;

    public Boolean getAllowRecording() {
        return allowRecording;
    }

    public Boolean getAllowTimeshift() {
        return allowTimeshift;
    }

    public int getFrom() {
        return from;
    }

    public int getIdAsset() {
        return idAsset;
    }

    public int getIdChannel() {
        return idChannel;
    }

    public int getTo() {
        return to;
    }

    public boolean isPpv() {
        return ppv;
    }

    public boolean isStreamState() {
        return streamState;
    }

    public void setAllowRecording(Boolean allowRecording) {
        this.allowRecording = allowRecording;
    }

    public void setAllowTimeshift(Boolean allowTimeshift) {
        this.allowTimeshift = allowTimeshift;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setIdAsset(int idAsset) {
        this.idAsset = idAsset;
    }

    public void setIdChannel(int idChannel) {
        this.idChannel = idChannel;
    }

    public void setPpv(boolean ppv) {
        this.ppv = ppv;
    }

    public void setStreamState(boolean streamState) {
        this.streamState = streamState;
    }

    public void setTo(int to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset Boolean prints as 'null'.
        return "Rights{" +
                "allowRecording = '" + allowRecording + '\'' +
                ",idChannel = '" + idChannel + '\'' +
                ",ppv = '" + ppv + '\'' +
                ",allowTimeshift = '" + allowTimeshift + '\'' +
                ",idAsset = '" + idAsset + '\'' +
                ",streamState = '" + streamState + '\'' +
                ",from = '" + from + '\'' +
                ",to = '" + to + '\'' +
                "}";
    }
}
