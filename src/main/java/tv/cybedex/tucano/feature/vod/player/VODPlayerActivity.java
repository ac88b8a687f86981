/*
 * Adds audio and subtitle track choice and a pending seek to the VodPlayerBase player screen,
 * using a PlayerView and a PlayerPresenter. The chosen indexes are kept here and handed back
 * through the getters. Selecting and deselecting tracks is delegated to the presenter's track
 * lists.
 */
package tv.cybedex.tucano.feature.vod.player;

import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Reporter;

import timber.log.Timber;

import tv.cybedex.tucano.player.PlayerContext;
import tv.cybedex.tucano.player.PlayerPresenter;

public class VODPlayerActivity extends VodPlayerBase<PlayerView> {
    private int subtitleTrackIndex = -1;
    private int audioTrackIndex = 0;
    Reporter reporter;

    @Override
    public void onAudioTrackSelected(int track) {
        // With one audio track or none, the choice is ignored and the stored index stays as it
        // was. Otherwise the index must be within the presenter's list.
        if (presenter.getAudioTracks().size() > 1) {
            audioTrackIndex = track;
            presenter.selectTrack(presenter.getAudioTracks().get(track));
        }
    }

    @Override
    public void onSubtitleTrackSelected(int track) {
        // index is stored one-based; -1 means no subtitle selected
        if (track != -1) {
            // For example, choosing track 0 stores 1, and a later call with -1 deselects
            // getSubtitleTracks().get(0) and resets the index to -1. A -1 call while nothing is
            // selected does nothing.
            subtitleTrackIndex = track + 1;
            presenter.selectTrack(presenter.getSubtitleTracks().get(track));
        } else {
            if (subtitleTrackIndex > -1) {
                presenter.deselectTrack(presenter.getSubtitleTracks().get(subtitleTrackIndex - 1));
                subtitleTrackIndex = -1;
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Timber.d("videoPlayerAdapter.getSubtitleTracks size %s", presenter.getSubtitleTracks().size());
        // apply a pending seek position once, then clear it
        if (state == 2 && viewModel.seekPosition.getValue() != null && viewModel.seekPosition.getValue() > 0) {
            presenter.seekTo((viewModel.seekPosition.getValue()));
            // Clearing the value keeps later state changes from seeking again. A null, zero or
            // negative position never triggers a seek.
            viewModel.seekPosition.setValue(null);
        }
    }

    @Override
    public int getAudioTrackIndex() {
        return audioTrackIndex;
    }

    @Override
    public int getSubtitleTrackIndex() {
        return subtitleTrackIndex;
    }

    @Override
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives whatever getPlayerView returns at the moment this runs.
        presenter = new PlayerPresenter(new PlayerContext(this, getPlayerView(), reporter));
    }
}
