/*
 * Immutable holder of an FAQ title, description and content that travels inside an Intent as a
 * Parcelable.
 */
package tv.cybedex.tucano.feature.faq;

import android.os.Parcel;
import android.os.Parcelable;

public class FaqAnswer implements Parcelable {

    private final String title;
    private final String description;
    private final String content;

    /**
     * Reads in the same order writeToParcel writes, title, description, content; changing one
     * order without the other swaps the fields.
     */
    protected FaqAnswer(Parcel in) {
        title = in.readString();
        description = in.readString();
        content = in.readString();
    }

    public FaqAnswer(String title, String description, String content) {
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public static final Creator<FaqAnswer> CREATOR = new Creator<FaqAnswer>() {
        @Override
        public FaqAnswer createFromParcel(Parcel in) {
            return new FaqAnswer(in);
        }

        @Override
        public FaqAnswer[] newArray(int size) {
            return new FaqAnswer[size];
        }
    };

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so null fields survive the round trip as null.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(content);
    }
}
