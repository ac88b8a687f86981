/*
 * Defines the contract Player delegates to for each playback engine. An engine class, found by
 * name, must also offer a public (Activity, Player, PlayerView, Reporter) constructor for
 * Player.buildPlayer to build it. Player forwards lifecycle, track, listener and source calls
 * here, either to the active engine or to both engines.
 */
package co.belnetra.platform;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;
import java.util.Map;

interface PlayerInterface {

    void addListener(PlayerListener listener);

    void applyTracks();

    /**
     * releaseEgl comes from Player.freeze, which passes false through its no-argument overload.
     */
    void freeze(boolean releaseEgl);

    List<Track> getAudioTracks();

    long getCurrentPosition();

    String getDrmProperty(String propertyName);

    long getDuration();

    List<TimeRange> getLoadedTimeRanges();

    List<Track> getTextTracks();

    ExoPlayer getBelnetraPlayer();

    List<Track> getVideoTracks();

    VolumeParameters getVolumeParameters();

    boolean isPlaying();

    void notifyStartStreamConfiguration(Stream stream);

    void pause();

    void play();

    void prepare();

    void removeListener(PlayerListener listener);

    void resume();

    void seekTo(long timeMillis);

    void setCompletionListener(Player.CompletionListener listener);

    void setErrorListener(Player.ErrorListener listener);

    void setMetadataListener(Player.MetadataListener listener);

    void setReporter(Reporter reporter);

    /**
     * Player calls this only at the end of the proxy walk, with the possibly replaced stream and
     * options that may be null.
     */
    void setSource(Stream stream, Map<String, Object> options);

    void setStatusListener(Player.StatusListener listener);

    void setVolumeParameters(VolumeParameters volumeParameters);

    void setup();

    void toggleTrack(Track track, boolean on);

    void useController(boolean useController);
}
