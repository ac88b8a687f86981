/*
 * Stores in Realm how far playback got for one piece of content, one row per content ID.
 */
package tv.cybedex.tucano.content2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlaybackPosition extends RealmObject {
    @PrimaryKey
    private long contentId;
    private Float startTime;
    private float progress;

    public PlaybackPosition() {
    }

    /**
     * progress is unboxed into a float, so a null progress throws NullPointerException. startTime
     * may be null.
     */
    public PlaybackPosition(long contentId, Float startTime, Float progress) {
        setContentId(contentId);
        setStartTime(startTime);
        setProgress(progress);
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public Float getStartTime() {
        return startTime;
    }

    public void setStartTime(Float startTime) {
        this.startTime = startTime;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
