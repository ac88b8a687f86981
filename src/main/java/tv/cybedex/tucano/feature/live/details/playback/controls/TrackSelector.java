/*
 * Audio and subtitle tracks are exposed as ListItem lists, and each kind has its own current index
 * and its own index-based select call.
 */
package tv.cybedex.tucano.feature.live.details.playback.controls;

import java.util.List;

import tv.cybedex.tucano.player.base.ListItem;

/**
 * Define the audio and subtitle playback controls
 */
public interface TrackSelector extends BasePlaybackControls {
    void selectAudioTrack(int index);
    void selectSubtitleTrack(int index);
    List<ListItem> getAudioTracks();
    List<ListItem> getSubtitleTracks();
    int getAudioIndex();
    int getSubtitleIndex();
}
