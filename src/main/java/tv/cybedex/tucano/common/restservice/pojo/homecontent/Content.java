/*
 * Gson-mapped description of one content entry (asset, channel, metadata, playback permissions and
 * paths), with plain getters and setters for each field. Gson fills it by the JSON keys in the
 * annotations; primitive fields keep 0 or false when a key is absent, while object fields stay
 * null. Only getURL alters a value on read, turning a null URL into an empty string.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class Content {
    @SerializedName("allowRecording")
    private boolean allowRecording;
    // The JSON key is id_advertising, unlike the camelCase keys around it, so renaming this
    // annotation breaks parsing of this value.
    @SerializedName("id_advertising")
    private int idAdvertising;
    @SerializedName("allowTimeshift")
    private boolean allowTimeshift;
    @SerializedName("moralityLevel")
    private int moralityLevel;
    @SerializedName("synopsis")
    private String synopsis;
    // int fields such as idAsset and idChannel read 0 when the key is missing, so 0 cannot be told
    // apart from an absent id.
    @SerializedName("idChannel")
    private int idChannel;
    // Boxed so that a missing seekTime stays null rather than becoming 0, letting callers tell no
    // value from an explicit 0.
    @SerializedName("seekTime")
    private Integer seekTime;
    @SerializedName("idAsset")
    private int idAsset;
    @SerializedName("directMetadata")
    private DirectMetadata directMetadata;
    // The JSON key isFta matches the field name; its getter is isIsFta.
    @SerializedName("isFta")
    private boolean isFta;
    @SerializedName("idLanguage")
    private String idLanguage;
    @SerializedName("downloadable")
    private boolean downloadable;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    // category, catalog and packageIds are integer lists left null when absent; getters return the
    // same list instance, so changes made by a caller are seen here.
    @SerializedName("category")
    private List<Integer> category;
    @SerializedName("validityEndDate")
    private String validityEndDate;
    // Initialized to false, which Gson keeps when the key is absent because the class has a
    // no-argument constructor.
    @SerializedName("serie")
    private boolean serie = false;
    @SerializedName("catalog")
    private List<Integer> catalog;
    @SerializedName("packageIds")
    private List<Integer> packageIds;
    @SerializedName("trailer")
    private String trailer;
    // path and negpath are plain string lists taken from JSON as is; nothing here checks or
    // combines them.
    @SerializedName("path")
    private List<String> path;
    @SerializedName("type")
    private String type;
    @SerializedName("negpath")
    private List<String> negpath;

    public List<Integer> getCatalog() {
        return catalog;
    }

    public List<Integer> getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    public int getIdAdvertising() {
        return idAdvertising;
    }

    public int getIdAsset() {
        return idAsset;
    }

    public int getIdChannel() {
        return idChannel;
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

    // May return null; unboxing it straight into an int throws NullPointerException.
    public Integer getSeekTime() {
        return seekTime;
    }

    // Declared as Object although the field is a String, so callers need a cast or toString to use
    // the text.
    public Object getSynopsis() {
        return synopsis;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getType() {
        return type;
    }

    // Never returns null: a missing or null url comes back as an empty string, so callers can call
    // string methods on it directly. Example: after setURL(null), getURL() returns "".
    public String getURL() {
        return url == null ? "" : url;
    }

    public boolean isAllowRecording() {
        return allowRecording;
    }

    public boolean isAllowTimeshift() {
        return allowTimeshift;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isIsFta() {
        return isFta;
    }

    public boolean isSerie() {
        return serie;
    }

    // Returns the validity end date as the raw JSON string, or null when absent; no date parsing
    // happens here.
    public String isValidityEndDate() {
        return validityEndDate;
    }

    public void setAllowRecording(boolean allowRecording) {
        this.allowRecording = allowRecording;
    }

    public void setAllowTimeshift(boolean allowTimeshift) {
        this.allowTimeshift = allowTimeshift;
    }

    public void setCatalog(List<Integer> catalog) {
        this.catalog = catalog;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectMetadata(DirectMetadata directMetadata) {
        this.directMetadata = directMetadata;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setIdAdvertising(int idAdvertising) {
        this.idAdvertising = idAdvertising;
    }

    public void setIdAsset(int idAsset) {
        this.idAsset = idAsset;
    }

    public void setIdChannel(int idChannel) {
        this.idChannel = idChannel;
    }

    public void setIdLanguage(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    public void setIsFta(boolean isFta) {
        this.isFta = isFta;
    }

    public void setMoralityLevel(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    public void setName(String name) {
        this.name = name;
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

    // Accepts null, which getSeekTime then returns unchanged.
    public void setSeekTime(Integer seekTime) {
        this.seekTime = seekTime;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setType(String type) {
        this.type = type;
    }

    // A null stored here is still read back as an empty string by getURL.
    public void setURL(String url) {
        this.url = url;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    // Lists every field; lists print through List.toString and directMetadata through its own
    // toString, so output grows with path and category lengths.
    @Override
    public String toString() {
        return "Content{" +
                "id_advertising = '" + idAdvertising + '\'' +
                "url = '" + url + '\'' +
                ",description = '" + description + '\'' +
                "downloadable = '" + downloadable + '\'' +
                ",seekTime = '" + seekTime + '\'' +
                ",catalog = '" + catalog + '\'' +
                ",idAsset = '" + idAsset + '\'' +
                ",validityEndDate = '" + validityEndDate + '\'' +
                ",packageIds = '" + packageIds + '\'' +
                ",trailer = '" + trailer + '\'' +
                ",path = '" + path + '\'' +
                ",moralityLevel = '" + moralityLevel + '\'' +
                ",negpath = '" + negpath + '\'' +
                ",idLanguage = '" + idLanguage + '\'' +
                ",category = '" + category + '\'' +
                ",directMetadata = '" + directMetadata + '\'' +
                "allowRecording = '" + allowRecording + '\'' +
                ",idChannel = '" + idChannel + '\'' +
                ",isFta = '" + isFta + '\'' +
                ",name = '" + name + '\'' +
                ",allowTimeshift = '" + allowTimeshift + '\'' +
                ",synopsis = '" + synopsis + '\'' +
                ",type = '" + type + '\'' +
                "}";
    }
}
