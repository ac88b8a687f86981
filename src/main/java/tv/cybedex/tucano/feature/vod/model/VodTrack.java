/*
 * Describes one playable or downloadable track and carries it between components as a Parcelable.
 * Two constructor families fill different fields: offset and total, with an optional last-played
 * timestamp, for playback progress; or bytes, bitrate and url, with an optional timestamp, for a
 * stream variant. The fields a constructor does not use are set to -1, and url to null. Level,
 * codec, label, offset and resume position can still change after construction.
 */
package tv.cybedex.tucano.feature.vod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VodTrack implements Parcelable {

    private long offset;
    private final long total;
    private final long bitrate;
    private final long bytes;
    private final long timestamp;
    /**
     * These defaults (level 0, codec "0", resumeMs -1, label "") hold until the setters run, and
     * the parcel carries them along.
     */
    private int level = 0;
    private final String url;
    private String codec = "0";
    private long resumeMs = -1;
    private String label = "";

    public VodTrack(long offset, long total){
        this.offset = offset;
        this.total = total;
        this.bitrate = -1;
        this.bytes = -1;
        this.timestamp = -1;
        this.url = null;
    }

    public VodTrack(long offset, long total, long lastPlayedTimestamp){
        this.offset = offset;
        this.total = total;
        this.bitrate = -1;
        this.bytes = -1;
        this.url = null;
        this.timestamp = lastPlayedTimestamp;
    }

    /**
     * A String third argument picks this overload, where the first two longs mean bytes and
     * bitrate. In the (long, long, long) constructor the same positions mean offset and total, so
     * argument order changes meaning.
     */
    public VodTrack(long bytes, long bitrate, String url){
        this.offset = -1;
        this.total = -1;
        this.bytes = bytes;
        this.bitrate = bitrate;
        this.timestamp = -1;
        this.url = url;
    }

    public VodTrack(long timestamp, long bytes, long bitrate, String url){
        this.offset = -1;
        this.total = -1;
        this.bytes = bytes;
        this.bitrate = bitrate;
        this.timestamp = timestamp;
        this.url = url;
    }

    /**
     * Reads in the writeToParcel order, which differs from the field declaration order: offset,
     * total, bitrate, url, bytes, timestamp, level, codec, resumeMs, label. Both methods must
     * change together.
     */
    protected VodTrack(Parcel in) {
        this.offset = in.readLong();
        this.total = in.readLong();
        this.bitrate = in.readLong();
        this.url = in.readString();
        this.bytes = in.readLong();
        this.timestamp = in.readLong();
        this.level = in.readInt();
        this.codec = in.readString();
        this.resumeMs = in.readLong();
        this.label = in.readString();
    }

    public void setLevel(int level){
        this.level = level;
    }

    public void setCodec(String codec){
        this.codec = codec;
    }

    public void setLabel(String label){
        this.label = label;
    }

    /**
     * Offset is the only constructor value that can change later. Total, bitrate, bytes, timestamp
     * and url are final.
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setResumeMs(long resumeMs) {
        this.resumeMs = resumeMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getOffset() {
        return offset;
    }

    public long getBitrate() {
        return bitrate;
    }

    public long getBytes() {
        return bytes;
    }

    public long getResumeMs() {
        return resumeMs;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public String getCodec() {
        return codec;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.offset);
        dest.writeLong(this.total);
        dest.writeLong(this.bitrate);
        dest.writeString(this.url);
        dest.writeLong(this.bytes);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.level);
        dest.writeString(this.codec);
        dest.writeLong(this.resumeMs);
        dest.writeString(this.label);
    }

    public static final Parcelable.Creator<VodTrack> CREATOR = new Parcelable.Creator<VodTrack>() {
        @Override
        public VodTrack createFromParcel(Parcel source) {
            return new VodTrack(source);
        }

        @Override
        public VodTrack[] newArray(int size) {
            return new VodTrack[size];
        }
    };
}
