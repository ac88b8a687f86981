/*
 * Carries what one EPG page needs, either a channel with a timestamp or a single EPG entry. It is
 * Parcelable so it can travel in fragment arguments. A non-null EPG entry makes the page run in
 * its single-entry mode, and the channel constructor leaves it null.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.os.Parcel;
import android.os.Parcelable;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.schedule.TripleId;

public class PageParams implements Parcelable {

    private ChannelRecord channel;
    private long timestamp;
    private TripleId epgEntry;

    public PageParams(ChannelRecord channel, long timestamp) {
        this.timestamp = timestamp;
        this.channel = channel;
    }

    /**
     * Here the channel stays null and the timestamp stays 0.
     */
    public PageParams(TripleId epgEntry) {
        this.epgEntry = epgEntry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ChannelRecord getChannel() {
        return channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TripleId getEpgEntry() {
        return epgEntry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order that the Parcel constructor reads them, so changing
        // one side alone breaks restoring. writeValue also handles the null fields left by either
        // constructor.
        dest.writeValue(channel);
        dest.writeLong(timestamp);
        dest.writeValue(epgEntry);
    }

    protected PageParams(Parcel in) {
        this.channel = (ChannelRecord) in.readValue(ChannelRecord.class.getClassLoader());
        this.timestamp = in.readLong();
        this.epgEntry = (TripleId) in.readValue(TripleId.class.getClassLoader());
    }

    public static final Parcelable.Creator<PageParams> CREATOR = new Parcelable.Creator<PageParams>() {
        @Override
        public PageParams createFromParcel(Parcel source) {
            return new PageParams(source);
        }

        @Override
        public PageParams[] newArray(int size) {
            return new PageParams[size];
        }
    };
}
