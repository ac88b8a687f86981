/*
 * Mutable holder of what a player needs about one program. Channel id, name, duration and live
 * flag are fixed at construction. Description, image, stream and license URLs, progress and DRM
 * fields are set afterwards.
 */
package tv.cybedex.tucano.player.base;

public class ProgramInfo {

    private String channelId;
    private String channelName;
    /**
     * These optional fields start null and stay null until their setters run, so readers must
     * handle null.
     */
    private String description = null;
    private String imageUrl = null;
    private String streamUrl = null;
    private String licenseUrl = null;
    private int duration;
    /**
     * Starts at zero. Like duration it is a plain int, with no unit or range check here.
     */
    private int progress = 0;
    private boolean live;

    public ProgramInfo(String channelId, String channelName, int duration, boolean live) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.duration = duration;
        this.live = live;
    }

    /**
     * Both version methods are static and return 2, independent of any instance state.
     */
    public static int getSchemaVersion() {
        return 2;
    }

    public static int getMinVersion() {
        return 2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public int getProgress() {
        return progress;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getDuration() {
        return duration;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isLive() {
        return live;
    }

    /** The DRM data of a protected VOD stream, set from its license parameters. */
    private String token;
    private String drmAssetId;
    private String assetType;
    /**
     * Holds 0 until setDrmType is called.
     */
    private int drmType;

    public void setToken(String token) {
        this.token = token;
    }

    public void setDrmAssetId(String drmAssetId) {
        this.drmAssetId = drmAssetId;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setDrmType(int drmType) {
        this.drmType = drmType;
    }
}
