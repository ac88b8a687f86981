/*
 * Holds one asset's metadata, filled in one of three ways: by Gson through the @SerializedName
 * keys, by parse from a loosely typed map, or by unparceling. parse copies each key into a field
 * through the realmSet$ accessors. For release date, production year, episode, duration and title
 * it tries a second key or the numeric form of the same key when the first read gives nothing
 * usable. writeToParcel and the Parcel constructor share one fixed field order. Every other method
 * reads and writes fields only through the realmGet$/realmSet$ pairs.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_vod_base_DirectMetadataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.util2.StringUtils;

public class DirectMetadata extends RealmObject implements Parcelable, tv_cybedex_tucano_common_restservice_pojo_vod_base_DirectMetadataRealmProxyInterface {

    @SerializedName("TS_STARTUTC")
    private String tSSTARTUTC;

    @SerializedName("AD_SYNO600C")
    private String description;

    /**
     * Kept as text even though parse reads it as a number and converts it, so 16.0 in the map is
     * stored as "16".
     */
    @SerializedName("AD_CSASNAME")
    private String ageLimit;

    @SerializedName("TS_ENDUTC")
    private String tSENDUTC;

    @SerializedName("TS_PRODYEAR")
    private String prodYear;

    @SerializedName("AD_TCMPRICE")
    private String aDTCMPRICE;

    @SerializedName("AD_LIACTORS")
    private RealmList<String> actors;

    @SerializedName("AD_LIREALIS")
    private RealmList<String> directors;

    @SerializedName("TS_RELEDATE")
    private String tSRELEDATE;

    @SerializedName("AD_LIASMEDI")
    private RealmList<LanguageItem> languages;

    @SerializedName("AD_CTRYNATI")
    private String aDCTRYNATI;

    @SerializedName("AD_LIPRODUC")
    private RealmList<String> aDLIPRODUC;

    @SerializedName("AD_LIGENRES")
    private RealmList<String> genres;

    @SerializedName("AD_LITRAILE")
    private RealmList<AssetTrailer> trailers;

    @SerializedName("AD_ASSTITLE")
    private String title;

    /**
     * Stays 0 after parse when neither "duration" nor "TS_DURATION" is present.
     */
    @SerializedName("TS_DURATION")
    private int duration;

    @SerializedName("AD_NEXTEPI")
    private long nextEpisode;

    @SerializedName("AD_IMAGEID")
    private String imageID;

    /**
     * A nonzero season on its own makes isSerie() return true, whatever the isSerie flag holds.
     */
    @SerializedName("AD_SERIESEA")
    private int seasonNumber;

    /**
     * Stored as text. parse falls back to the numeric form of the same key, so 3.0 becomes "3".
     */
    @SerializedName("AD_SERIESEP")
    private String episodeNumber;

    @SerializedName("AD_ISSERIES")
    private boolean isSerie;

    /**
     * isCatchUp() counts only positive values as catch-up, so 0 and negative ids do not.
     */
    @SerializedName("SA_CATCHUP")
    private int catchUpID;

    @SerializedName("AD_VODMOD")
    private String vodType;

    /**
     * Sets the defaults that a Gson-built or hand-made instance keeps for absent keys: empty
     * genres, season 0, episode "0", not a series and catch-up 0.
     */
    public DirectMetadata() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // genres is the only list given a default here. The other lists stay null until Gson,
        // parse or a setter fills them.
        realmSet$genres(new RealmList<String>());
        realmSet$seasonNumber(0);
        realmSet$episodeNumber("0");
        realmSet$isSerie(false);
        realmSet$catchUpID(0);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a value on one side only shifts every later value. Lists, title, imageID and nextEpisode are
     * not in the parcel. After unparceling, genres is empty, the other lists are null, and title
     * and imageID are null.
     */
    protected DirectMetadata(Parcel parcel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$genres(new RealmList<String>());
        realmSet$seasonNumber(0);
        realmSet$episodeNumber("0");
        realmSet$isSerie(false);
        realmSet$catchUpID(0);

        realmSet$tSSTARTUTC(parcel.readString());
        realmSet$description(parcel.readString());
        realmSet$ageLimit(parcel.readString());
        realmSet$tSENDUTC(parcel.readString());
        realmSet$prodYear(parcel.readString());
        realmSet$aDTCMPRICE(parcel.readString());
        realmSet$tSRELEDATE(parcel.readString());
        realmSet$aDCTRYNATI(parcel.readString());
        realmSet$duration(parcel.readInt());
        // Overwrites the "0" default set above with whatever string was written, which may be
        // null.
        realmSet$episodeNumber(parcel.readString());
        realmSet$seasonNumber(parcel.readInt());
        // isSerie travels as one byte: 1 for true, 0 for false.
        realmSet$isSerie(parcel.readByte() != 0);
        realmSet$catchUpID(parcel.readInt());
        realmSet$vodType(parcel.readString());
    }

    /**
     * Parcelable requires this static CREATOR. It rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<DirectMetadata> CREATOR = new Creator<DirectMetadata>() {
        @Override
        public DirectMetadata createFromParcel(Parcel in) {
            return new DirectMetadata(in);
        }

        @Override
        public DirectMetadata[] newArray(int size) {
            return new DirectMetadata[size];
        }
    };

    /**
     * Builds an instance from a map whose numbers are read back as doubles and cast to int. Every
     * list field is replaced with a new RealmList, so none is null afterwards. imageID and
     * nextEpisode are not read here and keep their Java defaults.
     */
    public static DirectMetadata parse(Map<String, Object> params) {
        DirectMetadata directMetadata = new DirectMetadata();
        directMetadata.realmSet$tSSTARTUTC(MapValues.getString(params, "TS_STARTUTC", null));
        directMetadata.realmSet$description(MapValues.getString(params, "AD_SYNO600C", null));
        // The age limit is read as a number and stored as text: 16.0 becomes "16", and the 0.0
        // default gives "0".
        directMetadata.realmSet$ageLimit(Integer.toString(MapValues.getDouble(params, "AD_CSASNAME", 0.0).intValue()));
        directMetadata.realmSet$tSENDUTC(MapValues.getString(params, "TS_ENDUTC", null));
        // setProdYear reads the string form first and uses the numeric form only if that lookup
        // throws.
        setProdYear(directMetadata, params);
        directMetadata.realmSet$aDTCMPRICE(MapValues.getString(params, "AD_TCMPRICE", null));
        directMetadata.realmSet$actors(new RealmList<String>());
        List<String> actorList = MapValues.getStringList(params, "AD_LIACTORS", new ArrayList<String>());
        // Only actors has an emptiness check. Directors, producers and genres below add whatever
        // list the lookup returns.
        if (!ListUtils.isNullOrEmpty(actorList)) {
            directMetadata.realmGet$actors().addAll(actorList);
        }
        directMetadata.realmSet$directors(new RealmList<String>());
        List<String> directorList = MapValues.getStringList(params, "AD_LIREALIS", new ArrayList<String>());
        directMetadata.realmGet$directors().addAll(directorList);
        directMetadata.realmSet$tSRELEDATE(MapValues.getString(params, "TS_RELEDATE", null));
        // The release date may also arrive as a number
        if (StringUtils.isNullOrEmpty(directMetadata.realmGet$tSRELEDATE())) {
            // A numeric value such as 1234.0 is cast to int and stored as "1234". A zero result
            // leaves the field as the string lookup left it, null or empty.
            int rele = MapValues.getDouble(params, "TS_RELEDATE", 0.0).intValue();
            if (rele != 0) {
                directMetadata.realmSet$tSRELEDATE(rele + "");
            }
        }
        directMetadata.realmSet$languages(new RealmList<LanguageItem>());
        // Each map in the AD_LIASMEDI list becomes one LanguageItem, in list order.
        directMetadata.realmGet$languages().addAll(LanguageItem.parse(MapValues.getMapList(params, "AD_LIASMEDI")));
        directMetadata.realmSet$aDCTRYNATI(MapValues.getString(params, "AD_CTRYNATI", null));
        directMetadata.realmSet$aDLIPRODUC(new RealmList<String>());
        List<String> producerList = MapValues.getStringList(params, "AD_LIPRODUC", new ArrayList<String>());
        directMetadata.realmGet$aDLIPRODUC().addAll(producerList);
        // Replaces the empty genres list from the constructor rather than adding to it.
        directMetadata.realmSet$genres(new RealmList<String>());
        List<String> genres = MapValues.getStringList(params, "AD_LIGENRES", new ArrayList<String>());
        directMetadata.realmGet$genres().addAll(genres);
        // Duration and title each use the first of two keys that is present.
        setDuration(directMetadata, params);
        setTitle(directMetadata, params);
        directMetadata.realmSet$trailers(new RealmList<AssetTrailer>());
        directMetadata.realmGet$trailers().addAll(AssetTrailer.parse(MapValues.getMapList(params, "AD_LITRAILE")));
        // Season is read only as a number, so 2.0 becomes 2.
        directMetadata.realmSet$seasonNumber(MapValues.getDouble(params, "AD_SERIESEA", 0.0).intValue());
        // Episode is read as text first, with an empty default. If that gives null or empty, the
        // numeric form is used instead: 4.0 becomes "4", and the 0.0 default gives "0".
        directMetadata.realmSet$episodeNumber(MapValues.getString(params, "AD_SERIESEP", ""));
        if (directMetadata.realmGet$episodeNumber() == null || directMetadata.realmGet$episodeNumber().isEmpty()) {
            directMetadata.realmSet$episodeNumber(MapValues.getDouble(params, "AD_SERIESEP", 0.0).intValue() + "");
        }
        // Season must already be set before this line, because any nonzero season marks the asset
        // as a series. For example, season 2 with AD_ISSERIES false stores true.
        directMetadata.realmSet$isSerie(directMetadata.realmGet$seasonNumber() != 0 || MapValues.getBoolean(params, "AD_ISSERIES", false));
        directMetadata.realmSet$catchUpID(MapValues.getDouble(params, "SA_CATCHUP", 0.0).intValue());
        // vodType defaults to an empty string. Most other text fields in parse default to null.
        directMetadata.realmSet$vodType(MapValues.getString(params, "AD_VODMOD", ""));
        return directMetadata;
    }

    /**
     * Prefers the "duration" key over "TS_DURATION". The first key present is read as a number and
     * truncated, so 95.7 becomes 95. With neither key the field keeps its earlier value, 0 for a
     * new instance. params must not be null, since containsKey is called on it directly.
     */
    private static void setDuration(DirectMetadata directMetadata, Map<String, Object> params) {
        String title = "duration";
        if (!params.containsKey(title)) {
            title = "TS_DURATION";
            if (!params.containsKey(title)) {
                return;
            }
        }
        directMetadata.realmSet$duration(MapValues.getDouble(params, title, 0.0).intValue());
    }

    // The production year may arrive as a string or as a number
    private static void setProdYear(DirectMetadata directMetadata, Map<String, Object> params) {
        // If the string lookup throws, the value is read as a number instead: 1999.0 is stored as
        // "1999", while 0.0 leaves prodYear unset. An exception from the numeric lookup is caught
        // too, so a bad value never escapes parse, and prodYear then stays null.
        try {
            String prodYear = MapValues.getString(params, "TS_PRODYEAR", null);
            directMetadata.realmSet$prodYear(prodYear);
        } catch (Exception e) {
            e.toString();
            try {
                Double prodYear = MapValues.getDouble(params, "TS_PRODYEAR", 0.0);
                if (prodYear == 0.0) {
                    return;
                }
                directMetadata.realmSet$prodYear(Integer.toString(prodYear.intValue()));
            } catch (Exception exception) {
                exception.toString();
            }
        }
    }

    /**
     * The presence of a key, not its value, decides which one is read. AD_ASSTITLE wins whenever
     * it exists, and AD_ORITITLE is read only when it doesn't. With neither key the title stays
     * null for a new instance.
     */
    private static void setTitle(DirectMetadata directMetadata, Map<String, Object> params) {
        String title = "AD_ASSTITLE";
        if (!params.containsKey(title)) {
            title = "AD_ORITITLE";
            if (!params.containsKey(title)) {
                return;
            }
        }
        directMetadata.realmSet$title(MapValues.getString(params, title, null));
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public RealmList<String> getActors() {
        return realmGet$actors();
    }

    public String getAgeLimit() {
        return realmGet$ageLimit();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmList<String> getDirectors() {
        return realmGet$directors();
    }

    public int getDuration() {
        return realmGet$duration();
    }

    /**
     * Never returns null or empty: both are reported as "0", matching the constructor default.
     */
    public String getEpisode() {
        if (realmGet$episodeNumber() == null || realmGet$episodeNumber().isEmpty()) {
            return "0";
        }
        return realmGet$episodeNumber();
    }

    public RealmList<String> getGenres() {
        return realmGet$genres();
    }

    public String getImageID() {
        return realmGet$imageID();
    }

    public RealmList<LanguageItem> getLanguages() {
        return realmGet$languages();
    }

    public long getNextEpisode() {
        return realmGet$nextEpisode();
    }

    public String getProdYear() {
        return realmGet$prodYear();
    }

    public int getSeason() {
        return realmGet$seasonNumber();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public RealmList<AssetTrailer> getTrailers() {
        return realmGet$trailers();
    }

    public String getVodType() {
        return realmGet$vodType();
    }

    public String getaDCTRYNATI() {
        return realmGet$aDCTRYNATI();
    }

    public RealmList<String> getaDLIPRODUC() {
        return realmGet$aDLIPRODUC();
    }

    public String getaDTCMPRICE() {
        return realmGet$aDTCMPRICE();
    }

    public String gettSENDUTC() {
        return realmGet$tSENDUTC();
    }

    public String gettSRELEDATE() {
        return realmGet$tSRELEDATE();
    }

    public String gettSSTARTUTC() {
        return realmGet$tSSTARTUTC();
    }

    /**
     * Only a positive catch-up id counts, so 0, the default, gives false.
     */
    public boolean isCatchUp() {
        return realmGet$catchUpID() > 0;
    }

    /**
     * True when the flag is set or the season is nonzero, so setSerie(false) does not make this
     * false while a nonzero season is stored.
     */
    public boolean isSerie() {
        return realmGet$isSerie() || realmGet$seasonNumber() != 0;
    }

    public void setActors(RealmList<String> actors) {
        realmSet$actors(actors);
    }

    public void setAgeLimit(String ageLimit) {
        realmSet$ageLimit(ageLimit);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDirectors(RealmList<String> directors) {
        realmSet$directors(directors);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    /**
     * Appends to the current list instead of replacing it, so calling it twice keeps both sets of
     * entries, duplicates included. It relies on genres being non-null; both constructors and
     * parse start it as an empty list.
     */
    public void setGenres(List<String> genres) {
        realmGet$genres().addAll(genres);
    }

    public void setLanguages(RealmList<LanguageItem> languages) {
        realmSet$languages(languages);
    }

    public void setProdYear(String prodYear) {
        realmSet$prodYear(prodYear);
    }

    public void setSerie(boolean serie) {
        realmSet$isSerie(serie);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTrailers(RealmList<AssetTrailer> trailers) {
        realmSet$trailers(trailers);
    }

    public void setVodType(String vodType) {
        realmSet$vodType(vodType);
    }

    public void setaDCTRYNATI(String aDCTRYNATI) {
        realmSet$aDCTRYNATI(aDCTRYNATI);
    }

    public void setaDLIPRODUC(RealmList<String> aDLIPRODUC) {
        realmSet$aDLIPRODUC(aDLIPRODUC);
    }

    public void setaDTCMPRICE(String aDTCMPRICE) {
        realmSet$aDTCMPRICE(aDTCMPRICE);
    }

    public void settSENDUTC(String tSENDUTC) {
        realmSet$tSENDUTC(tSENDUTC);
    }

    public void settSRELEDATE(String tSRELEDATE) {
        realmSet$tSRELEDATE(tSRELEDATE);
    }

    public void settSSTARTUTC(String tSSTARTUTC) {
        realmSet$tSSTARTUTC(tSSTARTUTC);
    }

    /**
     * Labels values by their JSON keys. aDCTRYNATI, genres, trailers, imageID, nextEpisode,
     * season, episode, the series flag and the catch-up id are left out.
     */
    @Override
    public String toString() {
        return "DirectMetadata{" +
                "tS_STARTUTC = '" + realmGet$tSSTARTUTC() + '\'' +
                ",aD_SYNO600C = '" + realmGet$description() + '\'' +
                ",aD_CSASNAME = '" + realmGet$ageLimit() + '\'' +
                ",tS_ENDUTC = '" + realmGet$tSENDUTC() + '\'' +
                ",tS_PRODYEAR = '" + realmGet$prodYear() + '\'' +
                ",aD_TCMPRICE = '" + realmGet$aDTCMPRICE() + '\'' +
                ",aD_LIACTORS = '" + realmGet$actors() + '\'' +
                ",aD_LIREALIS = '" + realmGet$directors() + '\'' +
                ",tS_RELEDATE = '" + realmGet$tSRELEDATE() + '\'' +
                ",aD_LIASMEDI = '" + realmGet$languages() + '\'' +
                ",aD_LIPRODUC = '" + realmGet$aDLIPRODUC() + '\'' +
                ",tS_DURATION = '" + realmGet$duration() + '\'' +
                ",aD_ASSTITLE = '" + realmGet$title() + '\'' +
                ",aD_VODMOD = '" + realmGet$vodType() + '\'' +
                "}";
    }

    /**
     * This write order is what the Parcel constructor reads back, one value for one, so the two
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$tSSTARTUTC());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$ageLimit());
        dest.writeString(realmGet$tSENDUTC());
        dest.writeString(realmGet$prodYear());
        dest.writeString(realmGet$aDTCMPRICE());
        dest.writeString(realmGet$tSRELEDATE());
        dest.writeString(realmGet$aDCTRYNATI());
        dest.writeInt(realmGet$duration());
        dest.writeString(realmGet$episodeNumber());
        dest.writeInt(realmGet$seasonNumber());
        // Writes the stored flag, not isSerie(). The season written above still makes isSerie()
        // true after reading back when it is nonzero.
        dest.writeByte((byte) (realmGet$isSerie() ? 1 : 0));
        dest.writeInt(realmGet$catchUpID());
        dest.writeString(realmGet$vodType());
    }

    /**
     * The realmGet$/realmSet$ pairs below are plain field accessors. Every other method goes
     * through them, so an override in a RealmObjectProxy subclass applies to all field access.
     */
    @Override
    public String realmGet$aDCTRYNATI() {
        return this.aDCTRYNATI;
    }

    @Override
    public RealmList realmGet$aDLIPRODUC() {
        return this.aDLIPRODUC;
    }

    @Override
    public String realmGet$aDTCMPRICE() {
        return this.aDTCMPRICE;
    }

    @Override
    public RealmList realmGet$actors() {
        return this.actors;
    }

    @Override
    public String realmGet$ageLimit() {
        return this.ageLimit;
    }

    @Override
    public int realmGet$catchUpID() {
        return this.catchUpID;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public RealmList realmGet$directors() {
        return this.directors;
    }

    @Override
    public int realmGet$duration() {
        return this.duration;
    }

    @Override
    public String realmGet$episodeNumber() {
        return this.episodeNumber;
    }

    @Override
    public RealmList realmGet$genres() {
        return this.genres;
    }

    @Override
    public String realmGet$imageID() {
        return this.imageID;
    }

    @Override
    public boolean realmGet$isSerie() {
        return this.isSerie;
    }

    @Override
    public RealmList realmGet$languages() {
        return this.languages;
    }

    @Override
    public long realmGet$nextEpisode() {
        return this.nextEpisode;
    }

    @Override
    public String realmGet$prodYear() {
        return this.prodYear;
    }

    @Override
    public int realmGet$seasonNumber() {
        return this.seasonNumber;
    }

    @Override
    public String realmGet$tSENDUTC() {
        return this.tSENDUTC;
    }

    @Override
    public String realmGet$tSRELEDATE() {
        return this.tSRELEDATE;
    }

    @Override
    public String realmGet$tSSTARTUTC() {
        return this.tSSTARTUTC;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public RealmList realmGet$trailers() {
        return this.trailers;
    }

    @Override
    public String realmGet$vodType() {
        return this.vodType;
    }

    /**
     * Setters store the reference they are given, including null. Lists are assigned, not copied.
     */
    @Override
    public void realmSet$aDCTRYNATI(String aDCTRYNATI) {
        this.aDCTRYNATI = aDCTRYNATI;
    }

    @Override
    public void realmSet$aDLIPRODUC(RealmList aDLIPRODUC) {
        this.aDLIPRODUC = aDLIPRODUC;
    }

    @Override
    public void realmSet$aDTCMPRICE(String aDTCMPRICE) {
        this.aDTCMPRICE = aDTCMPRICE;
    }

    @Override
    public void realmSet$actors(RealmList actors) {
        this.actors = actors;
    }

    @Override
    public void realmSet$ageLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }

    @Override
    public void realmSet$catchUpID(int catchUpID) {
        this.catchUpID = catchUpID;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$directors(RealmList directors) {
        this.directors = directors;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$episodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public void realmSet$genres(RealmList genres) {
        this.genres = genres;
    }

    @Override
    public void realmSet$imageID(String imageID) {
        this.imageID = imageID;
    }

    @Override
    public void realmSet$isSerie(boolean isSerie) {
        this.isSerie = isSerie;
    }

    @Override
    public void realmSet$languages(RealmList languages) {
        this.languages = languages;
    }

    @Override
    public void realmSet$nextEpisode(long nextEpisode) {
        this.nextEpisode = nextEpisode;
    }

    @Override
    public void realmSet$prodYear(String prodYear) {
        this.prodYear = prodYear;
    }

    @Override
    public void realmSet$seasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public void realmSet$tSENDUTC(String tSENDUTC) {
        this.tSENDUTC = tSENDUTC;
    }

    @Override
    public void realmSet$tSRELEDATE(String tSRELEDATE) {
        this.tSRELEDATE = tSRELEDATE;
    }

    @Override
    public void realmSet$tSSTARTUTC(String tSSTARTUTC) {
        this.tSSTARTUTC = tSSTARTUTC;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trailers(RealmList trailers) {
        this.trailers = trailers;
    }

    @Override
    public void realmSet$vodType(String vodType) {
        this.vodType = vodType;
    }
}
