/*
 * Wraps the platform Player behind the PlayerControl interface. The prepared flag and
 * playWhenReady decide what start, pause and setPlayWhenReady do: before prepare they only record
 * the wish, and after it they call play or pause. Status changes from the player drive a
 * main-thread Handler that posts progressTask while the status is ready. stop, release and reset
 * all pass through freeze, which cancels that task and clears prepared. Every listener call is
 * skipped while listener is null, which destroy sets.
 */
package tv.cybedex.tucano.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import co.belnetra.platform.Player;
import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;
import co.belnetra.platform.Track;

import tv.cybedex.tucano.player.base.ListItem;
import tv.cybedex.tucano.player.base.PlayerControl;
import tv.cybedex.tucano.player.base.ProgramInfo;

/**
 * Plays one ProgramInfo stream at a time with the platform Player in its context's view, switches
 * the stream's audio and subtitle tracks, and tells its PlaybackCallback the player's status,
 * errors and end, and the position once a second while playing (with the flag ended, set once
 * the stream has played to its end).
 * A ProgramInfo holds the stream URL as channel id, the name as channel name, the stream type as
 * duration (1 HLS, else DASH) and the license server URL, if any.
 */
public class PlayerPresenter extends PlayerControl<PlayerContext, Track, PlayerView> {

    /**
     * Milliseconds between progress reports.
     */
    private static final long PROGRESS_INTERVAL = 1000;

