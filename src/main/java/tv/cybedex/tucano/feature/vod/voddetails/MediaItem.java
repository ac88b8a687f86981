/*
 * Flattens a VodTrack into nine immutable values and carries them between screens as a Parcelable.
 * The track constructor copies each getter once. The parcel constructor and writeToParcel move the
 * same nine values (five longs, one int and three strings) in one fixed order. CREATOR is what
 * Android uses to rebuild the object.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import android.os.Parcel;
import android.os.Parcelable;

import tv.cybedex.tucano.feature.vod.model.VodTrack;

/**
 * Arguments of the VOD details page, read from the VodTrack the screen was opened with: the asset
 * (mediaId), or the series (position) with its season to select (duration) and the series' parent
 * category (watchedTime), plus the channel (timestamp) of a catch-up asset, the season number
 * (quality), the episode (audioTrack), the title and a synopsis (subtitleTrack). -1 marks an
 * absent id.
 */
public class MediaItem implements Parcelable {

    private final long mediaId;
    private final long position;
    private final long duration;
    private final long watchedTime;
    private final long timestamp;
    private final int quality;
    private final String audioTrack;
    private final String title;
    private final String subtitleTrack;

    /**
     * Each field takes a getter whose name differs from the field's, e.g. mediaId from getOffset
     * and title from getUrl. Keep this mapping when adding fields.
     */
    public MediaItem(VodTrack track) {
        mediaId = track.getOffset();
        position = track.getBytes();
        duration = track.getBitrate();
        watchedTime = track.getResumeMs();
        timestamp = track.getTimestamp();
        quality = track.getLevel();
        audioTrack = track.getCodec();
        title = track.getUrl();
        subtitleTrack = track.getLabel();
    }

    protected MediaItem(Parcel in) {
        // Reads must follow writeToParcel exactly; reordering either side silently shifts values
        // into the wrong fields.
        mediaId = in.readLong();
        position = in.readLong();
        duration = in.readLong();
        watchedTime = in.readLong();
        timestamp = in.readLong();
        quality = in.readInt();
        audioTrack = in.readString();
        title = in.readString();
        subtitleTrack = in.readString();
    }

    public long getMediaId() {
        return mediaId;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public long getWatchedTime() {
        return watchedTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getQuality() {
        return quality;
    }

    public String getAudioTrack() {
        return audioTrack;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitleTrack() {
        return subtitleTrack;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mediaId);
        dest.writeLong(position);
        dest.writeLong(duration);
        dest.writeLong(watchedTime);
        dest.writeLong(timestamp);
        dest.writeInt(quality);
        dest.writeString(audioTrack);
        dest.writeString(title);
        dest.writeString(subtitleTrack);
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and named
     * this way.
     */
    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            // Used when unparcelling arrays; the slots start out null.
            return new MediaItem[size];
        }
    };
}
