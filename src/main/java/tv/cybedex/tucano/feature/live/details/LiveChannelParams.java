/*
 * Parcelable arguments for one page of the live details screen. Every public constructor funnels
 * into the private one. Channel-only constructors set the epg id to -1 and both times to 0. Only
 * one constructor supplies a title, and the others leave it null. selected is the only field that
 * can change after construction. writeToParcel and CREATOR must keep the same field order, because
 * the values are read back positionally.
 */
package tv.cybedex.tucano.feature.live.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of the live details screen: a channel, and optionally one programme of it (its EPG id,
 * start and end in epoch seconds, and a title). -1 marks a missing channel or programme.
 */
public class LiveChannelParams implements Parcelable {

    private final long channelId;
    private final long epgId;
    private final int moralityLevel;
    /**
     * Not final, unlike the other fields, so setSelected can change it on an existing object.
     */
    private boolean selected;
    private final long startUtc;
    private final long endUtc;
    private final String title;

    public LiveChannelParams(long channelId, int moralityLevel) {
        // With the epg id at -1 and both times at 0, isOnAir always returns true for this
        // channel-only form.
        this(channelId, -1, moralityLevel, false, 0, 0, null);
    }

    public LiveChannelParams(long channelId, int moralityLevel, boolean selected) {
        this(channelId, -1, moralityLevel, selected, 0, 0, null);
    }

    public LiveChannelParams(long channelId, long epgId, int moralityLevel, long startUtc, long endUtc) {
        this(channelId, epgId, moralityLevel, false, startUtc, endUtc, null);
    }

    public LiveChannelParams(long channelId, long epgId, int moralityLevel, boolean selected, long startUtc, long endUtc) {
        this(channelId, epgId, moralityLevel, selected, startUtc, endUtc, null);
    }

    public LiveChannelParams(long channelId, long epgId, int moralityLevel, long startUtc, long endUtc, String title) {
        this(channelId, epgId, moralityLevel, false, startUtc, endUtc, title);
    }

    private LiveChannelParams(long channelId, long epgId, int moralityLevel, boolean selected, long startUtc, long endUtc, String title) {
        this.channelId = channelId;
        this.epgId = epgId;
        this.moralityLevel = moralityLevel;
        this.selected = selected;
        this.startUtc = startUtc;
        this.endUtc = endUtc;
        this.title = title;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getEpgId() {
        return epgId;
    }

    /**
     * Returns the same value as getEpgId.
     */
    public long getProgramId() {
        return epgId;
    }

    /**
     * The morality level of the channel, checked against the profile's age limit.
     */
    public int getCategory() {
        return moralityLevel;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True for a channel without a programme, or when the programme is airing now.
     */
    public boolean isOnAir() {
        // Milliseconds are turned into seconds to match the epoch-second times. The end is
        // exclusive: with a start of 1000 and an end of 4600, a now of 4599 counts as on air but a
        // now of 4600 does not.
        long now = System.currentTimeMillis() / 1000;
        return epgId == -1 || (startUtc <= now && now < endUtc);
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(channelId);
        dest.writeLong(epgId);
        dest.writeInt(moralityLevel);
        // The boolean is written as 1 or 0, and createFromParcel turns it back by comparing with
        // 1.
        dest.writeInt(selected ? 1 : 0);
        dest.writeLong(startUtc);
        dest.writeLong(endUtc);
        dest.writeString(title);
    }

    public static final Creator<LiveChannelParams> CREATOR = new Creator<LiveChannelParams>() {
        @Override
        public LiveChannelParams createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the reads happen in exactly the
            // order writeToParcel wrote them. A field added to one method must be added at the
            // same position in the other.
            return new LiveChannelParams(in.readLong(), in.readLong(), in.readInt(), in.readInt() == 1, in.readLong(), in.readLong(), in.readString());
        }

        @Override
        public LiveChannelParams[] newArray(int size) {
            return new LiveChannelParams[size];
        }
    };
}