    private final Player player;
    /**
     * Bound to the main looper, so progressTask and its listener calls run on the main thread
     * whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgramInfo programInfo;
    private boolean prepared;
    /**
     * Starts true, so a freshly loaded stream plays as soon as it is prepared. It is kept across
     * freeze, so prepare restores the last play or pause choice.
     */
    private boolean playWhenReady = true;
    private int status = Player.STATUS_IDLE;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                reportProgress();
            }
            // Reschedules itself even while paused, so reports resume on their own; only
            // removeCallbacks ends the loop.
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public PlayerPresenter(PlayerContext context) {
        super(context);
        player = new Player(context.getActivity(), context.getPlayerView(), context.getReporter());
        player.setStatusListener(this::onStatusChanged);
        player.setErrorListener(code -> {
            if (listener != null) {
                listener.onError(code);
            }
        });
        player.setCompletionListener(() -> {
            // Set before reportProgress, so the final report carries ended as true.
            ended = true;
            reportProgress();
            if (listener != null) {
                listener.onComplete();
            }
        });
    }

    private void onStatusChanged(int status) {
        this.status = status;
        // The position is polled only while the stream is ready.
        handler.removeCallbacks(progressTask);
        if (status == Player.STATUS_READY) {
            handler.post(progressTask);
        }
        if (listener != null) {
            listener.onState(status);
        }
    }

    private void reportProgress() {
        if (listener != null) {
            listener.onProgress(getPosition(), player.getDuration(), ended);
        }
    }

    /**
     * Plays the stream of the given program from its start, replacing the current one. Throws
     * when the reporter is missing or inactive.
     */
    public void load(ProgramInfo info) {
        // Stopping first cancels progress and frees the old stream before its source is replaced.
        stop();
        Stream stream = new Stream(info.getChannelName(), info.getChannelId(),
                info.getDuration() == 1 ? StreamType.HLS : StreamType.DASH);
        if (!TextUtils.isEmpty(info.getLicenseUrl())) {
            stream.setProperty("widevine.license_server", info.getLicenseUrl());
        }
        player.setSource(stream);
        programInfo = info;
        // Cleared for the new stream; the completion listener is what sets it.
        ended = false;
        playWhenReady = true;
        prepare();
    }

    /**
     * Plays the given program, as the radio service does once the page is in the background.
     */
    @Override
    public void setProgramInfo(ProgramInfo programInfo) {
        load(programInfo);
        start();
    }

    /**
     * Prepares the loaded stream again after stop or release, at the position release kept.
     */
    @Override
    public void prepare() {
        // There is nothing to prepare before load or after reset, so prepared stays false and
        // start keeps coming back here.
        if (programInfo == null) {
            return;
        }
        prepared = true;
        player.prepare();
        // Applies the stored choice, so a stream paused before release comes back paused.
        setPlayWhenReady(playWhenReady);
    }

    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isReady() {
        return status == Player.STATUS_READY;
    }

    public boolean isBuffering() {
        return status == Player.STATUS_BUFFERING;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Before prepare the choice is only stored, and prepare applies it later.
        if (!prepared) {
            return;
        }
        if (playWhenReady) {
            player.play();
        } else {
            player.pause();
        }
    }

    public void togglePlayPause() {
        // Flips the stored wish rather than the player's actual state, so a toggle during
        // buffering still pauses.
        setPlayWhenReady(!playWhenReady);
    }

    @Override
    public void start() {
        playWhenReady = true;
        if (prepared) {
            player.play();
        } else {
            // Not yet prepared: prepare reads playWhenReady, now true, and plays.
            prepare();
        }
    }

    /**
     * Returns whether a stream is prepared to play.
     */
    @Override
    public boolean resume() {
        start();
        return prepared;
    }

    /**
     * Returns whether a stream is prepared, and so was paused.
     */
    @Override
    public boolean pause() {
        setPlayWhenReady(false);
        return prepared;
    }

    /**
     * Makes the local player play the loaded stream again, as after a cast session.
     */
    public void useLocalPlayback() {
        if (!prepared) {
            // A prepared player is left as it is; otherwise this is the same as prepare and keeps
            // the stored play or pause choice.
            prepare();
        }
    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    /**
     * Stops playback and frees the decoders; prepare plays the stream again from its start.
     */
    @Override
    public void stop() {
        freeze(true);
    }

    /**
     * Frees the decoders, keeping the stream and its position for prepare.
     */
    @Override
    public void release() {
        freeze(false);
    }

    private void freeze(boolean fromStart) {
        // Cancels the progress loop first, so no report reads a frozen player.
        handler.removeCallbacks(progressTask);
        prepared = false;
        // prepared is cleared before the player is frozen, so a later start or prepare goes
        // through player.prepare again.
        player.freeze(fromStart);
    }

    /**
     * Stops and forgets the loaded stream, as a new presenter.
     */
    @Override
    public void reset() {
        stop();
        programInfo = null;
    }

    /**
     * Resets the presenter and stops telling its listener.
     */
    public void destroy() {
        reset();
        // After this, error, completion and status callbacks reach no one, since each of them
        // checks listener for null.
        listener = null;
    }

    /**
     * The video shows in the context's view, given at construction.
     */
    @Override
    public void attachView(PlayerView view) {
    }

    /**
     * A presenter plays one stream and has no next one.
     */
    @Override
    public void next() {
    }

    public List<ListItem> getAudioTracks() {
        return toItems(player.getAudioTracks());
    }

    public List<ListItem> getSubtitleTracks() {
        return toItems(player.getTextTracks());
    }

    /**
     * The audio tracks, then the subtitle tracks.
     */
    public List<ListItem> getTracks() {
        // getAudioTracks returns a new list from toItems, so adding the subtitles to it changes no
        // player state.
        List<ListItem> tracks = getAudioTracks();
        tracks.addAll(getSubtitleTracks());
        return tracks;
    }

    /**
     * The items of this control are the tracks of its stream.
     */
    @Override
    public List<ListItem> getItems() {
        return getTracks();
    }

    /**
     * A presenter keeps no history.
     */
    @Override
    public List<ListItem> getHistory() {
        // A fresh empty list on each call, so a caller may add to it.
        return new ArrayList<>();
    }

    /**
     * A presenter keeps no favourites.
     */
    @Override
    public List<ListItem> getFavorites() {
        return new ArrayList<>();
    }

    /**
     * Switches the item's track on, in place of the other track of its kind.
     */
    public void selectTrack(ListItem<Track> item) {
        player.toggleTrack(item.getValue(), true);
        player.applyTracks();
    }

    public void deselectTrack(ListItem<Track> item) {
        player.toggleTrack(item.getValue(), false);
        player.applyTracks();
    }

    public void selectSetting(ListItem<Track> item) {
        selectTrack(item);
    }

    @Override
    public void addItem(ListItem<Track> item) {
        selectTrack(item);
    }

    /**
     * Plays on with the item's track switched on.
     */
    @Override
    public void play(ListItem<Track> item) {
        selectTrack(item);
        start();
    }

    private static List<ListItem> toItems(List<Track> tracks) {
        List<ListItem> items = new ArrayList<>();
        for (Track track : tracks) {
            items.add(new TrackItem(track));
        }
        return items;
    }

    /**
     * A track in a list, labelled with its language, or its name when the language is unknown.
     */
    private static class TrackItem extends ListItem<Track> {

        TrackItem(Track track) {
            super(track);
        }

        @Override
        public String getLabel() {
            String language = value.getLanguage();
            // A null or empty language falls back to the track name, so a track with language "fr"
            // shows "fr" and one without shows its name.
            return TextUtils.isEmpty(language) ? value.getName() : language;
        }

        @Override
        public boolean isSelectable() {
            // Tracks the player reports as not playable stay in the list but are marked not
            // selectable.
            return value.isPlayable();
        }
    }
}
