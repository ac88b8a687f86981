package tv.cybedex.tucano.feature.live.details.playback.controls;

import java.util.List;

/**
 * Define the audio and subtitle playback controls
 */
public interface TrackSelector extends BasePlaybackControls {
    void selectAudioTrack(int index);
    void selectSubtitleTrack(int index);
    List getAudioTracks();
    List getSubtitleTracks();
    int getAudioIndex();
    int getSubtitleIndex();
}
