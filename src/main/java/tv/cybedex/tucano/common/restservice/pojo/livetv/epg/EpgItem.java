/*
 * Holds one programme entry of a TV guide, filled by Gson from JSON keys and stored by Realm.
 * Every public getter and setter goes through the realmGet$ and realmSet$ accessors at the bottom
 * rather than the fields, so a Realm proxy can supply or persist the values. Besides plain access,
 * it works out values for display: length in minutes, start and end clock times, seconds elapsed
 * since the start, and image request builders taken from the nested direct metadata. Two items are
 * the same entry when their idEpg matches, whatever their other fields hold.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgItemRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.StringUtils;

public class EpgItem extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgItemRealmProxyInterface {
    public static final int DEFAULT_WIDTH = 480;
    public static final int DEFAULT_HEIGHT = 270;

    /**
     * End of the programme in epoch seconds; each method that turns it into a date multiplies it
     * by 1000 to get milliseconds.
     */
    @SerializedName("endutc")
    private long endutc;

    /**
     * Start of the programme in epoch seconds, scaled by 1000 wherever it is formatted or compared
     * with the current time.
     */
    @SerializedName("startutc")
    private long startutc;

    @SerializedName("synopsis")
    private String synopsis;

    @SerializedName("title")
    private String title;

    @SerializedName("universal_id")
    private String universalId;

    /**
     * Length in milliseconds, as getDurationMinutes divides it by 60000.
     */
    @SerializedName("duration")
    private long duration;

    @SerializedName("rating")
    private int rating;

    @SerializedName("id_epg")
    private long idEpg;

    @SerializedName("id_channel")
    private int idChannel;

    @SerializedName("genre")
    private String genre;

    /**
     * Boxed, so it stays null when the key is missing; isCatchUpEnabled reads null as false.
     */
    @SerializedName("catchupEnabled")
    private Boolean isCatchUp;

    @SerializedName("startoverEnabled")
    private Boolean isStartOver;

    @SerializedName("pageduration")
    private int pageduration;

    /**
     * Nested metadata read by JsonContainer's own adapter; it may be null, so each reader below
     * checks every level before going deeper.
     */
    @SerializedName("direct_metadata")
    private JsonContainer directMetadata;

    @Override
    public boolean equals(Object o) {
        // Identity rests only on idEpg, so a reloaded copy with the same id but changed times or
        // title still counts as equal.
        if (this == o) return true;
        if (!(o instanceof EpgItem)) return false;

        EpgItem otherEpg = (EpgItem) o;

        return realmGet$idEpg() == otherEpg.realmGet$idEpg();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent in
        // sets and maps.
        return Objects.hash(realmGet$idEpg());
    }

    public int getCatchUp() {
        // Walks container, then metadata, then the value, and stops at the first null. The int
        // returned comes from the metadata and has nothing to do with the boolean catch-up field.
        if (getDirectMetadata() != null && getDirectMetadata().getDirectMetadataEpg() != null && getDirectMetadata().getDirectMetadataEpg().getSACATCHUP() != null) {
            return getDirectMetadata().getDirectMetadataEpg().getSACATCHUP();
        }

        // -1 = Non défini
        return -1;
    }

    public JsonContainer getDirectMetadata() {
        return realmGet$directMetadata();
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public int getDurationMinutes() {
        // Durée de l'émission en minute

        return (int) (realmGet$duration() / 60000);
    }

    public String getEndToStarting(Context context) {
        // Shows the end time as a clock time only, in 24-hour form, using the device locale and
        // default time zone.
        return DateUtils.formatDateTime(context, getEndutc() * 1000, DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_SHOW_TIME);
    }

    public long getEndutc() {
        return realmGet$endutc();
    }

    public ImageUriBuilder getEpgUriBuilder(int width, int height) {
        // Returns null unless an image id is present. This check only tests for null, whereas
        // getImageId also rejects an empty id.
        if (getDirectMetadata() != null && getDirectMetadata().getDirectMetadataEpg() != null
                && getDirectMetadata().getDirectMetadataEpg().getADIMAGEID() != null) {
            ImageUriBuilder imageUriBuilder = new ImageUriBuilder();

            // The metadata id becomes the object id. The type "500" and ratio 169 are fixed
            // values, and the overload below uses the same ones.
            imageUriBuilder.withObjectId(String.valueOf(getDirectMetadata().getDirectMetadataEpg().getADIMAGEID()));
            imageUriBuilder.withType("500");
            imageUriBuilder.withWidth(width);
            imageUriBuilder.withHeight(height);
            imageUriBuilder.withRatio(169);

            return imageUriBuilder;
        }

        return null;
    }

    public ImageUriBuilder getEpgUriBuilder(int width, int height, String uri) {
        // This overload takes the object id straight from the caller; a null or empty id gives
        // null instead of a builder.
        if (StringUtils.isNullOrEmpty(uri)) {
            return null;
        }

        ImageUriBuilder imageUriBuilder = new ImageUriBuilder();

        imageUriBuilder.withObjectId(uri);
        imageUriBuilder.withType("500");
        imageUriBuilder.withWidth(width);
        imageUriBuilder.withHeight(height);
        imageUriBuilder.withRatio(169);

        return imageUriBuilder;
    }

    public String getGenre() {
        return realmGet$genre();
    }

    public int getIdChannel() {
        return realmGet$idChannel();
    }

    public long getIdEpg() {
        return realmGet$idEpg();
    }

    public String getImageId() {
        // Gives an empty string rather than null when there is no id, so callers can use the
        // result as a string without a null check.
        if (getDirectMetadata() != null && getDirectMetadata().getDirectMetadataEpg() != null && !StringUtils.isNullOrEmpty(getDirectMetadata().getDirectMetadataEpg().getADIMAGEID())) {
            return getDirectMetadata().getDirectMetadataEpg().getADIMAGEID();
        }

        return "";
    }

    public int getPageduration() {
        return realmGet$pageduration();
    }

    public int getProgressFromNow() {
        // Seconds from the start to now, through Joda: a start 600 seconds ago gives 600, a start
        // still to come gives a negative number, and the value keeps growing after the programme
        // ends.
        return Seconds.secondsBetween(  (new DateTime(realmGet$startutc() * 1000)),
                                        (new DateTime())).getSeconds();
    }

    public int getRating() {
        return realmGet$rating();
    }

    public String getStartToString(Context context) {
        return DateUtils.formatDateTime(context, getStartutc() * 1000, DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_SHOW_TIME);
    }

    public long getStartutc() {
        return realmGet$startutc();
    }

    public String getSynopsis() {
        // Gives a fixed placeholder text when the synopsis is null or empty; getTitle has no such
        // fallback.
        return StringUtils.isNullOrEmpty(realmGet$synopsis()) ? "Pas de description" : realmGet$synopsis();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUniversalId() {
        return realmGet$universalId();
    }

    public boolean isCatchUpEnabled() {
        // Unboxes only after the null check, so a missing flag gives false instead of a
        // NullPointerException.
        return realmGet$isCatchUp() != null && realmGet$isCatchUp();
    }

    public boolean isStartOver() {
        return realmGet$isStartOver() != null && realmGet$isStartOver();
    }

    public void setDirectMetadata(JsonContainer directMetadata) {
        this.realmSet$directMetadata(directMetadata);
    }

    public void setDuration(long duration) {
        this.realmSet$duration(duration);
    }

    public void setEndutc(long endutc) {
        this.realmSet$endutc(endutc);
    }

    public void setGenre(String genre) {
        this.realmSet$genre(genre);
    }

    public void setIdChannel(int idChannel) {
        this.realmSet$idChannel(idChannel);
    }

    public void setIdEpg(long idEpg) {
        this.realmSet$idEpg(idEpg);
    }

    public void setPageduration(int pageduration) {
        this.realmSet$pageduration(pageduration);
    }

    public void setRating(int rating) {
        this.realmSet$rating(rating);
    }

    public void setStartutc(long startutc) {
        this.realmSet$startutc(startutc);
    }

    public void setSynopsis(String synopsis) {
        this.realmSet$synopsis(synopsis);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setUniversalId(String universalId) {
        this.realmSet$universalId(universalId);
    }

    @Override
    public String toString() {
        // A new formatter on each call. Both instants use the device default time zone and come
        // out as "dd/MM/yyyy HH:mm - dd/MM/yyyy HH:mm".
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        Date keyDate = new Date(realmGet$startutc() * 1000);
        Date keyDateUtc = new Date(realmGet$endutc() * 1000);

        String keyS = sdf.format(keyDate);
        String keyEnd = sdf.format(keyDateUtc);

        return keyS + " - " +keyEnd;
    }

    // Champs réalm

    /**
     * @return The endutc
     */
    @Override
    public long realmGet$endutc() {
        // The raw accessors below read and write the fields directly. Realm's generated proxy
        // overrides them for managed objects, which is why the public methods above never touch
        // the fields themselves.
        return endutc;
    }


    /**
     * @return The startutc
     */
    @Override
    public long realmGet$startutc() {
        return startutc;
    }


    /**
     * @return The synopsis
     */
    @Override
    public String realmGet$synopsis() {
        return synopsis;
    }


    /**
     * @return The title
     */
    @Override
    public String realmGet$title() {
        return title;
    }


    /**
     * @return The universalId
     */
    @Override
    public String realmGet$universalId() {
        return universalId;
    }


    /**
     * @return The duration
     */
    @Override
    public long realmGet$duration() {
        return duration;
    }


    /**
     * @return The rating
     */
    @Override
    public int realmGet$rating() {
        return rating;
    }


    /**
     * @return The idEpg
     */
    @Override
    public long realmGet$idEpg() {
        return idEpg;
    }


    /**
     * @return The idChannel
     */
    @Override
    public int realmGet$idChannel() {
        return idChannel;
    }


    /**
     * @return The genre
     */
    @Override
    public String realmGet$genre() {
        return genre;
    }


    /**
     * @return The catchUpEnabled
     */
    @Override
    public Boolean realmGet$isCatchUp() {
        return isCatchUp;
    }


    /**
     * @return The startoverEnabled
     */
    @Override
    public Boolean realmGet$isStartOver() {
        return isStartOver;
    }


    /**
     * @return The pageduration
     */
    @Override
    public int realmGet$pageduration() {
        return pageduration;
    }


    /**
     * @return The directMetadata
     */
    @Override
    public JsonContainer realmGet$directMetadata() {
        return directMetadata;
    }

    /**
     * On a managed object Realm allows these writes only inside a write transaction; on a plain
     * object they just set the field.
     */
    @Override
    public void realmSet$endutc(long endutc) {
        this.endutc = endutc;
    }

    @Override
    public void realmSet$startutc(long startutc) {
        this.startutc = startutc;
    }

    @Override
    public void realmSet$synopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$universalId(String universalId) {
        this.universalId = universalId;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$idEpg(long idEpg) {
        this.idEpg = idEpg;
    }

    @Override
    public void realmSet$idChannel(int idChannel) {
        this.idChannel = idChannel;
    }

    @Override
    public void realmSet$genre(String genre) {
        this.genre = genre;
    }

    /**
     * Accepts null, which the isCatchUpEnabled getter turns into false.
     */
    @Override
    public void realmSet$isCatchUp(Boolean isCatchUp) {
        this.isCatchUp = isCatchUp;
    }

    @Override
    public void realmSet$isStartOver(Boolean isStartOver) {
        this.isStartOver = isStartOver;
    }

    @Override
    public void realmSet$pageduration(int pageduration) {
        this.pageduration = pageduration;
    }

    /**
     * Links the nested metadata object; getCatchUp, getImageId and the image builders all read
     * through it.
     */
    @Override
    public void realmSet$directMetadata(JsonContainer directMetadata) {
        this.directMetadata = directMetadata;
    }
}
