/*
 * Carries three long ids as one Parcelable value. The parcel holds them in the order primary,
 * secondary, tertiary. The Parcel constructor reads them back in that same order, so both sides
 * must change together.
 */
package tv.cybedex.tucano.guide.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class TripleId implements Parcelable {

    public static final Parcelable.Creator<TripleId> CREATOR = new Parcelable.Creator<TripleId>() {
        @Override
        public TripleId createFromParcel(Parcel source) {
            return new TripleId(source);
        }

        @Override
        public TripleId[] newArray(int size) {
            return new TripleId[size];
        }
    };
    private long primaryId;
    private long secondaryId;
    private long tertiaryId;

    public TripleId(long primaryId, long secondaryId, long tertiaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
    }

    protected TripleId(Parcel in) {
        this.primaryId = in.readLong();
        this.secondaryId = in.readLong();
        this.tertiaryId = in.readLong();
    }

    public long getTertiaryId() {
        return tertiaryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getPrimaryId() {
        return primaryId;
    }

    /**
     * A primary id of -1 marks the value as unset; the secondary and tertiary ids are not checked.
     */
    public boolean isUnset() {
        return primaryId == -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.primaryId);
        dest.writeLong(this.secondaryId);
        dest.writeLong(this.tertiaryId);
    }
}
