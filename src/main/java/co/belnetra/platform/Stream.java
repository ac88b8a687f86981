/*
 * Mutable description of one media stream: where it lives, how it is packaged and protected, what
 * program it carries, and a free-form map of Serializable extras. The string setters for name,
 * server, company and scheme trim their input and store null for blank text. getName and
 * getContentType fall back to the text unknown when their field is null. isEncrypted reads both
 * the scheme field and license server keys in the extras map, so either one can mark a stream as
 * encrypted.
 */
package co.belnetra.platform;

import android.net.Uri;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Stream {
    /**
     * Values for contentType. The full constructors default to the on-demand video one, while the
     * no-argument constructor leaves contentType null.
     */
    public static final String CONTENT_AUDIO_LIVE = "audio_live";
    public static final String CONTENT_AUDIO_ON_DEMAND = "audio_podcast";
    public static final String CONTENT_VIDEO_CLIP = "video_clip";
    public static final String CONTENT_VIDEO_LIVE = "video_live";
    public static final String CONTENT_VIDEO_ON_DEMAND = "vod";
    private String company;
    private String contentType;
    private boolean enableP2P;
    /**
     * Backing store for getProperty, setProperty and getProperties. The copy constructor shares
     * this map rather than cloning it.
     */
    private HashMap<String, Serializable> extra;
    private String name;
    private String program;
    private Date programEndTime;
    private Date programStartTime;
    private String scheme;
    private String server;
    private StreamType type;
    private Uri uri;

    /**
     * Leaves contentType null, so getContentType answers unknown here, whereas the full
     * constructors set CONTENT_VIDEO_ON_DEMAND.
     */
    public Stream() {
        this.type = StreamType.OTHER;
        this.extra = new HashMap<>();
    }

    /**
     * Copies fields by reference: extra is the same map object, so setProperty on either stream
     * shows in both. Program name and start and end times are not copied, so they start as null in
     * the new stream.
     */
    public Stream(Stream stream) {
        this.name = stream.name;
        this.uri = stream.uri;
        this.server = stream.server;
        this.company = stream.company;
        this.scheme = stream.scheme;
        this.type = stream.type;
        this.contentType = stream.contentType;
        this.enableP2P = stream.enableP2P;
        this.extra = stream.extra;
    }

    public Stream(String name, String uri, StreamType type) {
        this(name, Uri.parse(uri), null, null, null, type);
    }

    /**
     * Stores server, company and scheme as given, without the trimming the setters apply, so blank
     * strings survive through this path.
     */
    public Stream(String name, Uri uri, String server, String company, String scheme, StreamType type) {
        this.name = name;
        this.uri = uri;
        this.server = server;
        this.company = company;
        this.scheme = scheme;
        this.type = type;
        this.contentType = CONTENT_VIDEO_ON_DEMAND;
        this.extra = new HashMap<>();
    }

    public Stream(String name, String uri, String server, String company, String scheme, StreamType type) {
        this(name, Uri.parse(uri), server, company, scheme, type);
    }

    public String getCompany() {
        return this.company;
    }

    public String getContentType() {
        if (this.contentType != null) {
            return this.contentType;
        }
        return "unknown";
    }

    public boolean getEnableP2P() {
        return this.enableP2P;
    }

    public String getName() {
        if (this.name != null) {
            return this.name;
        }
        return "unknown";
    }

    public String getProgram() {
        return this.program;
    }

    public Date getProgramEndTime() {
        return this.programEndTime;
    }

    public Date getProgramStartTime() {
        return this.programStartTime;
    }

    /**
     * Returns the map's live entry view, so changes made through the set or later setProperty
     * calls show on both sides.
     */
    public Set<Map.Entry<String, Serializable>> getProperties() {
        return this.extra.entrySet();
    }

    public Serializable getProperty(String key) {
        return this.extra.get(key);
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getServer() {
        return this.server;
    }

    public StreamType getType() {
        return this.type;
    }

    public Uri getUri() {
        return this.uri;
    }

    /**
     * True when a scheme is set or any of four license server keys has a non-null value. Example:
     * with scheme null and only widevine.license_server set, the result is true. A key mapped to
     * null counts as absent.
     */
    public boolean isEncrypted() {
        return getScheme() != null || getProperty("fairplay.license_server") != null || getProperty("playready.license_server") != null || getProperty("verimatrix.license_server") != null || getProperty("widevine.license_server") != null;
    }

    public void setCompany(String company) {
        String str = null;
        // Whitespace-only input becomes null, so "  " clears the field and " abc " stores "abc".
        // The other trimming setters follow the same rule.
        if (company != null && company.trim().length() != 0) {
            str = company.trim();
        }
        this.company = str;
    }

    public void setContentType(String type) {
        this.contentType = type;
    }

    public void setEnableP2P(boolean enableP2P) {
        this.enableP2P = enableP2P;
    }

    public void setName(String name) {
        String str = null;
        if (name != null && name.trim().length() != 0) {
            str = name.trim();
        }
        this.name = str;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setProgramEndTime(Date programEndTime) {
        this.programEndTime = programEndTime;
    }

    public void setProgramStartTime(Date programStartTime) {
        this.programStartTime = programStartTime;
    }

    /**
     * Returns the value the key held before, or null if it held none, as HashMap.put does.
     */
    public Serializable setProperty(String key, Serializable value) {
        return this.extra.put(key, value);
    }

    public void setScheme(String scheme) {
        String str = null;
        if (scheme != null && scheme.trim().length() != 0) {
            str = scheme.trim();
        }
        this.scheme = str;
    }

    public void setServer(String server) {
        String str = null;
        if (server != null && server.trim().length() != 0) {
            str = server.trim();
        }
        this.server = str;
    }

    public void setType(StreamType type) {
        this.type = type;
    }

    public void setType(String type) {
        // Only exact lowercase strings match. Anything else, including null or "HLS" in capitals,
        // falls to HLS rather than OTHER.
        if ("smooth".equals(type)) {
            this.type = StreamType.SMOOTH;
        } else if ("dash".equals(type)) {
            this.type = StreamType.DASH;
        } else if ("other".equals(type)) {
            this.type = StreamType.OTHER;
        } else {
            this.type = StreamType.HLS;
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUri(String uri) {
        this.uri = Uri.parse(uri);
    }

    /**
     * Shows only the URI and the extras map; the other fields are left out.
     */
    public String toString() {
        return this.uri + " " + this.extra;
    }
}
