/*
 * Drives a live TV player screen: it fetches a channel stream and its licence, turns them into a
 * ProgramInfo for the view, and keeps the clock, position and control state the screen observes.
 * The constructor subscribes to the now-playing EPG, which feeds the channel list, and to session
 * changes, which give the selected channel. setSession must run before any stream request, licence
 * fetch, play-state change or release, because those read session or rightsController. A request
 * flows through requestStream or playFromEpgStart, then onStreamResponse, then startPlayback.
 * startFromEpg, pendingPlay and currentPosition decide whether time follows the wall clock or a
 * locally counted programme position.
 */
package tv.cybedex.tucano.live.player;

import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorCodeHandler;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorHandlerChain;
import tv.cybedex.tucano.i.j.errors.handlers.GenericErrorHandler;
import tv.cybedex.tucano.i.j.errors.handlers.NetworkErrorHandler;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.util.TimeFormatter;
import tv.cybedex.tucano.player.StreamTypeGroups;
import tv.cybedex.tucano.player.base.ProgramInfo;
import tv.cybedex.tucano.player.service.DrmManager;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;
import tv.cybedex.tucano.util3.PlaybackSource;

/**
 * Uses disposables, errorHandlers and messageRes inherited from BaseViewModel; stream and timer
 * subscriptions go into disposables and analytics sends into analyticsDisposables, so
 * releaseResources can drop both.
 */
public class PlayerViewModel extends BaseViewModel {

    private EpgServiceImpl streamService;
    private AccountManager channelRepository;
    private AnalyticsReporter analytics;

    /**
     * Set once by setSession and ignored on later calls; every method that requests a stream or
     * reads the channel id for a request depends on it being set.
     */
    private LiveChannelParams session;
    /**
     * Created in setSession; onPlayStateChanged passes it play or pause actions and
     * releaseResources stops it.
     */
    private DrmManager rightsController;
    private PlaybackSource channelDetails;
    /**
     * Last stream response, stored even when playback does not start; onPlayStateChanged treats
     * null as "nothing fetched yet".
     */
    private ChannelStreamResponse currentStreamResponse;
    private ProgramInfo currentStream;
    public SingleEventLiveData<Boolean> hideControlsVisible = new SingleEventLiveData<>();
    public MutableLiveData<Boolean> fullscreen = new MutableLiveData<>();
    public SingleEventLiveData<ProgramInfo> streamSourceLive = new SingleEventLiveData<>();
    public SingleEventLiveData<Integer> seekbarMax = new SingleEventLiveData<>();
    public SingleEventLiveData<Integer> lastPositionValue = new SingleEventLiveData<>();
    public SingleEventLiveData<Integer> seekPositionValue = new SingleEventLiveData<>();
    public SingleEventLiveData<String> epgTimeText = new SingleEventLiveData<>();
    public SingleEventLiveData<String> positionText = new SingleEventLiveData<>();
    public SingleEventLiveData<String> seekText = new SingleEventLiveData<>();
    public SingleEventLiveData<Long> epgStartMillis = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> muted = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> controlsLocked = new SingleEventLiveData<>();
    public MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>();
    public SingleEventLiveData<Boolean> errorMessage = new SingleEventLiveData<>();
    /**
     * True while the position comes from a pause or a programme rather than the live edge; retry
     * sets it back to false.
     */
    private MutableLiveData<Boolean> pendingPlay = new MutableLiveData<>();
    public MutableLiveData<Boolean> drmError = new MutableLiveData<>();
    /**
     * Whether the player is playing, as the screen last reported it.
     */
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    /**
     * Chosen by startPlayback: false runs the live wall-clock ticker, true runs the local position
     * timer.
     */
    private boolean startFromEpg = false;
    /**
     * Internal toggle for togglePlayPause, starting as playing; it is separate from isPlaying,
     * which the screen reports.
     */
    private boolean playing = true;
    /**
     * Wall-clock time in milliseconds, published each second during live playback.
     */
    public MutableLiveData<Long> epgProgress = new MutableLiveData<>();
    /**
     * currentPosition in epoch milliseconds, published on each position-timer tick and on every
     * jump.
     */
    public MutableLiveData<Long> positionLive = new MutableLiveData<>();
    /**
     * Set once the programme of the session is no longer on air.
     */
    public MutableLiveData<Boolean> playbackEnded = new MutableLiveData<>();
    /**
     * Whether the channel is a favourite; channel favourites are kept nowhere, so it stays unset.
     */
    public MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    private MutableLiveData<LiveChannelParams> sessionLive = new MutableLiveData<>();
    private MutableLiveData<PlaybackSource> channelDetailsLive = new MutableLiveData<>();
    /**
     * Last player position not coming from the time bar; reportError uses zero to tell a failure
     * before playback from one during it.
     */
    private long playbackPosition = 0;
    /**
     * Epoch milliseconds of what is playing when the position is counted here; each timer tick
     * adds 1000.
     */
    private long currentPosition = 0;
    /**
     * Counts stream re-requests for second-group player errors; nothing in this class resets it,
     * so at most one such retry happens over the view model's life.
     */
    private int retryCount = 0;
    private CompositeDisposable analyticsDisposables = new CompositeDisposable();
    private Disposable hideTimer = null;
    /**
     * Non-null only while the one-second position timer runs; stopPositionTimer disposes it and
     * clears it.
     */
    private Disposable positionTimer = null;
    private boolean testMode = false;
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<ArrayList<LiveChannelsContentItem>> channelList = new MutableLiveData<>();
    /**
     * Latest value from the repository's session changes; only an active one lets a stream start
     * or sets loading to true.
     */
    private UserProfile selectedChannel = null;

