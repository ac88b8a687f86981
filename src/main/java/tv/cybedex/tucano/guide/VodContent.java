/*
 * Persists one VOD asset in Realm, can be written to and rebuilt from a Parcel, and is exposed as
 * a VodItem and Favoritable. Instances come from a HomeContentItem's first entry, a Parcel, a map
 * or an Asset; every constructor first resets morality level and sort order to 0 and the type name
 * to "". Most display values delegate to DirectMetadata and fall back to a default when it is
 * null. Series, season, episode and last-path ids come from splitting the first path on "/", and
 * equality and hashing use only the asset id.
 */
package tv.cybedex.tucano.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.Content;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.ContentItem;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.AssetTrailer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;
import tv.cybedex.tucano.content.VodItem;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.feature.favorites.Favoritable;

public class VodContent extends RealmObject
        implements Parcelable,
        VodItem,
        Favoritable {

    /**
     * Reads only the first ContentItem, so the list must hold at least one entry. If that entry's
     * Content is null, only the defaults are set and the asset id stays 0. List fields get fresh
     * RealmLists only when the source list is non-null; otherwise they stay null, and getPaths
     * then returns null. Sort order is never taken from the source.
     */
    public VodContent(HomeContentItem contentItem) {
        setMoralityLevel(0);
        setSortOrder(0);
        setTypeName("");
        List<ContentItem> itemList = contentItem.getContent();
        Content content = itemList.get(0).getContent();
        if(content != null) {
            setDownloadable(content.isDownloadable());
            setSeekTimeValue(content.getSeekTime());
            if (content.getCatalog() != null) {
                setCatalog(new RealmList<Integer>());
                getCatalog().addAll(content.getCatalog());
            }
            setValidityEndDate(content.isValidityEndDate());
            if (content.getPackageIds() != null) {
                setPackageIds(new RealmList<Integer>());
                getPackageIds().addAll(content.getPackageIds());
            }
            setTrailer(content.getTrailer());
            if (content.getPath() != null) {
                setPath(new RealmList<String>());
                getPathList().addAll(content.getPath());
            }
            setMoralityLevel(content.getMoralityLevel());
            if (content.getNegpath() != null) {
                setNegpath(new RealmList<String>());
                getNegpath().addAll(content.getNegpath());
            }
            setIdLanguage(content.getIdLanguage());
            if (content.getCategory() != null) {
                setCategory(new RealmList<Integer>());
                getCategory().addAll(content.getCategory());
            }
            setDirectMetadata(content.getDirectMetadata());
            setIdAsset(content.getIdAsset());
            setTypeName("");
        }
    }

    private int moralityLevel;

    /**
     * Gson maps the JSON key "idAsset" onto this field; equals, hashCode, getId, getAssetId and
     * getImageId all derive from it.
     */
    @SerializedName("idAsset")
    private long assetId;

    private boolean downloadable;
    /**
     * Boxed so that absence can be kept: getSeekTime reports null as 0, and writeToParcel records
     * a presence byte before the value.
     */
    private Integer seekTime;
    private RealmList<Integer> catalog;
    private String validityEndDate;
    private RealmList<Integer> packageIds;
    private String trailer;
    /**
     * Each entry is a "/"-separated id path; only the first entry feeds getSeriesId, getSeasonId,
     * getEpisodeId, getLastPathId and getEffectiveId, while getSeriesIdByPrefix scans every entry.
     */
    private RealmList<String> path;
    private RealmList<String> negpath;
    private String idLanguage;
    private RealmList<Integer> category;
    private DirectMetadata directMetadata;
    /**
     * Set to "" by default and filled from the source only by the map and Asset constructors;
     * getType does not read it and returns 0.
     */
    private String type;

    private int sortOrder;

    public boolean isDownloadable() {
        return downloadable;
    }

    public long getAssetIdLong() {
        return getIdAsset();
    }

    @Override
    public int getCatchUpType() {
        // Returns 511 when the metadata flags catch-up, and 512 otherwise, including when there is
        // no metadata. getLandscapeImage uses the result as its image type.
        return directMetadata != null && directMetadata.isCatchUp() ? 511 : 512;
    }

    public RealmList<String> getNegpath() {
        return negpath;
    }

    public String getTrailer() {
        return trailer;
    }

    public List<Integer> getCatalogIds() {
        return getCatalog();
    }

    @Override
    public String toString() {
        return getDirectMetadata() != null ? getDirectMetadata().getTitle() : super.toString();
    }

    public String getDirectImageId() {
        return getDirectMetadata() != null ? getDirectMetadata().getImageID() : null;
    }

    public VodContent() {
        setMoralityLevel(0);
        setSortOrder(0);
        setTypeName("");
    }

    public Integer getSeekTimeOrNull() {
        return seekTime;
    }

    public String getTypeValue() {
        return getTypeName();
    }

    public void setIdLanguage(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    public boolean isDownloadableAsset() {
        return isDownloadable();
    }

    @Override
    public int getDefaultType() {
        return 510;
    }

    /**
     * For a series, returns the second-to-last segment of the first path, e.g. "12/345/678" gives
     * 345, and a one-segment path gives 0. Other assets return the asset id. Unlike getSeriesId,
     * nothing is caught here, so a null or empty path list or a non-numeric segment throws to the
     * caller.
     */
    @Override
    public long getEffectiveId() {
        if (isSerie()) {
            String path = getPaths().get(0);
            String[] subpaths = path.split("/");
            if (subpaths == null || subpaths.length < 2) {
                return 0;
            }

            return Long.parseLong(subpaths[subpaths.length - 2]);

        } else {
            return getIdAsset();
        }
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    @Override
    public long getAssetId() {
        return getIdAsset();
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public List<String> getPaths() {
        return getPathList();
    }

    /**
     * Parses the metadata's tSENDUTC text as yyyy-MM-dd HH:mm:ss and returns whole epoch seconds,
     * e.g. "1970-01-01 00:01:40" gives 100. Missing metadata and null or unparsable text all reach
     * the catch, which logs and returns 0. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared.
     */
    public long getEndUtcTime() {
        try {
            String utcTime = getDirectMetadata().gettSENDUTC();
            // The text is read as UTC, whatever the device's default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(utcTime);
            return date.getTime() / 1000;
        } catch (Exception e) {
            Timber.e(e);
            return 0;
        }
    }

    /**
     * Collects each trailer's media id in list order into a new list, which is empty when the
     * metadata or its trailer list is null or empty.
     */
    public List<String> getTrailerIds() {
        if (getDirectMetadata() != null) {
            RealmList<AssetTrailer> trailers = getDirectMetadata().getTrailers();
            List<String> trailerIds = new ArrayList<>(trailers != null ? trailers.size() : 0);
            if (trailers != null && !trailers.isEmpty()) {
                for (AssetTrailer trailer : trailers) {
                    trailerIds.add(trailer.getIdMedia());
                }
            }
            return trailerIds;
        }
        return new ArrayList<>();
    }

    /**
     * Same parsing as getEndUtcTime, applied to tSSTARTUTC, with 0 for any failure.
     */
    public long getStartUtcTime() {
        try {
            String utcTime = getDirectMetadata().gettSSTARTUTC();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(utcTime);
            return date.getTime() / 1000;
        } catch (Exception e) {
            Timber.e(e);
            return 0;
        }
    }

    @Override
    public String getReleaseDate() {
        return getDirectMetadata() != null ? getDirectMetadata().gettSRELEDATE() : null;
    }

    /**
     * For a series, returns the last segment of the first path, e.g. "12/345/678" gives 678.
     * Non-series assets, a null or empty path list and non-numeric segments all give 0.
     */
    @Override
    public long getEpisodeId() {
        if (!isSerie()) {
            return 0;
        }

        try {
            String path = getPaths().get(0);
            String[] subpaths = (path).split("/");
            return Long.parseLong(subpaths[subpaths.length - 1]);

        } catch (Exception e) {
        }
        return 0;
    }

    public void setPath(RealmList<String> path) {
        this.path = path;
    }

    public void setDirectMetadata(DirectMetadata directMetadata) {
        this.directMetadata = directMetadata;
    }

    public void setCatalog(RealmList<Integer> catalog) {
        this.catalog = catalog;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public String getTypeName() {
        return type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPackageIds(RealmList<Integer> packageIds) {
        this.packageIds = packageIds;
    }

    public void setIdAsset(long idAsset) {
        this.assetId = idAsset;
    }

    public void setSeekTime(int seekTime) {
        this.setSeekTimeValue(seekTime);
    }

    public void setSeekTimeValue(Integer seekTime) {
        this.seekTime = seekTime;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RealmList<String> getPathList() {
        return path;
    }

    /**
     * Two instances are equal whenever their asset ids match, whatever their metadata, paths or
     * other fields; hashCode uses the same id to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodContent)) return false;

        VodContent vodContent = (VodContent) o;

        return !(getIdAsset() != vodContent.getIdAsset());

    }

    public long getIdAsset() {
        return assetId;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setSortOrderValue(int position) {
        setSortOrder(position);
    }

    @Override
    public String getDescription() {
        return getDirectMetadata() != null ? getDirectMetadata().getDescription() : null;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    @Override
    public int getDuration() {
        return getDirectMetadata() != null ? getDirectMetadata().getDuration() : 0;
    }

    @Override
    public String getEpisode() {
        return getDirectMetadata() != null ? getDirectMetadata().getEpisode() : "0";
    }

    public String getLanguage() {
        return getIdLanguage();
    }

    @Override
    public List<String> getGenres() {
        return getDirectMetadata() != null ? getDirectMetadata().getGenres() : new ArrayList<>();
    }

    @Override
    public long getId() {
        return getIdAsset();
    }

    public String getImageId() {
        return String.valueOf(getIdAsset());
    }

    @Override
    public int getMoralityLevel() {
        return moralityLevel;
    }

    public void setMoralityLevel(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    public long getNextEpisode() {
        return getDirectMetadata() != null ? getDirectMetadata().getNextEpisode() : -1;
    }

    @Override
    public int getOrder() {
        return getSortOrder();
    }

    // -1 means the default path; otherwise the path whose first segment equals the absolute id is used
    public long getSeriesIdByPrefix(int extractId) {
        if (extractId == -1) {
            return getSeriesId();
        }

        try {
            List<String> paths = getPaths();
            // Negative ids match like positive ones, so -12 and 12 both look for a path starting
            // with "12", and "12/345/678" then gives 345. No match falls back to getSeriesId. Any
            // exception, such as a one-segment match or a null path list, returns 0.
            String abs = String.valueOf(Math.abs(extractId));
            for (String serialPath : paths) {
                String[] subpaths = (serialPath).split("/");
                if (subpaths[0].equals(abs)) {
                    return Long.parseLong(subpaths[subpaths.length - 2]);
                }
            }

            return getSeriesId();

        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getSeason() {
        return getDirectMetadata() != null ? getDirectMetadata().getSeason() : 0;
    }

    @Override
    public String getSynopsis() {
        // Same text as getDescription, but "" instead of null when there is no metadata.
        return getDirectMetadata() != null ? getDirectMetadata().getDescription() : "";
    }

    @Override
    public String getTitle() {
        return getDirectMetadata() != null ? getDirectMetadata().getTitle() : null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getVodType() {
        // Returns "" when the metadata or its VOD type is missing, so the result is never null.
        return (getDirectMetadata() != null && getDirectMetadata().getVodType() != null) ? getDirectMetadata().getVodType() : "";
    }

    /**
     * Builds a new builder on each call: object id from getImageId, type from getCatchUpType as
     * text ("511" or "512"), 640 by 360 with ratio 169.
     */
    @Override
    public ImageUriBuilder getLandscapeImage() {
        ImageUriBuilder uri = new ImageUriBuilder();
        uri.withObjectId(getImageId());
        uri.withType(getCatchUpType() + "");
        uri.withWidth(640);
        uri.withHeight(360);
        uri.withRatio(169);
        return uri;
    }

    public List<Integer> getPackageIdList() {
        return getPackageIds();
    }

    /**
     * Returns the last segment of the first path as a number, e.g. "12/345/678" gives 678. It
     * gives -1 when the list is null or empty or the path has fewer than two segments, so "678"
     * gives -1. Integer.decode also accepts 0x hex and leading-0 octal, so "010" gives 8, and a
     * non-numeric segment throws NumberFormatException.
     */
    @Override
    public long getLastPathId() {
        if (getPathList() == null || getPathList().isEmpty()) {
            return -1;
        }

        final String[] split = getPathList().get(0).split("/");
        if (split.length >= 2) {
            return Integer.decode(split[split.length - 1]);
        }

        return -1;
    }

    /**
     * Casting to int keeps only the low 32 bits of the id, so different ids can share a hash;
     * equals still tells them apart.
     */
    @Override
    public int hashCode() {
        return (int) getIdAsset();
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; changing one side alone
     * shifts every later read. Seek time is a presence byte, 0 for null, followed by the int.
     * Catalog, package ids, paths, negpath, category, type and sort order are not written, so they
     * do not survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getIdAsset());
        dest.writeByte((byte) (isDownloadable() ? 1 : 0));
        if (getSeekTimeOrNull() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(getSeekTimeOrNull());
        }
        dest.writeString(getValidityEndDate());
        dest.writeString(getTrailer());
        dest.writeInt(moralityLevel);
        dest.writeString(getIdLanguage());
        dest.writeValue(getDirectMetadata());
    }

    public RealmList<Integer> getCategory() {
        return category;
    }

    @Override
    public boolean isSerie() {
        return getDirectMetadata() != null && getDirectMetadata().isSerie();
    }

    /**
     * Maps a missing seek time to 0; getSeekTimeOrNull tells absence from zero.
     */
    @Override
    public Integer getSeekTime() {
        return getSeekTimeOrNull() == null ? 0 : getSeekTimeOrNull();
    }

    public RealmList<Integer> getCatalog() {
        return catalog;
    }

    public String getIdLanguage() {
        return idLanguage;
    }

    public void setTypeName(String type) {
        this.type = type;
    }

    /**
     * For a series, returns the second-to-last segment of the first path, e.g. "12/345/678" gives
     * 345. Non-series assets and any parsing failure, including a one-segment path, give 0.
     */
    @Override
    public long getSeriesId() {
        if (!isSerie()) {
            return 0;
        }

        try {
            String path = getPaths().get(0);
            String[] subpaths = (path).split("/");
            return Long.parseLong(subpaths[subpaths.length - 2]);

        } catch (Exception e) {
        }
        return 0;

    }

    /**
     * Reads the third-to-last segment of the first path, e.g. "12/345/678" gives 12. It returns -1
     * for a null or empty list, fewer than three segments or a non-numeric segment, and it does
     * not check isSerie.
     */
    @Override
    public long getSeasonId() {
        if (getPathList() == null || getPathList().isEmpty()) {
            return -1;
        }

        final String[] split = getPathList().get(0).split("/");
        if (split.length >= 3) {
            try {
                return Integer.decode(split[split.length - 3]);
            } catch (NumberFormatException ignored) {
                // Not a number: no season id.
            }
        }

        return -1;
    }

    /**
     * The non-series, non-catch-up branch goes through getDefaultType, so changing that value also
     * changes this result and the poster image type.
     */
    @Override
    public int getStreamType() {
        // Series use the category type (540), catch-up assets use 511 and all others use 510.
        return isSerie() ? tv.cybedex.tucano.content.category.VodItem.getDefaultHeight() : (directMetadata != null && directMetadata.isCatchUp() ? 511 : getDefaultType());
    }

    public void setNegpath(RealmList<String> negpath) {
        this.negpath = negpath;
    }

    public RealmList<Integer> getPackageIds() {
        return packageIds;
    }

    public void setCategory(RealmList<Integer> category) {
        this.category = category;
    }

    /**
     * Unlike getLandscapeImage, the type is fixed at getDefaultType ("510") and does not depend on
     * catch-up; the size is 200 by 300 with ratio 23.
     */
    @Override
    public ImageUriBuilder getPosterImage() {
        ImageUriBuilder uri = new ImageUriBuilder();
        uri.withObjectId(getImageId());
        uri.withType(getDefaultType() + "");
        uri.withWidth(200);
        uri.withHeight(300);
        uri.withRatio(23);
        return uri;
    }

    public static final Creator<VodContent> CREATOR = new Creator<VodContent>() {
        @Override
        public VodContent createFromParcel(Parcel in) {
            return new VodContent(in);
        }

        @Override
        public VodContent[] newArray(int size) {
            return new VodContent[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; a 0 byte means seek time is null, otherwise
     * the int follows. Fields the parcel does not carry keep their defaults or stay null.
     */
    protected VodContent(Parcel in) {
        setMoralityLevel(0);
        setSortOrder(0);
        setTypeName("");

        setIdAsset(in.readLong());
        setDownloadable(in.readByte() != 0);
        setSeekTimeValue(in.readByte() == 0 ? null : in.readInt());
        setValidityEndDate(in.readString());
        setTrailer(in.readString());
        setMoralityLevel(in.readInt());
        setIdLanguage(in.readString());
        setDirectMetadata((DirectMetadata) in.readValue(DirectMetadata.class.getClassLoader()));
    }

    /**
     * Every list field gets a fresh RealmList here, so none stays null. Numbers are read as Double
     * and cut to int by intValue, which truncates toward zero, so 12.9 becomes 12. validityEndDate
     * stores that int's decimal text, so 1700000000.0 becomes "1700000000". Sort order is not
     * read.
     */
    public VodContent(Map<String, Object> map) {
        setMoralityLevel(0);
        setSortOrder(0);
        setTypeName("");
        setDownloadable(MapValues.getBoolean(map, "downloadable", false));
        setSeekTimeValue(MapValues.getDouble(map, "seekTime", 0.0d).intValue());
        setCatalog(new RealmList<Integer>());
        getCatalog().addAll(MapValues.getIntList(map, "catalog", new ArrayList<Integer>()));
        setValidityEndDate(Integer.toString(MapValues.getDouble(map, "validityEndDate", 0.0d).intValue()));
        setPackageIds(new RealmList<Integer>());
        getPackageIds().addAll(MapValues.getIntList(map, "packageIds", new ArrayList<Integer>()));
        setPath(new RealmList<String>());
        getPathList().addAll(MapValues.getStringList(map, "path", new ArrayList<String>()));
        setMoralityLevel(MapValues.getDouble(map, "moralityLevel", 0.0d).intValue());
        setNegpath(new RealmList<String>());
        getNegpath().addAll(MapValues.getStringList(map, "negpath", new ArrayList<String>()));
        setIdLanguage(MapValues.getString(map, "idLanguage", (String)null));
        setCategory(new RealmList<Integer>());
        getCategory().addAll(MapValues.getIntList(map, "category", new ArrayList<Integer>()));
        setDirectMetadata(DirectMetadata.parse(MapValues.getMap(map, "directMetadata", (Map<String, Object>)null)));
        setIdAsset(MapValues.getDouble(map, "idAsset", 0.0d).intValue());
        setTypeName(MapValues.getString(map, "type", ""));
        
    }

    /**
     * Each list is created only when the asset's list is non-null. A series asset without direct
     * metadata gets new metadata, marked as a series and titled with the asset name. Its path list
     * is then rebuilt with one "idAsset/categoryId" entry per category, replacing the copied
     * paths. For example, asset 77 with categories 5 and 9 gets "77/5" and "77/9", so
     * getLastPathId gives 5 and getSeasonId gives -1. No categories leave the list empty.
     */
    public VodContent(Asset asset) {
        setMoralityLevel(0);
        setSortOrder(0);
        setTypeName("");

        setDownloadable(asset.isDownloadable());
        setSeekTimeValue(asset.getSeekTime());
        if (asset.getCatalog() != null) {
            setCatalog(new RealmList<Integer>());
            getCatalog().addAll(asset.getCatalog());
        }
        setValidityEndDate(asset.isValidityEndDate());
        if (asset.getPackageIds() != null) {
            setPackageIds(new RealmList<Integer>());
            getPackageIds().addAll(asset.getPackageIds());
        }
        if (asset.getPath() != null) {
            setPath(new RealmList<String>());
            getPathList().addAll(asset.getPath());
        }
        setMoralityLevel(asset.getMoralityLevel());
        if (asset.getNegpath() != null) {
            setNegpath(new RealmList<String>());
            getNegpath().addAll(asset.getNegpath());
        }
        setIdLanguage(asset.getIdLanguage());
        if (asset.getCategory() != null) {
            setCategory(new RealmList<Integer>());
            getCategory().addAll(asset.getCategory());
        }
        if (asset.isSerie() && asset.getDirectMetadata() == null) {
            setDirectMetadata(new DirectMetadata());
            getDirectMetadata().setSerie(true);
            getDirectMetadata().setTitle(asset.getName());
            setPath(new RealmList<String>());
            int size = asset.getCategories() == null ? 0 : asset.getCategories().size();
            for (int i = 0; i < size; i++) {
                getPathList().add(asset.getIdAsset()
                        + "/"
                        + asset.getCategories().get(i).getId());
            }
        } else {
            setDirectMetadata(asset.getDirectMetadata());
        }
        setIdAsset(asset.getIdAsset());
        setTypeName(asset.getType());
    }
}
