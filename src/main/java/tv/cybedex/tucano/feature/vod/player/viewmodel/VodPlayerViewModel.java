/*
 * Drives VOD playback for one asset. loadAsset either plays a slug URL at once, or buys the asset,
 * fetches its license and builds a ProgramInfo that reaches the player through pendingSessionLive,
 * while the asset details load alongside to fill the title, description, poster and, for series,
 * the next episode. The player calls back through onProgress, onPlayStateChanged and
 * onPlayerError, which update position and duration, send analytics events, and retry or report
 * errors. seekTo and release store the position in the repository, where startPlayback reads it
 * back to resume. updateCastState reuses the asset and the last ProgramInfo, so it needs
 * startPlayback to have run first.
 */
package tv.cybedex.tucano.feature.vod.player.viewmodel;

import android.net.Uri;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.MalformedURLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.Result;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.seekasset.SeekAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.player.PlayerListener;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.guide.cast.CastMediaState;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.util.TimeFormatter;
import tv.cybedex.tucano.lib.player.PlayerErrors;
import tv.cybedex.tucano.player.base.ProgramInfo;
import tv.cybedex.tucano.player.service.DrmManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorCodeHandler;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorHandler;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorHandlerChain;
import tv.cybedex.tucano.i.j.errors.handlers.GenericErrorHandler;
import tv.cybedex.tucano.i.j.errors.handlers.NetworkErrorHandler;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util3.PlaybackSource;

public class VodPlayerViewModel extends BaseViewModel implements PlayerListener {

    /**
     * ObservableFields feed data binding: loadAsset and loadEpisode set the title, updateTitle
     * builds episodeLabel and loadEpisode sets description.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> episodeLabel = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    /**
     * True once a series fetch returns a non-empty episode list, set in applySeriesItems.
     */
    public ObservableField<Boolean> hasSeriesData = new ObservableField<>();
    public SingleEventLiveData<Boolean> controlsVisible = new SingleEventLiveData<>();
    /**
     * Carries each ProgramInfo that startPlayback builds, the same object kept in playbackSession.
     */
    public SingleEventLiveData<ProgramInfo> pendingSessionLive = new SingleEventLiveData<>();
    /**
     * duration and position hold onProgress values cast to int, and seekTo compares its argument
     * against duration.
     */
    public SingleEventLiveData<Integer> duration = new SingleEventLiveData<>();
    public SingleEventLiveData<Integer> position = new SingleEventLiveData<>();
    public SingleEventLiveData<String> durationText = new SingleEventLiveData<>();
    public SingleEventLiveData<String> positionText = new SingleEventLiveData<>();
    /**
     * Start point for the player: the saved or fallback position after secondsToMillis, then
     * possibly the last progress value.
     */
    public SingleEventLiveData<Long> seekPosition = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> playing = new SingleEventLiveData<>();
    public SingleEventLiveData<ImageUriBuilder> mediaInfoLive = new SingleEventLiveData<>();
    /**
     * Set only by the handler for error code -101.
     */
    public SingleEventLiveData<Boolean> sessionError = new SingleEventLiveData<>();
    
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Holds the episode that follows currentEpisode as found by findNextEpisode, or null while
     * details load or when no id matches.
     */
    private MutableLiveData<VodContent> currentEpisodeLive = new MutableLiveData<>();
    /**
     * Series groups fetched once; loadEpisode skips the fetch while this holds a non-empty list.
     */
    private MutableLiveData<List<tv.cybedex.tucano.content.category.VodItem>> episodeList = new MutableLiveData<>();
    public MutableLiveData<Integer> episodeIndex = new MutableLiveData<>();
    private MutableLiveData<Boolean> episodeLoading = new MutableLiveData<>();
    private MutableLiveData<String> subtitleLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> subscriptionRequired = new MutableLiveData<>();
    /**
     * URL and title pairs for URLs handed off rather than played; no ProgramInfo is built for
     * them.
     */
    private MutableLiveData<Pair<String, String>> youtubeUrl = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> vimeoUrl = new MutableLiveData<>();
    public MutableLiveData<PlaybackSource> castEvent = new MutableLiveData<>();
    public MutableLiveData<CastMediaState> castPlayRequest = new MutableLiveData<>();
    /**
     * The bottom sheet to show: 1 the more actions, 2 the audio and subtitle tracks.
     */
    public MutableLiveData<Integer> sheetType = new MutableLiveData<>();
    /**
     * The item being played, for its posters.
     */
    public MutableLiveData<VodItem> playerParams = new MutableLiveData<>();
    private VodRepositoryImpl repository;
    private AnalyticsReporter analytics;
    /**
     * Created only on the purchase path of loadAsset; while null, release and onPlayStateChanged
     * return early, so slug playback reports no stream actions and saves no position.
     */
    private DrmManager drmManager;
    private VodItem asset;
    private VodContent currentEpisode;
    /**
     * Last ProgramInfo from startPlayback; buildMediaInfo reads its channel id as the Cast content
     * URL, so it must be set before casting.
     */
    private ProgramInfo playbackSession;
    /**
     * Set when a purchase succeeds; while null, a play event triggers the purchase again.
     */
    private ReadAssetResponse readAssetResponse;
    private VodLicenseResponse licenseResponse;