    /**
     * Both callbacks switch channel by posting new params on sessionLive for the screen; only
     * onContentClick skips channels whose EPG list is null or empty.
     */
    private LiveChannelsContentItem.ContentClickListener channelClickListener =
            new LiveChannelsContentItem.ContentClickListener() {
        @Override
        public void onContentClick(LiveChannelsContentItem item) {
            if (ListUtils.isNullOrEmpty(item.getChannel().getEpgItems())) {
                return;
            }
            // session still holds the channel being left, so the seek event records the position
            // on that channel.
            reportSeek(playbackPosition);
            sessionLive.setValue(new LiveChannelParams(
                    item.getChannel().getChannelId(),
                    item.getChannel().getChannelItem().getMoralityLevel()));
        }

        @Override
        public void onPlayClick(LiveChannelsContentItem item) {
            reportSeek(playbackPosition);
            sessionLive.setValue(new LiveChannelParams(
                    item.getChannel().getChannelId(),
                    item.getChannel().getChannelItem().getMoralityLevel()));
        }
    };
    
    public PlayerViewModel(
            EpgServiceImpl streamService,
            AccountManager channelRepository,
            AnalyticsReporter analytics) {
        // created but never used
        new ObservableField<>();
        this.streamService = streamService;
        this.channelRepository = channelRepository;
        this.analytics = analytics;
        // These start as false so that updateControls can unbox controlsLocked, and so observers
        // see a defined initial state.
        loadingState.setValue(false);
        muted.setValue(false);
        controlsLocked.setValue(false);

        // Handlers must exist before the first request, because request errors are passed to
        // errorHandlers::handle.
        registerErrorHandlers();
        // A selection arriving at once calls updateControls, which tolerates a null session.
        observeChannelSelection();

        disposables.add(
                streamService.getNowPlayingEpg()
                        .subscribe(PlayerViewModel.this::updateChannelList));
    }

