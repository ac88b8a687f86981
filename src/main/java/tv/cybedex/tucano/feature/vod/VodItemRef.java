package tv.cybedex.tucano.feature.vod;

/**
 * Simple class to store VOD item reference timestamp and name.
 */
public class VodItemRef {

    private long timestamp;
    private String name;

    public VodItemRef(long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