    /**
     * Last progress from onProgress. startPlayback seeks to it when positive, for example after a
     * retry, onPlayerEvent zeroes it for a new episode, and onPlayerError sends event 1050 when it
     * is zero and 1052 otherwise.
     */
    private long resumePosition = 0;
    /**
     * Counts loading-error retries; nothing in this class resets it, so at most one retry happens
     * for the life of the view model.
     */
    private int retryCount = 0;
    private io.reactivex.disposables.CompositeDisposable disposables2 = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The pending auto-hide timer; at most one exists because scheduling disposes the previous
     * one.
     */
    private io.reactivex.disposables.Disposable hideDisposable = null;
    /**
     * True after a pause at a positive position, so the next play sends a resume event; play,
     * errors, loadAsset and startPlayback clear it.
     */
    private boolean resumePending = false;
    /** The position savePosition was last given, -1 for none. */
    private long savedPosition = -1;


    /**
     * Handlers are registered here so the chain exists before any fetch can fail into it.
     */
    public VodPlayerViewModel(VodRepositoryImpl repository, AnalyticsReporter analytics) {
        this.repository = repository;
        this.analytics = analytics;
        this.playing.setValue(false);
        registerErrorHandlers();
    }

    /**
     * Needs asset and playbackSession to be non-null. The title and series name go under the
     * standard Cast title and subtitle keys, with type 1 being the Cast movie type.
     */
    private MediaInfo buildMediaInfo(){
        MediaMetadata movieMetadata = new MediaMetadata(1);
        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", asset.getSeriesName());
        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", asset.getTitle());
        // If toURL throws, the first addImage never runs either, so the metadata carries no images
        // at all; otherwise the same poster is added twice.
        try {
            movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(asset.getUrl().toURL().toString())));
            movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(asset.getUrl().toURL().toString())));
        }catch (MalformedURLException e){ }

        MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(String.valueOf(asset.getContentId()));
        mediaInfoBuilder.setContentUrl(playbackSession.getChannelId());
        // Stream type 1 is the Cast buffered, non-live type; the content id is the asset's content
        // id as a string.
        mediaInfoBuilder.setStreamType(1);
        mediaInfoBuilder.setContentType("application/dash+xml");
        mediaInfoBuilder.setMetadata(movieMetadata);
        // Worked example: a 45-minute asset gives 45 * 60 * 1000 = 2,700,000 ms.
        mediaInfoBuilder.setStreamDuration((long) (asset.getDuration() * 60 * 1000));  //duration is given in minutes
        return mediaInfoBuilder.build();
    }

    /**
     * For a series at season 2, episode "5", titled "Pilot", the label is the formatted season
     * text, a space, the formatted episode text, " | " and "Pilot". A season of 0 or less and an
     * episode of "0" are both left out.
     */
    private void updateTitle() {
        StringBuilder episodeHeader = new StringBuilder();

        if (currentEpisode == null)
            return;

        boolean hasSeason = false;

        if (currentEpisode.getSeason() > 0) {
            String header = TucanoApplication.getResourceString(R.string.season);
            episodeHeader.append(String.format(header, "" + currentEpisode.getSeason())).append(" ");
            hasSeason = true;
        }

        if (!currentEpisode.getEpisode().equals("0")) {
            String header = TucanoApplication.getResourceString(R.string.episode);
            episodeHeader.append(String.format(header, "" + currentEpisode.getEpisode()));
            hasSeason = true;
        }

        String textEpisodeNumbers;

        // Non-series content shows the asset's series name and series content shows the asset
        // title.
        if (!currentEpisode.isSerie()) {
            textEpisodeNumbers = asset.getSeriesName();
        } else {
            textEpisodeNumbers = asset.getTitle();
        }

        // The separator is added only when a season or episode part precedes a non-empty name.
        if (hasSeason && !StringUtils.isNullOrEmpty(textEpisodeNumbers)) {
            episodeHeader.append(" | ");
        }

        episodeHeader.append(textEpisodeNumbers);
        episodeLabel.set(episodeHeader.toString());
    }

    /**
     * Linear scan over every group's asset list for the id returned by getNextEpisode; returns the
     * first match, or null when there is no current episode or nothing matches.
     */
    private VodContent findNextEpisode(List<tv.cybedex.tucano.content.category.VodItem> list) {
        if (currentEpisode == null)
            return null;

        long nextEpisodeId = currentEpisode.getNextEpisode();
        List<VodContent> items = null;
        for (tv.cybedex.tucano.content.category.VodItem item : list) {
            items = item.getAssetList();
            for (VodContent v : items) {
                if (v.getAssetIdLong() == nextEpisodeId) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Shared end of every playback path. Empty URLs raise an error message, YouTube and Vimeo URLs
     * are handed off, and any other URL becomes a ProgramInfo with a resume point and, when the
     * license gave parameters, DRM settings.
     */
    private void startPlayback(String url, boolean isLive){
        if (StringUtils.isNullOrEmpty(url)) {
            messageRes.setValue(R.string.error_retrieving_video_url);
            return;
        }

        if (url.contains("youtube")) {
            youtubeUrl.setValue(new Pair<>(url, currentEpisode.getTitle()));
            return;
        }

        if (url.contains("vimeo")) {
            vimeoUrl.setValue(new Pair<>(url, currentEpisode.getTitle()));
            return;
        }

        // This local, in seconds before secondsToMillis, shadows the field of the same name; a
        // content id of -1 skips the repository lookup.
        int resumePosition = 0;
        if (asset.getContentId() != -1)
            resumePosition = repository.getSeekPosition(asset.getContentId());

        // With no saved position, the asset's getAgeRating() value is used as the start second,
        // the same fallback that updateCastState applies to -1.
        if (resumePosition == 0 && asset.getAgeRating() > 0) {
            resumePosition = asset.getAgeRating();
        }

        if (resumePosition > 0) {
            seekPosition.setValue(DateUtils2.secondsToMillis(resumePosition));
        }
        resumePending = false;
        if (currentEpisode != null) {
            pendingDisposables.add(analytics.sendEvent(10,
                    1,
                    1002,
                    MapValues.mapOf("assetId", currentEpisode.getAssetIdLong()))
                    .subscribe(accepted -> {

                    }, timber.log.Timber::w));
        }

        // The default comes from ProgramInfo.getMinVersion(), and any URL containing "m3u8" uses
        // type 1 instead.
        int streamType = ProgramInfo.getMinVersion();

        if(url.contains("m3u8")){
            streamType = 1;
        }

        ProgramInfo info = new ProgramInfo(url, asset.getTitle(),  streamType, isLive);

        // Both the response and its default result may be null, for example after a failed license
        // call, and the ProgramInfo then carries no DRM settings.
        Result.LicParam licParam = null;
        if (licenseResponse != null && licenseResponse.getDefaultResult() != null)
            licParam = licenseResponse.getDefaultResult().getLicParams();

        if (licParam != null) {
            info.setToken(licParam.getToken());
            info.setDrmAssetId(licParam.getAssetId());
            info.setAssetType("vod");
            // When isIrdeto() is true, the DRM type is 2 and the license URL comes from the
            // response; otherwise the type is 1 and the URL is empty.
            info.setDrmType(licParam.isIrdeto() ? 2 : 1 );
            info.setLicenseUrl(licParam.isIrdeto() ? licenseResponse.getDefaultResult().getUrl() : "");
        }

        pendingSessionLive.setValue(info);
        playbackSession = info;

        // Runs after the saved-position seek, so a positive last progress value wins: with 90 s
        // saved and an earlier run at progress 120000, seekPosition is set to 90000 and then to
        // 120000.
        if (this.resumePosition > 0)
            seekPosition.setValue(this.resumePosition);
    };

    private void loadLicense(final ReadAssetResponse readAssetResponse) {
        this.readAssetResponse = readAssetResponse;

        // Playback starts whether the license call succeeds or fails; on failure licenseResponse
        // is cleared so stale DRM data is not reused.
        // The asset's own id: its details (currentEpisode) may not have arrived yet.
        disposables.add(repository.fetchVodLicense(asset.getContentId(), asset.getSubtitle(), "non").subscribe(response -> {
            licenseResponse = response;
            startPlayback(readAssetResponse.getDefaultResult().getUrl(), false);
        }, error -> {
            timber.log.Timber.e(error);
            licenseResponse = null;
            startPlayback(readAssetResponse.getDefaultResult().getUrl(), false);
        }));
    }

    /**
     * Buys the asset with BuyAssetRequest(contentId, 0). Success continues to the license and then
     * playback; failure goes through the error chain, where for example code -2409 sets
     * subscriptionRequired. Only loadAsset passes manual as true.
     */
    private void fetchReadAsset(boolean manual){
        disposables.add(repository.buyAsset(asset.getContentId(),
                asset.getMoralityLevel(),
                asset.getSubtitle(),
                "non",
                new BuyAssetRequest(asset.getContentId(), 0), manual)
                .subscribe(readAssetResponse -> {
                    loadLicense(readAssetResponse);
                }, error ->{
                    errorHandlers.handle(error);
                }));
    }

    /**
     * Sets currentEpisode before updateTitle, which returns early while it is null. A series shows
     * its next episode and leaves the title that loadAsset set, while other content takes its
     * title from the direct metadata.
     */
    private void loadEpisode(VodContent content) {
        currentEpisode = content;
        updateTitle();

        pendingDisposables.add(
                analytics.sendEvent(10,
                        1,
                        1001,
                        MapValues.mapOf("assetId", content.getAssetIdLong()))
                        .subscribe(result -> {
                        }, timber.log.Timber::w)
        );

        if (content.isSerie()) {
            List<tv.cybedex.tucano.content.category.VodItem> list = episodeList.getValue();
            if (ListUtils.isNullOrEmpty(list)) {
                // Requests the series content with arguments 0 and 1000. loading is cleared on
                // either outcome; after a failure episodeList stays empty, so the next loadEpisode
                // fetches again.
                disposables.add(repository.fetchCategoryContent(content.getSeriesId(), 0, 1000).subscribe(selection -> {
                    loading.setValue(false);
                    applySeriesItems(selection);
                }, error -> {
                    loading.setValue(false);
                }));
            } else {
                // With the list cached, only the next-episode lookup runs.
                currentEpisodeLive.setValue(findNextEpisode(episodeList.getValue()));
            }
        } else {
            title.set(content.getDirectMetadata().getTitle());
        }

        description.set(content.getDirectMetadata().getDescription());
        mediaInfoLive.setValue(content.getPosterImage());
    }

    private void applySelection(MediaSelection data) {
        currentEpisodeLive.setValue(resolveEpisode(data));
    }

    /**
     * Null when the selection has no tracks, which clears currentEpisodeLive.
     */
    private VodContent resolveEpisode(MediaSelection data) {
        if (!ListUtils.isNullOrEmpty(data.getTracks())) {
            return findNextEpisode(data.getTracks());
        }
        return null;
    }

    private void applySeriesItems(MediaSelection selection) {
        // The list is stored before the next episode is resolved, so an observer of
        // currentEpisodeLive can read a list that is already current.
        episodeList.setValue(selection.getTracks());
        applySelection(selection);
        hasSeriesData.set(!ListUtils.isNullOrEmpty(selection.getTracks()));
    }

    public void requestPlayback() {
        // A later purchase, the same call that onPlayerError uses for its single retry.
        fetchReadAsset(false);
    }

    /**
     * Each call restarts the 3-second timer, so controls stay visible until 3 s after the last
     * call.
     */
    public void showControls() {
        controlsVisible.setValue(true);
        scheduleHideControls();
    }

    /**
     * Stops pending repository work. Position saving inside seekTo is not in these containers, so
     * a save started here still finishes.
     */
    public void release() {
        disposables.clear();
        // Fresh containers replace the cleared ones, so later subscriptions go into new sets.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        disposables2.clear();
        disposables2 = new io.reactivex.disposables.CompositeDisposable();
        if (drmManager == null)return;
        drmManager.stop();
        // Saves the last known position when playback stops, unless savePosition has saved the
        // position the player stopped at (the last progress tick may predate a seek).
        if (savedPosition < 0)
            seekToCurrentPosition();
    }

    public void scheduleHideControls() {
        if (hideDisposable != null) {
            hideDisposable.dispose();
            hideDisposable = null;
        }

        // The timer fires on the main thread because setValue on LiveData must run there; the
        // callback also drops the reference so the next schedule finds nothing to dispose.
        hideDisposable = io.reactivex.Single.timer(3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    controlsVisible.setValue(false);
                    hideDisposable.dispose();
                    hideDisposable = null;
                });
    }

    /**
     * Keeps the controls shown until the next scheduleHideControls or hideControls call.
     */
    public void cancelHideControls() {
        if (hideDisposable != null) {
            hideDisposable.dispose();
            hideDisposable = null;
        }
    }

    /**
     * Saves the given position, which release() then leaves in place of the last progress tick.
     */
    public void savePosition(long value) {
        savedPosition = value;
        seekTo(value);
    }

    /**
     * Uses the last progress position, or 0 before any tick; 0 falls below seekTo's 1000
     * threshold, so nothing is saved.
     */
    public void seekToCurrentPosition() {
        long targetPosition = 0;
        if (position.getValue() != null)
            targetPosition = position.getValue();

        seekTo(targetPosition);
    }

    /**
     * Unsupported-device errors and server errors each raise one message, while loading errors get
     * one retry through a new purchase. The analytics event is sent in every case once an episode
     * is known.
     */
    public void onPlayerError(int errorCode) {
        resumePending = false;
        if (PlayerErrors.isUnsupportedDevice(errorCode)) {
            messageRes.setValue(R.string.error_player_unsupported_device);
        } else if (PlayerErrors.isLoadingError(errorCode)) {
            // retry the stream once before reporting a loading error
            if (retryCount < 1) {
                retryCount++;
                fetchReadAsset(false);
            } else {
                messageRes.setValue(R.string.error_player_video_loading);
            }
        } else {
            messageRes.setValue(R.string.error_player_video_server);
        }

        if (currentEpisode == null)
            return;

        pendingDisposables.add(
                analytics.sendEvent(10,
                        -1,
                        resumePosition == 0 ? 1050 : 1052,
                        MapValues.mapOf("assetId", currentEpisode.getAssetIdLong(),
                                        "reason", MapValues.mapOf("playerCode", errorCode)))
                        .subscribe(result -> {
                        }, timber.log.Timber::w)
        );
    }

    /**
     * A seekPosition of -1 means no known position and falls back to getAgeRating();
     * buildMediaInfo runs first and needs a prior startPlayback.
     */
    public void updateCastState(int seekPosition, boolean playing) {
        CastMediaState state = new CastMediaState();
        state.setMediaInfo(buildMediaInfo());
        if (seekPosition == -1) {
            seekPosition = asset.getAgeRating();
        }
        state.setPosition(seekPosition);
        state.setPlaying(playing);
        castPlayRequest.setValue(state);
    }


    /**
     * Sends event 1006 with the position in seconds; nothing is sent while no episode is known.
     */
    public void reportPosition(long seconds) {
        if (currentEpisode == null)
            return;

        pendingDisposables.add(
                analytics.sendEvent(10,
                        1,
                        1006,
                        MapValues.mapOf("assetId", currentEpisode.getAssetIdLong(),
                                        "position", seconds,
                                        "unit", "seconds"))
                        .subscribe(result -> {
                        }, timber.log.Timber::w)
        );
    }


    /**
     * Called on each player tick. duration and its text are refreshed only when the length
     * changes, while position and its text update every tick.
     */
    public void onProgress(long progress, long length) {
        resumePosition = progress;

        if (duration.getValue() == null || duration.getValue() != length) {
            duration.setValue((int) length);
            durationText.setValue(TimeFormatter.formatDuration(length));
        }
        position.setValue((int) progress);
        positionText.setValue(TimeFormatter.formatDuration(progress));

        // Event 1005 is sent when the length is unknown or zero, or when progress has reached it,
        // for example progress 3600000 with length 3600000; it repeats on every such tick.
        if (currentEpisode != null && (length <= 0 || progress >= length)) {
            pendingDisposables.add(
                    analytics.sendEvent(10,
                            1,
                            1005,
                            MapValues.mapOf("assetId", currentEpisode.getAssetIdLong()))
                            .subscribe(result -> {

                            }, timber.log.Timber::w)
            );
        }
    }

    /**
     * playerParams is published even for a null item, which then stops the load.
     */
    public void loadAsset(VodItem parcelableExtra) {
        resumePending = false;
        asset = parcelableExtra;
        playerParams.setValue(parcelableExtra);

        if (asset == null)
            return;

        // A non-empty slug is played directly as a live URL, with no purchase, license or detail
        // lookup. It is a trailer that the details page started with its title's name, which
        // stands as the current episode.
        if(!StringUtils.isNullOrEmpty(parcelableExtra.getSlug())){
            String url = parcelableExtra.getSlug();
            currentEpisode = new VodContent();
            currentEpisode.setDirectMetadata(new DirectMetadata());
            currentEpisode.getDirectMetadata().setTitle(parcelableExtra.getTitle());
            startPlayback(url, true);
            return;
        }

        // The purchase path: a DRM manager for the content id, then the purchase and detail
        // fetches in parallel. The purchase uses only the asset's own fields, so it need not wait
        // for the details.
        drmManager = DrmManager.create(repository, parcelableExtra.getContentId());
        loadingState.setValue(false);
        title.set(!StringUtils.isNullOrEmpty(parcelableExtra.getSeriesTitle()) ? parcelableExtra.getSeriesTitle() : parcelableExtra.getTitle());
        fetchReadAsset(true);
        // Clears any next episode from a previous asset before the new details arrive.
        currentEpisodeLive.setValue((VodContent) null);
        disposables.add(repository.fetchAssetDetails(parcelableExtra.getContentId()).subscribe(episode -> {
            loadEpisode(episode);
        }, timber.log.Timber::e));
    }

    /**
     * Switches to an episode the player picked. currentEpisode is set first so the new load has a
     * title for hand-off URLs, and resumePosition is zeroed so startPlayback does not seek to the
     * old episode's progress. episodeLoading goes true and then false around the synchronous
     * loadAsset.
     */
    @Override
    public void onPlayerEvent(VodContent selectedContent) {
        episodeLoading.setValue(true);
        currentEpisode = selectedContent;
        resumePosition = 0;
        VodItem item = VodItem.fromSeriesContent(asset.getSeriesTitle(), selectedContent);
        loadAsset(item);
        episodeLoading.setValue(false);
    }

    public void postCastEvent(PlaybackSource source) {
        castEvent.setValue(source);
    }

    /**
     * position is in milliseconds and reported in seconds: a pause at 125400 sends
     * reportPosition(125) and arms resumePending, and the next play sends reportResume with its
     * own position divided by 1000.
     */
    public void onPlayStateChanged(boolean playing, long position) {
        this.playing.setValue(playing);

        if (drmManager == null)return;

        drmManager.reportStreamAction(playing ? ViewRightsRequest.StreamAction.Play : ViewRightsRequest.StreamAction.Pause);

        if (playing) {
            // A play event without a purchase response, for example after the purchase failed,
            // starts the purchase again.
            if (readAssetResponse == null) {
                fetchReadAsset(false);
            }
            if (resumePending) {
                reportResume(position / 1000);
                resumePending = false;
            }
        } else {
            if (position > 0) {
                resumePending = true;
                reportPosition(position / 1000 );
            }
        }
    }

    /**
     * Sends event 1008 with the position in seconds; nothing is sent while no episode is known.
     */
    public void reportResume(long position) {
        if (currentEpisode == null)
            return;

        pendingDisposables.add(
                analytics.sendEvent(10,
                        1,
                        1008,
                        MapValues.mapOf("assetId", currentEpisode.getAssetIdLong(),
                                        "position", position,
                                        "unit", "seconds"))
                        .subscribe(result -> {
                        }, timber.log.Timber::w)
        );
    }


    @Override
    protected void registerErrorHandlers() {
        errorHandlers = new ErrorHandlerChain();
        ErrorHandler.Callback callback = () ->
                messageRes.setValue(R.string.no_subscription_for_this_content);

        errorHandlers.addHandler(new ErrorCodeHandler(callback, -1612));
        errorHandlers.addHandler(new ErrorCodeHandler(callback, 10));
        errorHandlers.addHandler(new ErrorCodeHandler(callback, -2207));
        errorHandlers.addHandler(new ErrorCodeHandler(callback, -1502));
        errorHandlers.addHandler(new ErrorCodeHandler(callback, -2109));
        errorHandlers.addHandler(new ErrorCodeHandler(() -> subscriptionRequired.setValue(true), -2409));
        errorHandlers.addHandler(new ErrorCodeHandler(() ->{
            sessionError.setValue(true);
        }, -101));
        errorHandlers.addHandler(new ErrorCodeHandler(() -> messageRes.setValue(R.string.wrong_code), -2320));
        errorHandlers.addHandler(new ErrorCodeHandler(() -> messageRes.setValue(R.string.error_player_max_sessions), -440));
        errorHandlers.addHandler(new NetworkErrorHandler(() -> messageRes.setValue(R.string.common_network_error)));
        errorHandlers.addHandler(new GenericErrorHandler(() -> messageRes.setValue(R.string.common_unknown_error)));
    }


    /**
     * Sends event 1007; negative positions and an unknown episode send nothing.
     */
    public void reportSeekStart(long position) {
        if(currentEpisode != null && position >= 0){
            pendingDisposables.add(analytics.sendEvent(10,
                    1,
                    1007,
                    MapValues.mapOf("assetId", currentEpisode.getAssetIdLong(),
                                    "position", position,
                                    "unit", "seconds"))
                    .subscribe(accepted -> {

                    }, timber.log.Timber::w));
        }
    }

    /**
     * Stores a position and sends event 1004 only when the asset has a real content id (not -1),
     * an episode is known, the position exceeds 1000 and does not exceed the known duration.
     * Before the first tick the duration is 0, so nothing is stored.
     */
    public void seekTo(long position){
        int totalDuration = duration.getValue() != null ? duration.getValue() : 0;
        if (asset != null
                && asset.getContentId() != -1
                && position > 1000L && currentEpisode != null) {
            // For example, 5000 against a duration of 3600000 is stored, while 800 or any value
            // past the duration is dropped.
            if (totalDuration >= position) {
                int seconds = (int) (DateUtils2.millisToSeconds((int) position));
                // Not held in disposables, which release() and onCleared dispose: a save made as
                // the player stops lands after the player is gone.
                repository.saveSeekPosition(new SeekAssetRequest(currentEpisode.getAssetIdLong(), seconds), currentEpisode)
                        .subscribe(defaultResponse -> {
                            timber.log.Timber.d(defaultResponse.toString());
                        }, timber.log.Timber::w);
                pendingDisposables.add(analytics.sendEvent(10,
                        1,
                        1004,
                        MapValues.mapOf("assetId", currentEpisode.getAssetIdLong(),
                                        "position", seconds,
                                        "unit", "seconds"))
                        .subscribe(accepted -> {

                        }, timber.log.Timber::w));
            }
        }
    }

    /**
     * 0 while no episode is known.
     */
    public int getSeason() {
        return currentEpisode != null ? currentEpisode.getSeason() : 0;
    }

    public VodContent getEpisode() {
        return currentEpisode;
    }

    public LiveData<VodContent> getEpisodeLive() {
        return currentEpisodeLive;
    }

    public LiveData<String> getSubtitleLive() {
        return subtitleLive;
    }

    public LiveData<Pair<String, String>> getVimeoLive() {
        return vimeoUrl;
    }

    public LiveData<Pair<String, String>> getYoutubeLive() {
        return youtubeUrl;
    }

    public LiveData<PlaybackSource> getCastLive() {
        return castEvent;
    }

    public LiveData<Boolean> getLoadingLive() {
        return episodeLoading;
    }
    public LiveData<List<tv.cybedex.tucano.content.category.VodItem>> getEpisodesLive() {
        return episodeList;
    }

    public VodItem getAsset() {
        return asset;
    }

    public void hideControls() {
        controlsVisible.setValue(false);
    }

    /**
     * Keeps the quality chosen for the asset.
     */
    public void selectQuality(int quality) {
        // The quality is kept as text on the asset, for example 720 becomes "720".
        asset.setQuality(String.valueOf(quality));
    }


}
