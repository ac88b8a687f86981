/*
 * Holds the last known Cast playback state: the media being cast, the playback position and
 * whether it is playing. The setters and getters only store and return values, with no checks.
 */
package tv.cybedex.tucano.guide.cast;

import com.google.android.gms.cast.MediaInfo;

public class CastMediaState {

    private MediaInfo mediaInfo;
    private int position;
    private boolean playing;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }
}
