/*
 * Parcelable holder of one program together with its start and end times as longs. The parcel
 * carries the program through writeValue and readValue, followed by start and end in that order.
 * VodContent must therefore be a type that Parcel.writeValue accepts.
 */
package tv.cybedex.tucano.guide.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import tv.cybedex.tucano.guide.VodContent;

public class TimedContent implements Parcelable {

    public static final Parcelable.Creator<TimedContent> CREATOR = new
            Parcelable.Creator<TimedContent>() {

                @Override
                public TimedContent createFromParcel(Parcel source) {
                    return new TimedContent(source);
                }

                @Override
                public TimedContent[] newArray(int size) {
                    return new TimedContent[size];
                }
            };
    private VodContent program;
    private long start;
    private long end;

    protected TimedContent(Parcel in) {
        // Reads with VodContent's class loader so the program's class can be resolved while
        // unparcelling; the order matches writeToParcel.
        program = (VodContent) in.readValue(VodContent.class.getClassLoader());
        start = in.readLong();
        end = in.readLong();
    }

    public TimedContent(VodContent program, long start, long end) {
        this.program = program;
        this.start = start;
        this.end = end;
    }

    public VodContent getProgram() {
        return program;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(program);
        dest.writeLong(start);
        dest.writeLong(end);
    }
}
