/*
 * Backs the live channel details page. It loads a channel and one of its EPG programs through the
 * EPG service, then copies their fields into observable fields and LiveData that the page binds
 * to. Loading starts with setChannelArgs and then loadChannelEpg: an EPG id of -1 picks the
 * program airing now, and any other id picks that program, which is fetched on its own when the
 * channel's list lacks it. applyChannelAndProgram and refreshUi run the update steps in a fixed
 * order, because later steps such as the full title read values that earlier steps wrote. The same
 * state also feeds Cast media requests, analytics events and the logged-in flag, which follows
 * session changes.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.guide.cast.CastMediaState;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.player.base.ProgramInfo;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;

public class EpgDetailsViewModel extends BaseViewModel {

    /**
     * Must be set through setChannelArgs before loadChannelEpg runs; the loaders,
     * updateChannelPoster, updateCurrentProgram and buildMediaInfo all read it without a null
     * check.
     */
    private LiveChannelParams channelArgs;
    private EpgServiceImpl channelRepository;
    private AnalyticsReporter favoriteRepository;

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> programTitle = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();
    public ObservableField<String> timeRangeText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> genre = new ObservableField<>();
    public ObservableField<String> synopsis = new ObservableField<>();
    public ObservableField<String> actorsText = new ObservableField<>();
    public ObservableField<Boolean> synopsisTruncated = new ObservableField<>();
    public ObservableField<Boolean> actorsTruncated = new ObservableField<>();
    public ObservableField<Boolean> hasNoEpg = new ObservableField<>();
    public ObservableField<Boolean> hasCatchup = new ObservableField<>();

    public ObservableField<Boolean> isReminderSet = new ObservableField<>(false);

    /**
     * Whether an active profile is signed in; the player controls are shown only then.
     */
    public ObservableField<Boolean> loggedIn = new ObservableField<>(false);

    /**
     * Set only by applyChannelAndProgram, so it stays null when the program came from the separate
     * detail fetch in handleEpgChannel.
     */
    private EpgChannel currentChannel;
    private EpgItem currentProgram;
    private EpgItem nextProgram;

    private MutableLiveData<Boolean> timeshiftAvailable = new MutableLiveData<>();

    /**
     * Poster the page shows: the program image when one exists, otherwise a channel image built in
     * updateChannelPoster.
     */
    public MutableLiveData<ImageUriBuilder> posterUri = new SingleEventLiveData<>();


    /* Scoped ImageUriBuilder instances, called to create the URI's*/
    public SingleEventLiveData<ImageUriBuilder> channelUriBuilder = new SingleEventLiveData<>();
    public SingleEventLiveData<ImageUriBuilder> programUriBuilder = new SingleEventLiveData<>();
    public SingleEventLiveData<ImageUriBuilder> nextProgramUriBuilder = new SingleEventLiveData<>();
    public SingleEventLiveData<ImageUriBuilder> currentProgramUriBuilder = new SingleEventLiveData<>();
    private ImageUriBuilder epgUriBuilder;


    public SingleEventLiveData<LiveChannelParams> channelData = new SingleEventLiveData<>();
    public SingleEventLiveData<String> seriesInfo = new SingleEventLiveData<>();
    public SingleEventLiveData<String> directorsText = new SingleEventLiveData<>();
    public SingleEventLiveData<List<String>> actorList = new SingleEventLiveData<>();
    private SingleEventLiveData<String> ratingText = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> hasRecording = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> hasStartover = new SingleEventLiveData<>();
    private MutableLiveData<String> nextProgramTitle = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasCurrentProgram = new MutableLiveData<>();
    private MutableLiveData<String> fullTitle = new MutableLiveData<>();

    /**
     * Whether the description and the casting show in full.
     */
    public MutableLiveData<Boolean> descriptionExpanded = new MutableLiveData<>();
    public MutableLiveData<Boolean> castingExpanded = new MutableLiveData<>();

    /**
     * Program start and end in milliseconds, converted from the item's UTC seconds in
     * updateCurrentProgram; both stay 0 until a program is applied.
     */
    private long programStartMs = 0L;
    private long programEndMs = 0L;
    /**
     * Makes loadCurrentEpg ask for today's EPG at most once for this view model, even if the
     * channel is delivered again.
     */
    private boolean epgRequested;
    private Context appContext;
    private MutableLiveData<UserProfile> channelEvents = new MutableLiveData<>();
    private MutableLiveData<CastMediaState> castRequests = new MutableLiveData<>();
    /**
     * Title sent with Cast media, built by updateFullTitle; it stays null until the UI has been
     * refreshed once.
     */
    private String castTitle;

    /**
     * The AccountManager is used only for its session-change stream and is not kept.
     */
    public EpgDetailsViewModel(Context applicationContext, EpgServiceImpl channelRepository, AccountManager epgRepository,
                               AnalyticsReporter favoriteRepository) {
        this.channelRepository = channelRepository;
        this.favoriteRepository = favoriteRepository;
        // Keeps the application context, which outlives the page, for string resources and time
        // formatting.
        this.appContext = applicationContext.getApplicationContext();
        synopsisTruncated.set(false);
        hasRecording.setValue(false);
        actorsTruncated.set(false);
        hasStartover.setValue(false);
        hasNoEpg.set(false);
        hasCatchup.set(false);
        registerErrorHandlers();
        // Every session change goes to postEvent, which updates channelEvents and loggedIn; stream
        // errors are only logged.
        disposables.add(epgRepository.getSessionChanges().subscribe(this::postEvent, timber.log.Timber::e));
    }


    /**
     * Returns false and changes nothing when the channel or its item is missing; hasCatchup takes
     * the item's isRadioChannel() value.
     */
    private boolean applyChannelItem() {
        boolean hasChannel = currentChannel != null && currentChannel.getChannelItem() != null;
        if (hasChannel) {
            titleText.set(currentChannel.getChannelItem().getName());
            channelUriBuilder.setValue(currentChannel.getChannelItem().createSmallPosterRequest());
            hasCatchup.set(currentChannel.getChannelItem().isRadioChannel());
        }
        return hasChannel;
    }

    /**
     * Fills the current and next program sections, falling back to the channel's own text when
     * there is no current program. It then rebuilds the titles and the poster, which read what
     * those steps wrote.
     */
    private void refreshUi() {
        boolean hasCurrent = currentProgram != null;
        if (hasCurrent) {
            updateCurrentProgram();
        } else {
            updateWithoutEpg();
        }
        boolean hasNext = nextProgram != null;
        if (hasNext) {
            updateNextProgram();
        } else {
            clearNextProgram();
        }
        updateFullTitle();
        updateChannelPoster();
    }

    /**
     * When no program image exists, the channel id, the type from
     * ChannelRecord.getRadioChannelKey() and ratio 169 make up the fallback poster.
     */
    private void updateChannelPoster() {
        MutableLiveData<ImageUriBuilder> current = posterUri;
        if (programUriBuilder.getValue() != null) //program poster loaded
        {
            current.setValue(programUriBuilder.getValue());
        } else {
            ImageUriBuilder uriBuilder = new ImageUriBuilder();
            uriBuilder.withObjectId(String.valueOf(channelArgs.getChannelId()));
            uriBuilder.withType(ChannelRecord.getRadioChannelKey());
            uriBuilder.withRatio(169);
            posterUri.setValue(uriBuilder);
        }
    }

    /**
     * Only the reminder flag is reset here, to false.
     */
    private void resetRecordingState() {
        boolean hasProgram = currentProgram != null;
        isReminderSet.set(false);
    }

    /**
     * Timeshift counts as available only when the OTT configuration's timeshift value is above 0;
     * without that configuration the LiveData keeps its last value.
     */
    private void updateTimeshift() {
        if (currentChannel.getChannelItem() != null && currentChannel.getChannelItem().getOttConfiguration() != null) {
            timeshiftAvailable.setValue(currentChannel.getChannelItem().getOttConfiguration().getTimeshift() > 0);
        }
    }

    /**
     * Empty ratings, "TP" and "0" are skipped, so ratingText keeps whatever value it held before.
     */
    private void updateRating() {
        if (currentProgram != null && currentProgram.getDirectMetadata() != null &&
                currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            //update ratiing
            String ratingV = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADCSANAME();
            if (!StringUtils.isNullOrEmpty(ratingV) && !ratingV.equals("TP") && !ratingV.equals("0")) {
                ratingText.setValue(currentProgram.getDirectMetadata().getDirectMetadataEpg().getADCSANAME());
            }
        }
    }


    /**
     * Keeps at most the first five actors and drops null or empty names among them, so 7 names
     * with one blank in the first five give a list of 4. Actors from the sixth on go to actorsText
     * through updateActorsText.
     */
    private void updateActors() {
        if (currentProgram != null && currentProgram.getDirectMetadata() != null &&
                currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            List<String> actors = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS();
            int limit = 5;
            int actorsMinus = Math.min(actors.size(), limit);
            if (actorsMinus > 0) {
                List<String> actorLimited = new ArrayList<>();
                for (int i = 0; i < actorsMinus; i++) {
                    if (!StringUtils.isNullOrEmpty(actors.get(i))) {
                        actorLimited.add(actors.get(i));
                    }
                }
                actorList.setValue(actorLimited);
            } else {
                actorList.setValue(new ArrayList<>());
            }
            updateActorsText();
        }
    }

    /**
     * Directors are joined with commas and no spaces; with no EPG metadata the text is set to
     * empty.
     */
    private void updateDirectors() {
        String directors = "";
        if (currentProgram != null && currentProgram.getDirectMetadata() != null && currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            directors = TextUtils.join(",", currentProgram.getDirectMetadata().getDirectMetadataEpg().getADLIREALIS());
            directorsText.setValue(directors);
        } else {
            directorsText.setValue(directors);
        }
    }

    /**
     * Actors, directors and rating are updated first, and the rating is later read by
     * updateFullTitle.
     */
    private void updateCurrentProgram() {
        hasNoEpg.set(false);
        updateActors();
        updateDirectors();
        updateRating();

        programTitle.set(currentProgram.getTitle());
        // durationText shows this string upper-cased, while timeRangeText below uses it as
        // formatted.
        String duration = DateUtils2.formatDuration(currentProgram.getDurationMinutes(), "H", "MN");
        durationText.set(duration.toUpperCase());
        // getStartutc and getEndutc are in seconds, so for example 3600 becomes 3,600,000 ms.
        programStartMs = currentProgram.getStartutc() * 1000L;
        programEndMs = currentProgram.getEndutc() * 1000L;
        hasCurrentProgram.setValue(true);
        // Shows the start as day/month/year, a bar and the 24-hour time, using the locale built
        // from "fra".
        dateText.set(new SimpleDateFormat("dd/MM/yyyy | HH:mm", LocaleUtils.toLocale("fra")).format(new Date(programStartMs)));
        timeRangeText.set(currentProgram.getStartToString(appContext) + " - " + currentProgram.getEndToStarting(appContext) + " ( " + duration + " )");
        genre.set(currentProgram.getGenre());
        setSynopsis(currentProgram.getSynopsis());
        ImageUriBuilder builder = null;
        // When the channel args carry a title, it is passed to the EPG image request as well.
        if (StringUtils.isNullOrEmpty(channelArgs.getTitle())) {
            builder = currentProgram.getEpgUriBuilder(EpgItem.DEFAULT_WIDTH, EpgItem.DEFAULT_HEIGHT);
        } else {
            builder = currentProgram.getEpgUriBuilder(EpgItem.DEFAULT_WIDTH, EpgItem.DEFAULT_HEIGHT, channelArgs.getTitle());
        }

        programUriBuilder.setValue(builder);
        currentProgramUriBuilder.setValue(builder);
        // Kept so buildMediaInfo can attach the program image to Cast metadata.
        epgUriBuilder = builder;
    }

    private void updateNextProgram() {
        nextProgramTitle.setValue(nextProgram.getTitle());
        nextProgramUriBuilder.setValue(nextProgram.getEpgUriBuilder(EpgItem.DEFAULT_WIDTH, EpgItem.DEFAULT_HEIGHT));
    }

    /**
     * Uses the channel item's synopsis as the title, or a no-information string when that is
     * empty, and clears the program fields and images. It reads currentChannel's item without a
     * null check.
     */
    private void updateWithoutEpg() {
        String msg = currentChannel.getChannelItem().getSynopsis();
        if (StringUtils.isNullOrEmpty(msg)) {
            programTitle.set(appContext.getString(R.string.no_information_available));
        } else {
            programTitle.set(msg);
        }
        synopsis.set("");
        durationText.set("");
        genre.set("");
        timeRangeText.set("");
        programUriBuilder.setValue((ImageUriBuilder) null);
        currentProgramUriBuilder.setValue((ImageUriBuilder) null);
        hasNoEpg.set(true);
    }

    /**
     * Clears both next-program values so the page drops the previous entry.
     */
    private void clearNextProgram() {
        nextProgramTitle.setValue((String) null);
        nextProgramUriBuilder.setValue((ImageUriBuilder) null);
    }

    /**
     * Joins the season and episode texts with " - " only when a season exists, so an episode alone
     * gives just the episode text. Without EPG metadata, seriesInfo keeps its previous value.
     */
    private void updateSeries() {
        if (currentProgram != null && currentProgram.getDirectMetadata() != null && currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            String seriesA = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADSERIESEA();
            StringBuilder strBuilder = new StringBuilder();
            if (!StringUtils.isNullOrEmpty(seriesA)) {
                strBuilder.append(String.format(appContext.getString(R.string.season), seriesA));
                strBuilder.append(" - ");
            }
            String seriesEp = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADSERIESEP();
            if (!StringUtils.isNullOrEmpty(seriesEp)) {
                strBuilder.append(String.format(appContext.getString(R.string.episode), seriesEp));
            }
            seriesInfo.setValue(strBuilder.toString());
        }
    }

    /**
     * Appends the series info in brackets to programTitle and writes the result back into
     * programTitle. A rating adds " -" and the rating to fullTitle and castTitle only. For
     * example, title T with series S and rating 12 gives programTitle "T (S)" and fullTitle "T (S)
     * -12".
     */
    private void updateFullTitle() {
        StringBuilder builder = new StringBuilder();
        builder.append(programTitle.get());
        if (!StringUtils.isNullOrEmpty(seriesInfo.getValue())) {
            builder.append(" (");
            builder.append(seriesInfo.getValue());
            builder.append(")");
        }
        programTitle.set(builder.toString());

        if (!StringUtils.isNullOrEmpty(ratingText.getValue())) {
            builder.append(" -");
            builder.append(ratingText.getValue());
        }

        fullTitle.setValue(builder.toString());

        castTitle = builder.toString();

    }

    /**
     * Builds live Cast media with an HLS playlist content type and castTitle as its title.
     */
    private MediaInfo buildMediaInfo(ProgramInfo programInfo) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, castTitle);
        if (epgUriBuilder != null) {
            movieMetadata.addImage(new WebImage(Uri.parse(epgUriBuilder.build().toString())));
            movieMetadata.addImage(new WebImage(Uri.parse(epgUriBuilder.build().toString())));
        }
        // The content id is the loaded channel's id, or the id from the channel args when no
        // channel was loaded.
        MediaInfo.Builder mediaBuilder = new MediaInfo.Builder(String.valueOf(currentChannel != null ? currentChannel.getChannelId() : channelArgs.getChannelId()));
        // The content URL is whatever getChannelId() returns on the given ProgramInfo.
        mediaBuilder.setContentUrl(programInfo.getChannelId());
        mediaBuilder.setContentType("application/x-mpegurl");
        mediaBuilder.setStreamType(MediaInfo.STREAM_TYPE_LIVE);
        mediaBuilder.setMetadata(movieMetadata);
        if (currentProgram != null) {
            // The duration in minutes becomes milliseconds: 90 minutes gives 5,400,000.
            mediaBuilder.setStreamDuration((long) (1000 * 60 * currentProgram.getDurationMinutes()));
        }
        return mediaBuilder.build();
    }

    /**
     * The fields must be set before the update steps read them. updateSeries runs before refreshUi
     * so that updateFullTitle finds the series info.
     */
    private void applyChannelAndProgram(EpgChannel channelLoaded, EpgItem programItem) {
        this.currentProgram = programItem;
        this.nextProgram = channelLoaded.getEpgItemAfterNow();
        this.currentChannel = channelLoaded;
        updateSeries();
        applyChannelItem();
        resetRecordingState();
        updateTimeshift();
        refreshUi();

    }

    /**
     * loggedIn is true only for a profile that is non-null and active.
     */
    private void postEvent(UserProfile profile) {
        this.channelEvents.setValue(profile);
        loggedIn.set(profile != null && profile.isActive());
    }


    private void setSynopsis(String syn) {
        String str = syn == null ? "" : syn;
        int truncSize = 225;
        // Keeps at most 225 characters and adds an ellipsis only when text was cut. A null
        // synopsis is treated as empty.
        int minSyn = Math.min(truncSize, str.length());
        // For example, 300 characters keep the first 225 plus an ellipsis, while exactly 225 stay
        // unchanged and are not marked truncated.
        str = str.substring(0, minSyn);
        boolean truncated = syn != null && syn.length() > str.length();
        synopsisTruncated.set(truncated);
        if (truncated) {
            str += "\u2026";
        }

        synopsis.set(str);
    }

    /**
     * Does nothing unless the args hold the -1 EPG id.
     */
    private void loadCurrentEpg(EpgChannel channelLoaded) {
        if (channelArgs.getEpgId() == -1) {
            EpgItem programItem = channelLoaded.getEpgItemFromNow();
            // With nothing airing now, today's EPG is requested once. Its result is not used here,
            // and only its errors reach errorHandlers.
            if (programItem == null && !epgRequested) {
                epgRequested = true;
                disposables.add(channelRepository.getTodayEpg().subscribe(epg -> {
                        }, e -> {
                            errorHandlers.handle(e);
                        }
                ));
            }
            // Runs even when programItem is null, in which case refreshUi takes the no-EPG path.
            applyChannelAndProgram(channelLoaded, programItem);
        }
    }

    /**
     * Looks for the requested EPG id in the channel's items and applies it when it is found.
     */
    private void handleEpgChannel(EpgChannel channelLoaded) {
        int position = channelLoaded.getIndexOfEpg(channelArgs.getEpgId());
        if (position < 0) {

            // When the item is missing from the list, it is fetched by id in the saved language.
            // Only currentProgram and a 120 by 120 channel image of type "100" are set before
            // refreshUi, and errors are only logged.
            disposables.add(channelRepository.getEpgDetail(channelArgs.getEpgId(), LocaleUtils.getSavedLanguageCode(getContext())).subscribe(epgItem -> {
                currentProgram = epgItem;
                ImageUriBuilder channelUri = new ImageUriBuilder();
                channelUri.withObjectId(String.valueOf(channelArgs.getChannelId()));
                channelUri.withType("100");
                channelUri.withWidth(120);
                channelUri.withHeight(120);
                channelUriBuilder.setValue(channelUri);
                refreshUi();
            }, throwable -> {
                timber.log.Timber.e(throwable);
            }));
            return;
        }

        applyChannelAndProgram(channelLoaded, channelLoaded.getEpgItems().get(position));
    }

    /**
     * Builds the actor text from the sixth actor on, joined with commas. It stops once the name
     * lengths alone reach 225 and then adds an ellipsis. For example, 8 names of 10 characters
     * each give all three remaining names with no ellipsis, while five or fewer actors leave the
     * text empty.
     */
    public void updateActorsText() {
        List<String> actors = new ArrayList<>();
        if (currentProgram != null && currentProgram.getDirectMetadata() != null && currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            actors = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS();
        }
        int actorsSize = actors.size();
        int actorsLimit = 5;
        int minActorsSize = Math.min(actorsSize, actorsLimit);
        int appendSize = 0;
        if (actorsSize > 0) {
            StringBuilder actorsBldr = new StringBuilder();
            int i = minActorsSize;
            while (i < actorsSize) {
                actorsBldr.append(actors.get(i));
                appendSize += actors.get(i).length();
                if (appendSize >= 225) {
                    break;
                }
                i++;
                if (i < actorsSize) {
                    actorsBldr.append(",");
                }
            }
            // After a break, i has not been advanced, so it is still below the size and the text
            // is marked truncated.
            actorsTruncated.set(i < actorsSize);
            if (i < actorsSize) {
                actorsBldr.append("\u2026");
            }
            actorsText.set(actorsBldr.toString());
        } else {
            actorsTruncated.set(false);
            actorsText.set("");
        }
    }

    /**
     * Applies the 225-character truncation to the current program's synopsis again.
     */
    public void refreshSynopsis() {

        setSynopsis(currentProgram == null ? "" : currentProgram.getSynopsis());
    }

    /**
     * Picks a loader by EPG id: -1 loads the channel and its current program, and any other id
     * loads the channel's EPG with that item. Errors are logged at error and debug level
     * respectively.
     */
    public void loadChannelEpg() {
        long epgId = channelArgs.getEpgId();
        disposables.add(epgId == -1 ? channelRepository.getChannel(channelArgs.getChannelId()).subscribe(this::loadCurrentEpg,
                        timber.log.Timber::e) :
                channelRepository.getEpgChannels(channelArgs.getChannelId(), channelArgs.getEpgId()).subscribe(this::handleEpgChannel,
                        timber.log.Timber::d));
    }

    public void setChannelArgs(LiveChannelParams liveChannelParams) {
        this.channelArgs = liveChannelParams;
    }

    /**
     * Posts new Cast media state that starts at position 0 and plays only if keepPlaying is true.
     */
    public void queueCastRequest(boolean keepPlaying, ProgramInfo programInfo) {
        CastMediaState mediaState = new CastMediaState();
        mediaState.setMediaInfo(buildMediaInfo(programInfo));
        mediaState.setPosition(0);
        mediaState.setPlaying(keepPlaying);
        castRequests.setValue(mediaState);
    }

    public LiveData<String> getRatingText() {
        return ratingText;
    }

    public long getProgramEndMs() {
        return programEndMs;
    }

    public EpgChannel getCurrentChannel() {
        return currentChannel;
    }

    public EpgItem getCurrentProgram() {
        return currentProgram;
    }

    public LiveChannelParams getChannelArgs() {
        return channelArgs;
    }

    public MutableLiveData<CastMediaState> getCastRequests() {
        return castRequests;
    }

    /**
     * Expects the rating text to parse as an integer and drops any sign, so "-12" gives 12; a null
     * rating gives 0.
     */
    public int getRatingValue() {
        return ratingText.getValue() != null ? Math.abs(Integer.valueOf(ratingText.getValue())) : 0;
    }

    public LiveData<String> getNextProgramTitle() {
        return nextProgramTitle;
    }

    public boolean isStartOverAvailable() {
        return currentProgram != null && currentProgram.isStartOver();
    }

    public long getProgramStartMs() {
        return programStartMs;
    }

    public LiveData<String> getFullTitle() {
        return fullTitle;
    }

    public LiveData<UserProfile> getChannelEvents() {
        return channelEvents;
    }

    public LiveData<List<String>> getActorList() {
        return actorList;
    }

    /**
     * Maps an unset reminder flag to false.
     */
    public boolean isReminderSet() {
        return isReminderSet.get() != null ? isReminderSet.get() : false;
    }

    public LiveData<Boolean> getTimeshiftAvailable() {
        return timeshiftAvailable;
    }

    /**
     * Sends an analytics event with the channel id, but only when a channel id other than -1 is
     * set. The outcome is ignored and failures are logged as warnings.
     */
    public void addToFavorites() {
        if (channelArgs != null && channelArgs.getChannelId() != -1) {
            pendingDisposables.add(
                    favoriteRepository.sendEvent(11, 1, 1, MapValues.mapOf(

                            "channelId", channelArgs.getChannelId())).subscribe(aBoolean -> {
                    }, timber.log.Timber::w)
            );
        }
    }

    /**
     * Same guard and handling as addToFavorites, with a different event code and the audio
     * language "fra" added to the payload.
     */
    public void requestFrenchAudio() {
        if (channelArgs != null && channelArgs.getChannelId() != -1) {
            pendingDisposables.add(
                    favoriteRepository.sendEvent(11, 1, 2, MapValues.mapOf(

                            "channelId", channelArgs.getChannelId(),
                            "audioLanguage", "fra")).subscribe(aBoolean -> {
                    }, timber.log.Timber::w)
            );
        }
    }

    /**
     * Joins every actor from the sixth on with commas, with no length cap and no ellipsis. It
     * marks actorsTruncated true whenever the list is non-empty, and an empty list leaves that
     * flag untouched.
     */
    public void updateActorsFull() {
        List<String> actors = new ArrayList<>();
        if (currentProgram != null && currentProgram.getDirectMetadata() != null && currentProgram.getDirectMetadata().getDirectMetadataEpg() != null) {
            actors = currentProgram.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS();
        }
        int actorsSize = actors.size();
        int actorsLimit = 5;
        int minActorsSize = Math.min(actorsSize, actorsLimit);
        if (actorsSize > 0) {
            StringBuilder actorsBldr = new StringBuilder();
            for (int i = minActorsSize; i < actorsSize; i++) {
                actorsBldr.append(actors.get(i));
                if (i < (actorsSize - 1)) {
                    actorsBldr.append(",");
                }
            }
            actorsTruncated.set(true);
            actorsText.set(actorsBldr.toString());
        } else {
            actorsText.set("");
        }
    }

    /**
     * Shows the full synopsis with no truncation and leaves synopsisTruncated as it was.
     */
    public void updateSynopsisFromProgram() {
        synopsis.set(currentProgram == null ? "" : currentProgram.getSynopsis());
    }
}
