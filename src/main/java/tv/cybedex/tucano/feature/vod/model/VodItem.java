/*
 * Holds the display and playback fields of one video-on-demand entry and carries them between
 * Android components as a Parcelable. The static factories fromContent and fromSeriesContent copy
 * values out of a VodContent and its DirectMetadata, while createPlaceholder builds an entry with
 * only a title and a slug. writeToParcel and the Parcel constructor must keep the same field
 * order, since a parcel holds no field names. Fields keep sentinel defaults when the source
 * supplies nothing: -1 for age rating and season, "-1" for quality, and an empty url.
 */
package tv.cybedex.tucano.feature.vod.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;

public class VodItem implements Parcelable {
    long contentId;
    int ageRating = -1;
    boolean available;
    String subtitle;
    String title;
    int moralityLevel;
    String description;
    String prodYear;
    int sequence = 0;
    int duration;
    String slug = null;
    String seriesTitle = "";
    int season = -1;
    String quality = "-1";
    /**
     * An empty string means no image, and getUrl turns it into null instead of an empty URI.
     */
    String url = "";

    public VodItem(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected VodItem(Parcel in) {
        this.contentId = in.readLong();
        this.ageRating = in.readInt();
        this.available = in.readByte() != 0;
        this.subtitle = in.readString();
        this.title = in.readString();
        this.moralityLevel = in.readInt();
        this.description = in.readString();
        this.prodYear = in.readString();
        this.sequence = in.readInt();
        this.duration = in.readInt();
        this.slug = in.readString();
        this.seriesTitle = in.readString();
        this.season = in.readInt();
        this.quality = in.readString();
        this.url = in.readString();
    }

    public static VodItem createPlaceholder(String title, String slug){
        VodItem vodItem = new VodItem();
        // A contentId of -1 sets a placeholder apart from real content. Every other field keeps
        // its default, so getUrl returns null for it.
        vodItem.contentId = -1;
        vodItem.slug = slug;
        vodItem.title = title;

        return vodItem;
    }

    /**
     * Builds the base item with fromContent. Only when the metadata marks it as a series does it
     * add the series name and season, and it then replaces the metadata title with the content's
     * own title.
     */
    public static VodItem fromSeriesContent(String seriesName, VodContent content){
        VodItem item = fromContent(content);
        DirectMetadata metadata = content.getDirectMetadata();
        if (metadata != null && metadata.isSerie()){
            item.seriesTitle = seriesName;
            item.title = content.getTitle();
            item.season = metadata.getSeason();
        }

        return item;
    }

    public static VodItem fromContent(VodContent content){
        // A null content yields null rather than an empty item, so callers must check the result.
        if (content == null) return null;
        VodItem item = new VodItem();
        item.contentId = content.getAssetIdLong();
        // The age rating is taken from getSeekTime and stays -1 when that value is null.
        if (content.getSeekTime() != null) item.ageRating = content.getSeekTime();
        item.available = content.isDownloadable();
        item.subtitle = content.getIdLanguage();
        item.moralityLevel = content.getMoralityLevel();
        
        // generic content metadata
        DirectMetadata directMetadata = content.getDirectMetadata();
        // Without direct metadata, title, description and production year stay null and duration
        // stays 0.
        if (directMetadata != null) {
            item.description = directMetadata.getDescription();
            item.prodYear = directMetadata.getProdYear();
            item.title = directMetadata.getTitle();
            item.duration = directMetadata.getDuration();
        }

        // image uri
        ImageUriBuilder imageUriBuilder = content.getLandscapeImage();
        if (imageUriBuilder != null) {
            item.url = imageUriBuilder.build().toString();
        }
        
        return item;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public long getContentId() {
        return contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDuration() {
        return duration;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    public int getAgeRating() {
        return ageRating;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getSeriesName() {
        return this.seriesTitle;
    }

    public URI getUrl() {
        // An empty url maps to null. Any other string goes through URI.create, which throws
        // IllegalArgumentException if the string is not a valid URI.
        return url.equals("") ? null : URI.create(url);
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contentId);
        dest.writeInt(this.ageRating);
        dest.writeByte((byte) (this.available ? 1 : 0));
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        dest.writeInt(this.moralityLevel);
        dest.writeString(this.description);
        dest.writeString(this.prodYear);
        dest.writeInt(this.sequence);
        dest.writeInt(this.duration);
        dest.writeString(this.slug);
        dest.writeString(this.seriesTitle);
        dest.writeInt(this.season);
        dest.writeString(this.quality);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<VodItem> CREATOR = new Parcelable.Creator<VodItem>() {
        @Override
        public VodItem createFromParcel(Parcel source) {
            return new VodItem(source);
        }

        @Override
        public VodItem[] newArray(int size) {
            return new VodItem[size];
        }
    };
}
