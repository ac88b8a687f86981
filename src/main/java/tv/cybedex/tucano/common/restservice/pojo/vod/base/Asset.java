/*
 * Gson fills this model of a video-on-demand asset: catalog and category lists, direct metadata,
 * flags, paths, a seek time and a validity end date. Most members only read or write a field.
 * getIdAsset and isSerie derive their results from more than one field. For a series entry, the id
 * the app uses comes from idCatalog rather than idAsset. The series test also accepts a type of
 * "SERIES". channelID has no annotation, so it keeps its default of -1 unless the JSON has a key
 * with the same name or setChannelID is called.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.content.category.VodItem;

public class Asset {
    @SerializedName("catalog")
    private List<Integer> catalog;
    @SerializedName("categories")
    private List<VodItem> categories;
    @SerializedName("category")
    private List<Integer> category;
    @SerializedName("directMetadata")
    private DirectMetadata directMetadata;
    @SerializedName("downloadable")
    private boolean downloadable;
    @SerializedName("idAsset")
    private long idAsset;
    /**
     * Gson falls back to the field name as the key, so only a "channelID" key overrides the -1
     * default.
     */
    private long channelID = -1;
    @SerializedName("idLanguage")
    private String idLanguage;
    @SerializedName("moralityLevel")
    private int moralityLevel;
    /**
     * -1 stays as the value when the response has no idCatalog key, because Gson starts from the
     * no-argument constructor.
     */
    @SerializedName("idCatalog")
    private long idCatalog = -1;
    @SerializedName("name")
    private String name;
    @SerializedName("negpath")
    private List<String> negpath;
    @SerializedName("packageIds")
    private List<Integer> packageIds;
    @SerializedName("path")
    private List<String> path;
    /**
     * The raw flag that getIdAsset reads. isSerie also checks type.
     */
    @SerializedName("serie")
    private boolean serie = false;
    /**
     * Boxed, so this is null when the key is absent rather than 0.
     */
    @SerializedName("seekTime")
    private Integer seekTime;
    @SerializedName("type")
    private String type;
    @SerializedName("validityEndDate")
    private String validityEndDate;

    public List<Integer> getCatalog() {
        return catalog;
    }

    public List<VodItem> getCategories() {
        return categories;
    }

    public List<Integer> getCategory() {
        return category;
    }

    public long getChannelID() {
        return channelID;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    public long getIdAsset() {
        // Only the serie field chooses the id, not type. With serie true, idCatalog 17 and idAsset
        // 5, this returns 17. An asset whose type is "SERIES" but whose serie flag is false
        // returns idAsset.
        return serie ? idCatalog : idAsset;
    }

    public String getIdLanguage() {
        return idLanguage;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    public String getName() {
        return name;
    }

    public List<String> getNegpath() {
        return negpath;
    }

    public List<Integer> getPackageIds() {
        return packageIds;
    }

    public List<String> getPath() {
        return path;
    }

    public Integer getSeekTime() {
        return seekTime;
    }

    public String getType() {
        return type;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isSerie() {
        // True if either the flag is set or type is exactly "SERIES", with a case-sensitive match
        // that treats a null type as not a series.
        return serie || "SERIES".equals(type);
    }

    /**
     * Returns the date text exactly as received, or null when absent.
     */
    public String isValidityEndDate() {
        return validityEndDate;
    }

    public void setCatalog(List<Integer> catalog) {
        this.catalog = catalog;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }

    public void setChannelID(long channelID) {
        this.channelID = channelID;
    }

    public void setDirectMetadata(DirectMetadata directMetadata) {
        this.directMetadata = directMetadata;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setIdAsset(long idAsset) {
        this.idAsset = idAsset;
    }

    public void setIdLanguage(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    public void setMoralityLevel(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    public void setNegpath(List<String> negpath) {
        this.negpath = negpath;
    }

    public void setPackageIds(List<Integer> packageIds) {
        this.packageIds = packageIds;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setSeekTime(Integer seekTime) {
        this.seekTime = seekTime;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    @Override
    public String toString() {
        // Prints the raw idAsset, not getIdAsset, and throws NullPointerException when
        // directMetadata is null.
        return idAsset + " - " + directMetadata.getTitle();
    }
}
