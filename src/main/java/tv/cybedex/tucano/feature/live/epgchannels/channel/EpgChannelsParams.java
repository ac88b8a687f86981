/*
 * Carries a channel id, an optional start time and a channel name between the activity and
 * fragment as a Parcelable. A start time of -1 means none is given, and that sentinel decides
 * which view model the fragment uses.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class EpgChannelsParams implements Parcelable {

	public static final Creator<EpgChannelsParams> CREATOR = new Creator<EpgChannelsParams>() {
		@Override
		public EpgChannelsParams createFromParcel(Parcel in) {
			return new EpgChannelsParams(in);
		}

		@Override
		public EpgChannelsParams[] newArray(int size) {
			return new EpgChannelsParams[size];
		}
	};
	private long channelId;
	private long startTime;
	private String channelName = "";

	public EpgChannelsParams(long channelId, long startTime, String channelName) {
		this.channelId = channelId;
		this.startTime = startTime;
		this.channelName = channelName;
	}

	public EpgChannelsParams(long channelId) {
		this.channelId = channelId;
		// The -1 sentinel makes hasStartTime false; channelName keeps its "" default here.
		this.startTime = -1L;
	}

	/**
	 * Fields are read in the same order that writeToParcel writes them, and both must change
	 * together.
	 */
	protected EpgChannelsParams(Parcel in) {
		channelId = in.readLong();
		startTime = in.readLong();
		channelName = in.readString();
	}

	/**
	 * Equality and hashCode ignore channelName, so two params for the same channel and start time
	 * match even with different names.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || EpgChannelsParams.class != o.getClass()) {
			return false;
		}
		EpgChannelsParams that = (EpgChannelsParams) o;
		return channelId == that.channelId &&
				startTime == that.startTime;
	}

	public long getStartTime() {
		return startTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getChannelId() {
		return channelId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(channelId, startTime);
	}

	public boolean hasStartTime() {
		return startTime != -1;
	}

	public String getChannelName() {
		return channelName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(channelId);
		dest.writeLong(startTime);
		dest.writeString(channelName);
	}
}