    private void stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer.dispose();
            positionTimer = null;
        }
    }

    private void observeChannelSelection() {
        disposables.add(
                channelRepository.getSessionChanges()
                        .subscribe(chan -> this.setSelectedChannel(chan), timber.log.Timber::e));
    }

    /**
     * A timer is created only when none runs, so repeated calls do not double the rate. For
     * example, from 1,700,000,000,000 three ticks publish ...001,000, ...002,000 and ...003,000 on
     * the main thread.
     */
    private void startPositionTimer() {
        if (positionTimer == null) {
            positionTimer = Observable
                    .interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(interval -> {
                        currentPosition += 1000;
                        positionLive.setValue(currentPosition);
                    });
        }

        // Holding it in disposables lets releaseResources dispose it along with the other
        // subscriptions.
        disposables.add(positionTimer);
    }

    /**
     * Returns early on a null or empty EPG and leaves the list as it was; otherwise it drops
     * channels without a channel item, sorts the rest by the LCN comparator and wraps each in a
     * 368×136 dp card wired to channelClickListener.
     */
    private void updateChannelList(Epg epg) {
        if (epg == null || epg.getEpgChannels().size() == 0) {
            return;
        }
        ArrayList<LiveChannelsContentItem> items = new ArrayList<>();
        List<EpgChannel> channels = new ArrayList<>();
        for (EpgChannel channel : epg.getEpgChannels()) {
            if (channel.getChannelItem() != null) {
                channels.add(channel);
            }
        }
        int width = DimensionUtils.dpToPx(368);
        int height = DimensionUtils.dpToPx(136);
        Collections.sort(channels, EpgChannel.CHANNEL_LCN_COMPARATOR);
        for (EpgChannel channel : channels) {
            LiveChannelsContentItem item = new LiveChannelsContentItem();
            item.setShowSynopsis(true);
            item.setSize(width, height);
            item.setChannel(channel);
            item.setClickListener(channelClickListener);
            items.add(item);
        }
        channelList.setValue(items);
    }

    /**
     * Refuses any URL containing ".mp4" with a format message. Otherwise it picks the stream type,
     * attaches DRM details parsed from the licence parameters, publishes the source, and starts
     * the live ticker or the position timer according to startFromEpg.
     */
    private void startPlayback(ChannelStreamResponse streamResult, LicenseResponse licenseResult) {
        String url = streamResult.getDefaultResult().getUrl();

        int streamType = ProgramInfo.getSchemaVersion();

        if (url.contains(".mp4")) {
            messageRes.setValue(R.string.error_player_video_wrong_format);
            return;
        }

        // The check matches "m3u8" anywhere in the URL; for example ".../live/index.m3u8" gives
        // type 1, and other URLs keep ProgramInfo.getSchemaVersion().
        if (url.contains("m3u8")) {
            streamType = 1;
        }
        ProgramInfo mediaSource = new ProgramInfo(
                streamResult.getDefaultResult().getUrl(),
                String.valueOf(session.getChannelId()),
                streamType,
                false);
        // When no licence is available, uri stays null and the source carries no DRM fields.
        String encodedUri = licenseResult != null
                ? licenseResult.getDefaultResult().getLicParams()
                : null;
        Uri uri = null;
        if (encodedUri != null) {
            uri = Uri.parse(!encodedUri.contains("http") ? "http://fake?" + encodedUri : encodedUri);
        }
        if (uri != null) {
            // sessionToken sets progress 2 and the licence URL.
            if (uri.getQueryParameter("sessionToken") != null) {
                mediaSource.setDescription(uri.getQueryParameter("sessionToken"));
                mediaSource.setImageUrl("video_live");
                mediaSource.setProgress(2);
                mediaSource.setLicenseUrl(licenseResult.getDefaultResult().getUrl());
            }
            // token sets progress 1 and takes the stream URL from the asset id parameter. If both
            // parameters are present, this branch runs second and its description, image and
            // progress values win.
            if (uri.getQueryParameter("token") != null) {
                mediaSource.setDescription(uri.getQueryParameter("token"));
                mediaSource.setStreamUrl(uri.getQueryParameter("castlabsAssetId"));
                mediaSource.setImageUrl("video_live");
                mediaSource.setProgress(1);
            }
        }

        streamSourceLive.setValue(mediaSource);
        currentStream = mediaSource;
        // On live playback the ticker publishes the wall clock each second and sets playbackEnded
        // only the first time the session is off air, since it checks for null first.
        if (!startFromEpg) {
            disposables
                    .add(Observable
                            .interval(1000, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(interval -> {
                                epgProgress.setValue(new Date().getTime());
                                if (!session.isOnAir() && playbackEnded.getValue() == null) {
                                    playbackEnded.setValue(true);
                                }
                            }));
            stopPositionTimer();
        } else {
            startPositionTimer();
        }
    }

    /**
     * Playback starts only for an active selected channel. A failed licence fetch still starts
     * playback, with a null licence.
     */
    private void onStreamResponse(ChannelStreamResponse response) {
        currentStreamResponse = response;
        if (selectedChannel == null || !selectedChannel.isActive()) {
            return;
        }
        disposables.add(
                streamService.getLicense(session.getChannelId())
                        .subscribe(
                                license -> startPlayback(response, license),
                                error -> startPlayback(response, null)));
    }

    /**
     * Builds the request from the saved language, the session's channel and its category;
     * isLivePreview is true only from updateControls.
     */
    private void requestStream(boolean isLivePreview) {
        disposables.add(
                streamService.getChannelStream(
                        new ChannelStreamRequest(
                                LocaleUtils.getSavedLanguageCode(getContext()),
                                session.getChannelId()),
                        isLivePreview,
                        session.getCategory())
                        .subscribe(this::onStreamResponse, errorHandlers::handle));
    }

    /**
     * Each call disposes any pending timer, so the controls hide three seconds after the last
     * call.
     */
    public void startHideTimer() {
        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }
        hideTimer = Single
                .timer(3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(interval -> {
                    hideControlsVisible.setValue(false);
                    // The timer has already fired; clearing the field lets startHideTimer and
                    // cancelHideTimer see that none is pending.
                    hideTimer.dispose();
                    hideTimer = null;
                });
    }

    public void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }
    }

    /**
     * Pausing freezes the position: it keeps the held position if one is pending, otherwise it
     * takes the last live tick or, before any tick, the current time. Resuming restarts the
     * counter from that position. The player itself is not touched here.
     */
    public void togglePlayPause() {
        if (playing) {
            currentPosition = Boolean.TRUE.equals(pendingPlay.getValue())
                    ? positionLive.getValue()
                    : epgProgress.getValue() != null ? epgProgress.getValue() : new Date().getTime();
            pendingPlay.setValue(true);
            positionLive.setValue(currentPosition);
            stopPositionTimer();
        } else {
            startPositionTimer();
        }
        playing = !playing;
    }

    /**
     * The player code is always reported first. The first group shows an unsupported-device
     * message; the second group triggers one live re-request, then a loading message; any other
     * code shows a server message.
     */
    public void onPlayerError(int errorCode) {
        reportError(errorCode);
        if (StreamTypeGroups.isFirstGroup(errorCode)) {
            messageRes.setValue(R.string.error_player_unsupported_device);
        } else if (StreamTypeGroups.isSecondGroup(errorCode)) {
            if (retryCount < 1) {
                retryCount += 1;
                requestStream(false);
            } else {
                messageRes.setValue(R.string.error_player_video_loading);
            }
        } else {
            messageRes.setValue(R.string.error_player_video_server);
        }
    }

    /**
     * Negative positions are ignored, and a channel id of -1 sends nothing. The position goes out
     * in whole seconds, so 125,400 ms becomes 125.
     */
    public void reportPosition(long pos) {
        if (pos < 0) return;
        if (session != null && session.getChannelId() != -1L) {
            analyticsDisposables.add(analytics.sendEvent(11, 1, 4, MapValues.mapOf(
                    "channelId", session.getChannelId(),
                    "livePosition", pos / 1000)
            ).subscribe(b -> { }, timber.log.Timber::w));
        }
    }

    /**
     * Time-bar positions are only a scrub preview and update the seek fields; player positions are
     * recorded, displayed and reported. The maximum is reset only when a positive duration differs
     * from it.
     */
    public void onPositionChanged(long position, long duration, boolean fromTimeBar) {
        if (duration > 0 && (seekbarMax.getValue() == null || seekbarMax.getValue() != duration)) {
            seekbarMax.setValue((int)duration);
            epgTimeText.setValue(TimeFormatter.formatDuration(duration));
        }
        if (!fromTimeBar) {
            playbackPosition = position;
            lastPositionValue.setValue((int)position);
            positionText.setValue(TimeFormatter.formatDuration(position));
            reportPosition(position);
        } else {
            seekPositionValue.setValue((int)position);
            seekText.setValue(TimeFormatter.formatDuration(position));
        }
    }

    /**
     * startutc is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms. The stream is
     * requested for that EPG entry, and startFromEpg makes startPlayback run the position timer.
     */
    public void playFromEpgStart(EpgItem epgItem) {
        pendingPlay.setValue(true);
        startFromEpg = true;
        currentPosition = epgItem.getStartutc() * 1000L;
        positionLive.setValue(currentPosition);
        disposables.add(
                streamService.getChannelStream(
                        new ChannelStreamRequest(
                                LocaleUtils.getSavedLanguageCode(getContext()),
                                session.getChannelId(),
                                epgItem.getIdEpg()),
                        false,
                        session.getCategory())
                        .subscribe(this::onStreamResponse, errorHandlers::handle
                ));
    }

    /**
     * Jumps within a programme without a new stream request; for example a start of 1,700,000,000
     * s plus 90,000 ms gives 1,700,000,090,000.
     */
    public void seekToEpgItem(EpgItem epgItem, long startPosition) {
        pendingPlay.setValue(true);
        startFromEpg = true;
        currentPosition = epgItem.getStartutc() * 1000L + startPosition;
        positionLive.setValue(currentPosition);
        startPositionTimer();
        epgStartMillis.setValue(currentPosition);
    }

    /**
     * The first call wins. It creates the DRM manager for the channel, leaves fullscreen off and
     * re-evaluates the controls.
     */
    public void setSession(LiveChannelParams params) {
        if (session != null) return;
        session = params;
        rightsController = DrmManager.create(streamService, session.getChannelId());
        fullscreen.setValue(false);
        updateControls();
    }

    /**
     * loadingState follows whether the channel is active, then updateControls may refine it.
     */
    public void setSelectedChannel(UserProfile chan) {
        selectedChannel = chan;
        loadingState.setValue(selectedChannel != null && selectedChannel.isActive());
        updateControls();
    }

    public void setChannelDetails(PlaybackSource source) {
        channelDetailsLive.setValue(source);
        channelDetails = source;
    }

    /**
     * The first play before any stream response triggers a live stream request.
     */
    public void onPlayStateChanged(boolean isPlaying) {
        this.isPlaying.setValue(isPlaying);
        rightsController.setStreamAction(
                isPlaying
                        ? ViewRightsRequest.StreamAction.Play
                        : ViewRightsRequest.StreamAction.Pause);

        if (isPlaying && currentStreamResponse == null)
            this.requestStream(false);
    }

    /**
     * The event code is 50 while nothing has played yet (playbackPosition is 0) and 52 afterwards;
     * the player code is sent as a string inside a nested reason map.
     */
    public void reportError(int playerErrorCode) {
        if (session != null && session.getChannelId() != -1L)
            analyticsDisposables.add(analytics.sendEvent(11, -1,
                    playbackPosition == 0L ? 50 : 52, MapValues.mapOf(
                    "channelId", session.getChannelId(),
                    "reason", MapValues.mapOf(
                            "playerCode", "" + playerErrorCode))
            ).subscribe(b -> { }, timber.log.Timber::w));
    }

    /**
     * The target position is sent in whole seconds.
     */
    public void reportSeek(long toPosition) {
        if (session != null && session.getChannelId() != -1L)
            analyticsDisposables.add(analytics.sendEvent(11, 1,
                    7, MapValues.mapOf(
                    "channelId", session.getChannelId(),
                    "position", toPosition / 1000)
            ).subscribe(b -> { }, timber.log.Timber::w));
    }

    public void setTestMode(boolean isTest) {
        testMode = isTest;
        updateControls();
        timber.log.Timber.d("player current test " + isTest + " " + (session != null ? String.valueOf(session.getChannelId()) : "null"));
    }

    /**
     * Handlers are added in this order: five specific server codes, then network errors, then a
     * generic unknown-error fallback.
     */
    @Override
    protected void registerErrorHandlers() {
        errorHandlers = new ErrorHandlerChain();
        errorHandlers.addHandler(
                new ErrorCodeHandler(
                        () -> errorMessage.setValue(true),
                        -101));
        errorHandlers.addHandler(
                new ErrorCodeHandler(
                        () -> messageRes.setValue(R.string.no_subscription_for_this_content),
                        -11));
        errorHandlers.addHandler(
                new ErrorCodeHandler(
                        () -> drmError.setValue(true),
                        -2409));
        errorHandlers.addHandler(
                new ErrorCodeHandler(
                        () -> messageRes.setValue(R.string.wrong_code),
                        -2320));
        errorHandlers.addHandler(
                new ErrorCodeHandler(
                        () -> messageRes.setValue(R.string.error_player_max_sessions),
                        -440));
        errorHandlers.addHandler(
                new NetworkErrorHandler(
                        () -> messageRes.setValue(R.string.common_network_error)));
        errorHandlers.addHandler(
                new GenericErrorHandler(
                        () -> messageRes.setValue(R.string.common_unknown_error)));
    }

    /**
     * Returns to the live edge, so the next startPlayback runs the wall-clock ticker instead of
     * the position timer.
     */
    public void retry() {
        pendingPlay.setValue(false);
        startFromEpg = false;
        requestStream(false);
    }

    /**
     * Only an active selected channel can load. In test mode, with an on-air session, it requests
     * a preview stream, then shows and locks the controls once for a selected session;
     * controlsLocked stays true afterwards. Otherwise it loads and unmutes.
     */
    public void updateControls() {
        if (selectedChannel != null && selectedChannel.isActive()) {
            if (testMode && session != null && session.isOnAir()) {
                loadingState.setValue(true);
                requestStream(true);
                if (!session.isSelected()) {
                    return;
                }
                if (controlsLocked.getValue()) {
                    return;
                }
                controlsLocked.setValue(true);
                controlsVisible.setValue(true);
            } else {
                loadingState.setValue(true);
                muted.setValue(false);
            }
        } else {
            loadingState.setValue(false);
        }
    }

    public LiveData<LiveChannelParams> getSessionLive() {
        return sessionLive;
    }

    public PlaybackSource getChannelDetails() {
        return channelDetails;
    }

    public MutableLiveData<PlaybackSource> getChannelDetailsLive() {
        return channelDetailsLive;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public ProgramInfo getCurrentStream() {
        return currentStream;
    }

    /**
     * False while a paused or programme position plays, true again once playback goes live.
     */
    public LiveData<Boolean> getAtLiveEdge() {
        // Each call builds a new mapped LiveData, which emits nothing until pendingPlay is first
        // set.
        return Transformations.map(pendingPlay, pending -> !pending);
    }

    /**
     * A cast device plays now: the position is counted here, from the live time unless a
     * programme position is held.
     */
    public void onRemotePlayback() {
        // A held programme position set by playFromEpgStart or seekToEpgItem is kept; otherwise
        // counting starts from now.
        if (!startFromEpg) {
            currentPosition = new Date().getTime();
        }
        startPositionTimer();
    }

    public LiveData<Boolean> getPendingPlay() {
        return pendingPlay;
    }

    /**
     * Updates only the observed flag, unlike onPlayStateChanged, which also informs the DRM
     * manager and may request a stream.
     */
    public void setPlaying(boolean playing) {
        isPlaying.setValue(playing);
    }

    public void loadStream() {
        requestStream(false);
    }

    /**
     * Shows the controls and schedules their hiding three seconds later.
     */
    public void showControls() {
        hideControlsVisible.setValue(true);
        startHideTimer();
    }

    /**
     * Disposes all held subscriptions and replaces both containers so later subscriptions can
     * still be added. rightsController must exist, so setSession has to have run.
     */
    public void releaseResources() {
        stopPositionTimer();
        disposables.clear();
        disposables = new CompositeDisposable();
        analyticsDisposables.clear();
        analyticsDisposables = new CompositeDisposable();
        rightsController.stop();
    }
}
