/*
 * Drives a VOD details page by filling the public ObservableField and LiveData members from
 * repository calls and turning page clicks into repository requests or one-shot events. setArgs
 * stores the MediaItem and runs loadDetails, which, depending on the argument values, fetches
 * asset details (bindContent), recommendations, category content (onSeasonsLoaded) and a single
 * item (bindEpisode). Each session change from AccountManager goes to onUserProfileChanged; an
 * active profile loads continue-watching entries (onEpisodesLoaded, then updateWatchButton) and,
 * once args is set, the cached and fetched scores. The first bindContent fixes currentAsset, which
 * the trailer, catch-up, actor and description-line code then reads. Every subscription is added
 * to disposables.
 */
package tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.AssetTrailer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.MediaItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.content.TextCallback;
import tv.cybedex.tucano.guide.ContentGroup;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content2.PlaybackPosition;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.guide.schedule.DaysRemainingLabel;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.PreferenceStore;
import tv.cybedex.tucano.util2.StringUtils;

/***********************************************************************************************
 * Vod Details view Model
 ***********************************************************************************************/
public class VodDetailsViewModel extends BaseViewModel implements TextCallback,
                                               VodSecondaryModel.Listener, MovieListAdapter.ItemListener {

  /* show/hide */
  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> synopsisText = new ObservableField<>();
  public ObservableField<String> rating = new ObservableField<>();
  public ObservableField<String> castLine = new ObservableField<>();
  public ObservableField<String> directors = new ObservableField<>();
  public ObservableField<String> durationText = new ObservableField<>();
  public ObservableField<String> genres = new ObservableField<>();
  public ObservableField<String> ageRating = new ObservableField<>();
  public ObservableField<String> episodeName = new ObservableField<>();
  /**
   * Built either by buildMetaLine or by buildSeasonLine, as parts joined with " | ".
   */
  public ObservableField<String> detailsLine = new ObservableField<>();
  /**
   * Starts true in the constructor; after that setSynopsis sets it true only when it had to cut
   * the text.
   */
  public ObservableField<Boolean> isExpandable = new ObservableField<>();
  public ObservableField<Boolean> castMoreVisible = new ObservableField<>();
  public ObservableField<Boolean> scoreVisible = new ObservableField<>();
  public ObservableField<Boolean> catchUpVisible = new ObservableField<>();
  public ObservableField<Boolean> signedIn = new ObservableField<>();
  public ObservableField<Boolean> descriptionVisible = new ObservableField<>();
  public ObservableField<Boolean> seasonsVisible = new ObservableField<>();
  public ObservableField<String> seasonEpisodeText = new ObservableField<>();
  /**
   * Seek time of the asset or of the matched episode; updateWatchButton reads it to choose between
   * the "continue watching" and "watch now" labels.
   */
  public ObservableField<Integer> resumeSeekTime = new ObservableField<>();
  public ObservableField<Integer> durationSeconds = new ObservableField<>();
  public ObservableField<String> watchedTimeText = new ObservableField<>();
  public ObservableField<Boolean> favoriteFlag = new ObservableField<>();
  public ObservableField<String> catchUpDate = new ObservableField<>();
  public ObservableField<String> channelLogo = new ObservableField<>();
  public ObservableField<String> titleText = new ObservableField<>();
  /**
   * Fired with true by bindPlaybackPosition only when the cached start time is non-zero.
   */
  public SingleEventLiveData<Boolean> favoriteToggle = new SingleEventLiveData<>();
  public MutableLiveData<Boolean> favoriteState = new MutableLiveData<>();
  public SingleEventLiveData<Integer> selectedIndex = new SingleEventLiveData<>();
  public SingleEventLiveData<String> pendingText = new SingleEventLiveData<>();
  public SingleEventLiveData<Integer> durationMinutes = new SingleEventLiveData<>();
  public MutableLiveData<ImageUriBuilder> assetInfo = new MutableLiveData<>();//main Image
  public MutableLiveData<ImageUriBuilder> playTarget = new MutableLiveData<>();//poster view first pane
  public SingleEventLiveData<tv.cybedex.tucano.feature.vod.model.VodItem> playRequest = new SingleEventLiveData<>();
  public SingleEventLiveData<List<String>> trailerIds = new SingleEventLiveData<>();
  public MutableLiveData<String> userScore = new MutableLiveData<>();
  /**
   * Filled by onSeasonsLoaded; selectEpisode indexes into it, so it must be loaded before an
   * episode is selected.
   */
  public MutableLiveData<List<VodItem>> seasonList= new MutableLiveData<>();
  public MutableLiveData<Boolean> bootstrapped = new MutableLiveData<>();
  public MutableLiveData<Boolean> episodesVisible = new MutableLiveData<>();
  /* expanded state of the cast and synopsis texts, flipped by the page */
  public MutableLiveData<Boolean> castExpanded = new MutableLiveData<>();
  public MutableLiveData<Boolean> synopsisExpanded = new MutableLiveData<>();
  /* whether the asset has a trailer (the phone layout spaces the trailers row by it) */
  public ObservableField<Boolean> hasTrailer = new ObservableField<>();
  /**
   * Assigned only by the first bindContent call, while it is still null; later calls refresh only
   * the duration and the resume state.
   */
  private VodContent currentAsset;
  private VodRepositoryImpl repository;
  private MediaItem args;
  /**
   * Stream URL of the asset's first trailer, cleared to null when the asset has no metadata.
   */
  private MutableLiveData<String> playUrl = new MutableLiveData<>();

  /* actors  */
  public MutableLiveData<List<String>> actorsList = new MutableLiveData<>();
  /**
   * Set by loadTrailer for a trailer chosen by id, separate from playUrl.
   */
  private MutableLiveData<String> trailerUrl = new MutableLiveData<>();
  public  MutableLiveData<VodItem> selectedEpisode = new MutableLiveData<>();
  private MutableLiveData<List<VodContent>> episodeList = new MutableLiveData<>();
  private  MutableLiveData<List<ContentGroup>> seasonEpisodes = new MutableLiveData<>();
  private MutableLiveData<ContentGroup> selectedSeasonEpisode = new MutableLiveData<>();
  private MutableLiveData<Long> resumePosition = new MutableLiveData<>();
  private MutableLiveData<VodTrack> shareTarget = new MutableLiveData <>();
  private MutableLiveData<String> scoreText = new MutableLiveData<>();
  private MutableLiveData<Pair<String, List<Integer>>> genreRatings = new MutableLiveData<>();
  /**
   * Episode found by updateWatchButton; onPlayClick plays it in place of currentAsset when it is
   * set.
   */
  private VodContent selectedEpisodeAsset = null;
  public String releaseDate = null;
  /**
   * Continue-watching entries keyed by asset id; null when the selection is complete or when
   * resuming a non-episode asset.
   */
  private MutableLiveData<LongSparseArray<VodContent>> episodesBySeries = new MutableLiveData<>();
  private UserProfile userProfile = null;
  /**
   * Full synopsis as last received, kept so reapplySynopsis and showSynopsis can redisplay it.
   */
  private String synopsis = null;

  public VodDetailsViewModel(VodRepositoryImpl repository, AccountManager accountManager) {
    this.repository = repository;
    signedIn.set(false);
    favoriteFlag.set(false);
    registerErrorHandlers();
    isExpandable.set(true);
    episodesVisible.setValue(false);
    castMoreVisible.set(true);
    bootstrapped.setValue(false);
    // An emission that arrives before setArgs finds args null, so only the continue-watching load
    // and the trailer lookup run for it.
    disposables.add(accountManager.getSessionChanges().subscribe(userProfile -> { onUserProfileChanged(userProfile);}));
  }

  public void showSynopsis() {
    // Shows the stored synopsis whole, with no 225-character cut; reapplySynopsis brings back the
    // cut version.
    synopsisText.set(synopsis);
  }

  /** Load Trailer Asset. */
  private void loadTrailerAsset() {
    DirectMetadata meta =(currentAsset != null ? currentAsset.getDirectMetadata() : null);
    // if exist get first One
    if (meta != null) {
      // Only the first trailer in the metadata is used; the others are ignored here.
      AssetTrailer trailer = (meta.getTrailers() != null && !meta.getTrailers().isEmpty() ? meta.getTrailers().get(0) : null);
      // When metadata exists but lists no trailer, playUrl keeps whatever value it had before.
      hasTrailer.set(trailer != null);
      if (trailer != null) {
        disposables.add(repository.fetchTrailerUrl(trailer.getIdMedia()).subscribe(url -> {
          setTrailerUrl(url); }, Timber::e));
      }
    } else {
      playUrl.setValue((String) null);
    }
  }

  /********************************************************************************************* *
   * Bind CatchUp Infos
   *********************************************************************************************/
  private void bindCatchUpInfo() {
    final Context context = getContext();
    boolean isCatchUp = (currentAsset != null && currentAsset.getDirectMetadata() != null
            ? currentAsset.getDirectMetadata().isCatchUp() : false);
    // seasonsVisible mirrors the catch-up flag, and buildSeasonLine later reads it to decide
    // whether the release date and season count go into the line.
    seasonsVisible.set(isCatchUp);
    if (!isCatchUp) return;
    Locale locale = LocaleUtils.toLocale("fra");
    // The start time is parsed as UTC in the form year-month-day hours:minutes:seconds.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    // This output formatter keeps the default time zone, so the displayed day follows the device
    // zone, not UTC.
    SimpleDateFormat target = new SimpleDateFormat("dd/MM/yy", locale);
    try {
      Date parse = dateFormat.parse(currentAsset.getDirectMetadata().gettSSTARTUTC());
      catchUpDate.set(String.format(
              LocaleUtils.toLocale("fra"),
              context.getString(R.string.broadcasted),
              target.format(parse)
      ));
    } catch (Exception e) {
      // Any failure, including a missing start time, leaves the broadcast date empty instead of
      // stopping the bind.
      Timber.e(e);
      catchUpDate.set("");
    }
    // channelLogo receives the days-remaining text built from the asset.
    channelLogo.set(DaysRemainingLabel.getDaysRemainingText(context, currentAsset));
  }

  private void updateWatchButton() {
    final Context context = getContext();
    MediaItem args = this.args;
    // Nothing can be matched before setArgs has stored the arguments.
    if (args == null) return;
    // The episode branch runs only when quality is positive and the audio track value is not the
    // string "0".
    if (args.getQuality() > 0 && !args.getAudioTrack().equals("0")) {
      LongSparseArray<VodContent> episodesList = episodesBySeries.getValue();
      boolean found = false;
      int count = (episodesList != null ? episodesList.size() : 0);
      for (int index = 0; index < count; index++) {
        VodContent episode = episodesList.valueAt(index);
        // Linear scan for the first SERIES entry whose series id equals args.getPosition(); the
        // first match wins.
        if ("SERIES".equals(episode.getTypeValue()) && episode.getSeriesId() == args.getPosition()) {
          selectedEpisodeAsset = episode;
          // Metadata duration is in minutes; the seek bar wants seconds.
          durationSeconds.set(DateUtils2.minutesToSeconds(episode.getDirectMetadata().getDuration()));
          resumeSeekTime.set(episode.getSeekTime());
          seasonEpisodeText.set(String.format(
              LocaleUtils.toLocale("fra"),
              context.getString(R.string.season_n_episode),
                  String.valueOf(episode.getSeason()),
                  episode.getEpisode()
          ));
          found = true;
          break;
        }
      }
      // With no matching episode, the button falls back to "watch now" with the resume position
      // cleared.
      if (!found) {
        selectedEpisodeAsset = null;
        resumeSeekTime.set(0);
        seasonEpisodeText.set(context.getString(R.string.watch_now));
      }
    } else if (resumeSeekTime.get() != null && resumeSeekTime.get() != 0) {
      episodesBySeries.setValue((LongSparseArray<VodContent>) null);
      seasonEpisodeText.set(context.getString(R.string.continue_watching));
    } else {
      selectedEpisodeAsset = null;
      seasonEpisodeText.set(context.getString(R.string.watch_now));
      resumeSeekTime.set(0);
    }
  }

  /** Bind Actors. */
  private void bindActors() {
    // At most five actors go into the short cast text; with 8 actors, names 0 to 4 land here and
    // bindActorsLong puts names 5 to 7 into castLine.
    int count = Math.min(
        currentAsset.getDirectMetadata() != null && currentAsset.getDirectMetadata().getActors() != null
            ? currentAsset.getDirectMetadata().getActors().size()
            : 0, 5);
    // if there are actors
    if (count > 0) {
      StringBuilder builder = new StringBuilder();
      List<String> actors = new ArrayList<>();
      for (int i = 0; i < count; i++) {
        // Empty names are skipped, so both rating and actorsList can end up with fewer than five
        // entries.
        if (StringUtils.isNullOrEmpty(currentAsset.getDirectMetadata().getActors().get(i))) continue;
        builder.append(currentAsset.getDirectMetadata().getActors().get(i));
        actors.add(currentAsset.getDirectMetadata().getActors().get(i));
        builder.append(", ");
      }
      rating.set(builder.toString());
      actorsList.setValue(actors);
    } else {
      rating.set("");
      actorsList.setValue(new ArrayList<>());
    }
    bindActorsLong();
  }

  /* Set the title from the arguments unless an item will be fetched for it */
  private void setDetailsTitle() {
    // A positive watched-time value makes loadDetails fetch an item, and bindEpisode sets the
    // title from it instead.
    if (args.getWatchedTime() > 0) {
      return;
    }
    titleText.set(args.getTitle());
  }

  /** Display error. */
  private void handleError(Throwable error) {
    // Errors go to the shared error handlers first so the page can react, then to the log.
    errorHandlers.handle(error);
    Timber.d(error);
  }

  private void onFavoriteUpdated(BaseResponse<BaseResult> response) {
    if (!response.isStatus()) return;
    // Posting the current value again makes observers redraw the selected episode after the
    // favorite change.
    selectedEpisode.setValue(selectedEpisode.getValue()); //refresh
  }

  /** Bind Playback position. */
  private void bindPlaybackPosition(PlaybackPosition values) {
    scoreVisible.set(true);
    // Progress is formatted with two decimals, so a progress of 3.456 becomes 3.46.
    scoreText.setValue(String.format(LocaleUtils.toLocale("fra"), "%.2f", values.getProgress()));
    if (values.getStartTime() != null &&  values.getStartTime() != 0) {
      // The start time is cut to whole units, so 12.9 is shown as "12".
      watchedTimeText.set(String.valueOf((int)values.getStartTime().floatValue()));
      favoriteToggle.setValue(true);
    }
  }

  private void bindEpisode(VodItem item) {
    if (item == null) {
      return;
    }
    titleText.set(item.getName());
    // The synopsis field is updated even when it is empty, although setSynopsis then leaves the
    // displayed text unchanged.
    setSynopsis(synopsis = item.getSynopsis());
  }

  /** Build meta line. */
  private void buildMetaLine(boolean visible) {
    // Parts appear in the order age rating, release date, duration, genres, each later part
    // preceded by " | " once something has been written.
    StringBuilder builder = new StringBuilder();
    boolean hasAge = false;
    String ratingText = ageRating.get();
    if (!TextUtils.isEmpty(ratingText)) {
      hasAge = true;
      String format = TucanoApplication.getResourceString(R.string.rated_format);
      builder.append(String.format(format, ratingText));
    }
    boolean hasSomething = hasAge;
    if (!StringUtils.isNullOrEmpty(releaseDate)) {
      if (hasSomething) builder.append(" | ");
      hasSomething = true;
      builder.append(releaseDate);
    }
    // Needs currentAsset and its metadata; updateDescriptionLine checks only that currentAsset is
    // set.
    if (currentAsset.getDirectMetadata().getDuration() > 0) { //duration
      if (hasSomething) builder.append(" | ");
      hasSomething = true;
      // The duration is formatted from minutes using the "H" and "MN" unit labels.
      String duration = DateUtils2.formatDuration(currentAsset.getDirectMetadata().getDuration(),"H", "MN");
      builder.append(duration);
    }
    if (!TextUtils.isEmpty(genres.get())) { //Genre
      if (hasSomething) builder.append(" | ");
      builder.append(genres.get());
    }
    detailsLine.set(builder.toString());
  }

  /** Build seasons line. */
  private void buildSeasonLine(boolean visible) {
    final Context context = getContext();
    StringBuilder line = new StringBuilder();
    boolean hasAge = false;
    String ratingText = ageRating.get();
    if (!TextUtils.isEmpty(ratingText)) {
      hasAge = true;
      // Unlike buildMetaLine this uses a fixed English text, so an age of 16 gives "Rated 16+".
      line.append("Rated " + ratingText + '+');
    }
    boolean hasSeason = false;
    // The release date and season count appear only when the flag is false; for example age 16, no
    // release date, 3 seasons and genre Drama give "Rated 16+ | <3-season plural> | Drama".
    if (!visible) {
      if (!StringUtils.isNullOrEmpty(releaseDate)) {
        if (hasAge) line.append(" | ");
        hasSeason = true;
        line.append(releaseDate);
      }
      int seasonCount = (seasonList.getValue() == null ? 0 : seasonList.getValue().size());
      if (seasonCount > 0) {
        if (hasAge || hasSeason) line.append(" | ");
        hasSeason = true;
        // Without a context the season count adds nothing, but the separator before it is still
        // written.
        line.append(context != null ? context.getResources().getQuantityString(
            R.plurals.season_amount, seasonCount, seasonCount) : "");
      }
    }
    // Genres are added whether or not the flag is set.
    if (!TextUtils.isEmpty(genres.get())) {
      if (hasAge || hasSeason) line.append(" | ");
      line.append(genres.get());
    }
    detailsLine.set(line.toString());
  }

  /* Set the synopsis, cut to 225 characters */
  private void setSynopsis(String synopsis) {
    // An empty or null synopsis leaves both the text and isExpandable unchanged, so the previous
    // synopsis stays visible.
    if (TextUtils.isEmpty(synopsis)) return;
    int textCount = synopsis.length();
    // Example: a 300-character synopsis keeps its first 225 characters and gains "…", and isExpandable
    // becomes true. A synopsis of exactly 225 characters is shown whole, and isExpandable becomes
    // false.
    int count = Math.min(225, textCount);
    String text = synopsis.substring(0, count);
    // True only when characters were dropped by the cut.
    boolean loading=textCount>text.length()?true:false;
    isExpandable.set(loading);
    if(loading) text+="…";
    synopsisText.set(text);
  }

  /** On episodes loaded. */
  private void onEpisodesLoaded(MediaSelection selection) {
    Context context = getContext();
    // A complete selection means there is nothing to resume, so the map is cleared and the label
    // reset.
    if (selection.isComplete()) {
      episodesBySeries.setValue((LongSparseArray<VodContent>) null);
      seasonEpisodeText.set(context != null ? context.getString(R.string.watch_now) : "");
    } else {
      LongSparseArray<VodContent> contentArray = new LongSparseArray<>();
      // index by asset ID
      for (VodContent content : selection.getItems()) {
        // Entries sharing an asset id overwrite each other, so the last one wins.
        contentArray.put(content.getAssetIdLong(), content);
      }
      episodesBySeries.setValue(contentArray);
      // The map must be published first, because updateWatchButton reads it back from
      // episodesBySeries.
      updateWatchButton();
    }
  }

  private void updateDescriptionLine(boolean seasonVisible) {
    if (currentAsset == null) {
      return;
    }
    // Series get the season line; everything else gets the duration-based meta line.
    if (currentAsset.isSerie()) {
      buildSeasonLine(seasonVisible);
    } else {
      buildMetaLine(seasonVisible);
    }
  }

  private void onTrailerUrl(String url) {
    Timber.d("Trailer URL : %s", url);
    trailerUrl.setValue(url);
  }

  /** Set the current trailer. */
  private void setTrailerUrl(String stream) {
    Timber.d("Trailer URL : %s", stream);
    // Feeds playUrl, used for the asset's own first trailer, while onTrailerUrl feeds trailerUrl.
    playUrl.setValue(stream);
  }

  private boolean isInPackage(VodContent content) {
    // Package and TVOD id sets are read from preferences on each call, and VodAccessUtils decides
    // access from them.
    ArrayList packages = new ArrayList(PreferenceStore.getInstance(getContext())
            .getIntegerSet("PACKAGE_IDS"));
    ArrayList tvod = new ArrayList(PreferenceStore.getInstance(getContext())
            .getIntegerSet("TVOD_IDS"));
    return VodAccessUtils.isAccessible(content, packages, tvod);
  }

  private void bindContent(VodContent content) {
    // bindContent can run twice, from loadDetails and from onSeasonsLoaded; the second run only
    // refreshes the duration and watch button.
    if (currentAsset != null) {
      bindDuration(content);
      return;
    }
    currentAsset = content;
    // The list part stays null here; onSeasonsLoaded may later replace the pair with the first
    // track's catalog ids.
    genreRatings.setValue(new Pair(content.getVodType(), null));
    // favoriteState carries the package-access result for the asset.
    favoriteState.setValue(isInPackage(content));
    loadTrailerAsset();
    bindCatchUpInfo();
    try {
      // The sign is dropped, so "-12" shows as 12, and 0 clears the rating; a non-numeric value
      // leaves the previous rating in place.
      int age = Math.abs(Integer.parseInt(content.getDirectMetadata().getAgeLimit()));
      ageRating.set(age != 0 ? age + "" : null);
    } catch (NumberFormatException e) {
      Timber.e(e);
    }
    // The metadata title is used only when no category load set favoriteFlag and both the
    // watched-time and duration arguments are -1.
    if (!favoriteFlag.get() && args.getWatchedTime() == -1 && args.getDuration() == -1
            && !StringUtils.isNullOrEmpty(content.getDirectMetadata().getTitle())) {
      titleText.set(content.getDirectMetadata().getTitle());
    }
    durationMinutes.setValue(content.getDirectMetadata().getDuration());
    releaseDate = content.getDirectMetadata().gettSRELEDATE();
    // An empty string stands for a missing release date, so the line builders skip it without null
    // checks.
    if (releaseDate == null ) releaseDate = "";
    scoreVisible.set(false);
    // Series take their synopsis from selectEpisode or bindEpisode instead.
    if (!content.isSerie()) {
      synopsis = content.getDirectMetadata().getDescription();
      setSynopsis(synopsis);
    }
    descriptionVisible.set(true);
    bindDuration(content);
    bindActors();
    if (ListUtils.isNullOrEmpty(content.getDirectMetadata().getDirectors())) {
      directors.set("");
    } else {
      directors.set(TextUtils.join(", ", content.getDirectMetadata().getDirectors()));
    }
    // When the duration argument is anything other than -1, the duration text stays empty.
    durationText.set(args.getDuration() != -1 ? "" : DateUtils2.formatDuration(
        content.getDirectMetadata().getDuration(), "H", "MN"));
    if (ListUtils.isNullOrEmpty(content.getDirectMetadata().getGenres())) {
      genres.set("");
    } else {
      genres.set(TextUtils.join(", ", content.getDirectMetadata().getGenres()));
    }
    // Bind trailers

    catchUpVisible.set(false);
    trailerIds.setValue(content.getTrailerIds());
    ObservableField<Boolean> liveData = this.seasonsVisible;
    // This must run after bindCatchUpInfo and after the genres are set above, since the line reads
    // seasonsVisible and genres.
    updateDescriptionLine(liveData != null ? liveData.get() : false);
    //load main Image
    assetInfo.setValue(content.getLandscapeImage());
    //load poster image for first pane
    playTarget.setValue(content.getPosterImage());
  }

  /** Bind duration for asset. */
  private void bindDuration(VodContent content) {
    // Converts the metadata minutes to seconds and then reruns the watch-button logic with the new
    // seek time.
    durationSeconds.set(DateUtils2.minutesToSeconds(content.getDirectMetadata().getDuration()));
    resumeSeekTime.set(content.getSeekTime());
    updateWatchButton();
  }

  /** Bind actors short way. */
  public void bindActorsShort() {
    if (currentAsset == null) return;
    int totalCount = (currentAsset.getDirectMetadata() != null
            && currentAsset.getDirectMetadata().getActors() != null
            ? currentAsset.getDirectMetadata().getActors().size()
            : 0);
    // Only names past the fifth are listed, with no length limit, and castMoreVisible is left
    // untouched.
    int count = Math.min(totalCount, 5);
    if (totalCount > count) {
      StringBuilder result = new StringBuilder();
      for (int i = count; i < totalCount; i++) {
        result.append(currentAsset.getDirectMetadata().getActors().get(i));
        if (i < totalCount - 1) {
          result.append(", ");
        }
      }
      castLine.set(result.toString());
    } else {
      castLine.set("");
    }
  }

  /** Reapply synopsis. */
  public void reapplySynopsis() {
    setSynopsis(synopsis);
  }
  /** Bind actors the long way. */
  public void bindActorsLong() {
    if (currentAsset == null) return;
    int totalCount = (currentAsset.getDirectMetadata() != null && currentAsset
            .getDirectMetadata().getActors() != null ? currentAsset.getDirectMetadata()
            .getActors().size()
            : 0);
    // Names past the fifth are joined until their summed length, separators not counted, reaches
    // 225.
    int count = Math.min(totalCount, 5);
    if (totalCount > count) {
      StringBuilder result = new StringBuilder();
      int textCount = 0;
      int i = count;
      while (i < totalCount) {
        result.append(currentAsset.getDirectMetadata().getActors().get(i));
        textCount += currentAsset.getDirectMetadata().getActors().get(i).length();
        // With three further names of 100 characters each, the totals are 100 and 200 with
        // separators, then 300, which gets no separator.
        boolean separator = textCount < 225 && i < (totalCount - 1);
        if (separator) {
          result.append(", ");
        }
        i++;
        // At 300 the loop adds "…" and stops with i equal to the total count, so castMoreVisible
        // becomes false even though the text was cut.
        if (textCount >= 225) {
          result.append("…");
          break;
        }
      }
      // True only when names remain after the cut-off.
      castMoreVisible.set(i < totalCount);
      castLine.set(result.toString());
    } else {
      castLine.set("");
      castMoreVisible.set(false);
    }
  }

  /** Rate asset. */
  public void rateAsset(float newRating) {
    // Sends the media id, the position argument and the new rating together in one request.
    disposables.add(repository.changeAssetScore(
            new ChangeScoreAssetRequest(args.getMediaId(), args.getPosition(), newRating))
        .subscribe(tResponse -> {
          if (tResponse.isStatus()) {
            // The user score changes only when the server reports success, shown with two
            // decimals.
            userScore.setValue(String.format(LocaleUtils.toLocale("fra"), "%.2f", newRating));
          }
          // The average score from the server is only logged.
          Timber.d("average score : %f", tResponse.getDefaultResult().getScore());
        }, Timber::d));
  }

  /** Select episode. */
  public void selectEpisode(int position) {
    selectedIndex.setValue(position);
    // Expects seasonList to be loaded and the position to be inside it.
    VodItem item = seasonList.getValue().get(position);
    // A non-empty subtitle-track argument replaces the synopsis shown for the selected episode.
    if (!TextUtils.isEmpty(args.getSubtitleTrack())) {
      synopsis = args.getSubtitleTrack();
      setSynopsis(synopsis);
    }
    playTarget.setValue(item.getPosterImage());
    episodeName.set(item.getName());
    // Set last, after the poster and name, so observers see an episode whose other fields are
    // already updated.
    selectedEpisode.setValue(item);
  }

  /** Load season list. */
  public void loadSeasonList(long id) {
    disposables.add(repository.fetchRecommendationRails(id).subscribe(list -> {
      seasonEpisodes.setValue(list);
    }, Timber::e));
  }

  public void onPlayClick(View view) {
    // A matched episode from continue-watching wins over the page's asset.
    VodContent content = (selectedEpisodeAsset != null ? selectedEpisodeAsset : currentAsset);
    // Series use the current title text; other content uses the title from the arguments.
    String name = (content.isSerie() ? getTitleText() : args.getTitle());
    playRequest.setValue(tv.cybedex.tucano.feature.vod.model.VodItem.fromSeriesContent(name, content));
  }

  @Override
  public void onTextChanged(String text) {
    // Picks the first group whose title matches exactly; seasonEpisodes must already be loaded by
    // loadSeasonList.
    for (ContentGroup group : seasonEpisodes.getValue()) {
      if (text.equals(group.getTitle())) {
        selectedSeasonEpisode.setValue(group);
        break;
      }
    }
  }

  public void setArgs(MediaItem args) {
    // args must be stored before the calls below, which all read it.
    this.args = args;
    setDetailsTitle();
    episodeName.set("");
    loadDetails();
    updateWatchButton();
  }

  @Override
  public void onSecondaryContentChanged(VodSecondaryContentItem item) {
    // The share target takes the item's content id and -1.
    shareTarget.setValue(new VodTrack(item.getContent().getId(), -1));
  }

  @Override
  public void onContentClick(VodSecondaryContentItem item, long asset2) {

  }

  @Override
  public void onContinueWatchingClick(ContinueWatchingItem item, long watchedTime) {

  }

  @Override
  public void onSeeAllClick(VodSecondaryModel model) {
    // Publishes the current asset's id; needs bindContent to have run first.
    resumePosition.setValue(currentAsset.getAssetIdLong());
  }

  @Override
  public void onItemSelected(MovieItem item) {
    shareTarget.setValue(new VodTrack(item.getItem().getId(), -1));
  }

  /** Get episode content by ID. */
  public VodContent getEpisodeById(long id) {
    // Returns null both when no map is loaded and when the id is absent.
    return episodesBySeries.getValue() == null ? null : episodesBySeries.getValue().get(id);
  }

  /** Load trailer URL. */
  public void loadTrailer(String id) { //play trailer
    // Empty or null ids are ignored with no request.
    if (StringUtils.isNullOrEmpty(id)) return;
    disposables.add(repository.fetchTrailerUrl(id).subscribe(this::onTrailerUrl, Timber::e));
  }

  @Override
  public void onContinueWatchingLongClick(ContinueWatchingItem item, long assetId) {}

  public void toggleFavorite(VodContent content) {
    // The repository's local favorite state decides between removing and adding.
    if (repository.isFavorite(content.getAssetIdLong())) {
      disposables.add(repository.removeFavoriteAsset(content)
          .subscribe(this::onFavoriteUpdated, this::handleError));
    } else {
      disposables.add(repository.addFavoriteAsset(content).subscribe(this::onFavoriteUpdated, this::handleError));
    }
  }

  /** Refresh asset. */
  public void refreshAsset() {
    // Reloads continue-watching entries only for an active profile, like onUserProfileChanged.
    if (userProfile != null && userProfile.isActive()) {
      disposables.add(repository.getContinueWatchingAssets(userProfile, true)
          .subscribe(this::onEpisodesLoaded, Timber::e));
    }
  }

  /** Get trailer URL. */
  public LiveData<String> getTrailerUrl() {
    return trailerUrl;
  }

  public LiveData<LongSparseArray<VodContent>> getEpisodeMap() {
    return episodesBySeries;
  }

  public LiveData<String> getPlayUrl() {
    return playUrl;
  }

  /**
   * Returns shareTarget, the value set by the secondary-content and movie-list callbacks, not the
   * playTarget field.
   */
  public LiveData<VodTrack> getPlayTarget() { //for share
    return shareTarget;
  }

  public int getMoralityLevel() {
    // 0 until bindContent has stored an asset.
    return (currentAsset != null ? currentAsset.getMoralityLevel() : 0);
  }

  /** Get episode list. */
  public LiveData<List<VodContent>> getEpisodeList() {
    return episodeList;
  }

  /** Get season episodes. */
  public LiveData<List<ContentGroup>> getSeasonEpisodes() {
    return seasonEpisodes;
  }

  /** Get seasons */
  public LiveData<List<VodItem>> getSeasons() {
    return seasonList;
  }

  public LiveData<ContentGroup> getSelectedEpisode() {
    // Returns the season group picked by onTextChanged.
    return selectedSeasonEpisode;
  }

  public LiveData<Long> getResumePosition() {
    return resumePosition;
  }

  public UserProfile getUserProfile() {
    return userProfile;
  }

  /** Get score text. */
  public LiveData<String> getScoreText() {
    return scoreText;
  }

  public String getTitleText() {
    return titleText.get();
  }

  /** Get genre ratings. */
  public LiveData<Pair<String,List<Integer>>> getGenreRatings() {
    return genreRatings;
  }

  /** Get user score.
   */
  public LiveData<String> getUserScore() {
    return userScore;
  }

  public LiveData<Boolean> isFavorite() {
    return favoriteState;
  }

  /** Load details. */
  public void loadDetails() {
    if (args == null) return;
    // The resume position is reset before any loading, so the button first shows "watch now" until
    // new data arrives.
    resumeSeekTime.set(0);
    updateWatchButton();
    // load content details
    if (args.getMediaId() != -1 && args.getPosition() == -1) {
      disposables.add(repository.fetchAssetDetails(args.getMediaId())
          .subscribe(this::bindContent, Timber::e));
      disposables.add(repository.fetchRecommendations(args.getMediaId())
          .subscribe(map -> episodeList.setValue(map), Timber::e));
    }
    if (args.getPosition() != -1) {
      // A position argument marks a category load; this flag stops bindContent from replacing the
      // title.
      favoriteFlag.set(true);
      // Up to 1000 entries are requested from index 0; onSeasonsLoaded then handles them.
      disposables.add(repository.fetchCategoryContent(args.getPosition(),
          0, 1000).subscribe(this::onSeasonsLoaded, Timber::d));
    }
    // Only a positive watched-time value leads to fetchItem.
    if (args.getWatchedTime() <= 0) {
      return;
    }
    disposables.add(repository.fetchItem(args.getWatchedTime(),
        args.getPosition()).subscribe(this::bindEpisode, Timber::e));
  }

  private void onSeasonsLoaded(MediaSelection selection) {
    List<VodItem> items = new ArrayList<>();
    // An empty list is published first, so observers see a cleared list even when the selection
    // has no tracks.
    seasonList.setValue(items); //add season into Season list
    if (selection.getTracks().isEmpty()) {
      return;
    }
    int selectedIndex = 0;
    int index = 0;
    boolean isSeasonItem = false;
    // The first track decides the label and catalog ids stored in genreRatings.
    if (selection.getTracks().get(0) != null) {
      isSeasonItem = selection.getTracks().get(0).isSeasonItem();
      genreRatings.setValue(new Pair(isSeasonItem ? "SVOD" : "", selection.getTracks().get(0)
                .getCatalogIdList()));
    }
    for (VodItem item : selection.getTracks()) {
      items.add(item);
      // Picks the track whose id equals the duration argument; with several matches the last one
      // wins, and with none the first track is used.
      if (item.getId() == args.getDuration()) {
        selectedIndex = index;
      }
      index++;
    }
    seasonList.setValue(items);
    updateDescriptionLine(
            seasonsVisible == null || seasonsVisible.get() == null ? false : seasonsVisible.get());
    ImageUriBuilder imageBuilder = new ImageUriBuilder();
    // The main image is built from the position argument rather than from the asset.
    imageBuilder.withObjectId(args.getPosition() + "");
    imageBuilder.withType("550");
    imageBuilder.withWidth(640);
    imageBuilder.withHeight(360);
    imageBuilder.withRatio(169);
    assetInfo.setValue(imageBuilder);
    // Safe to index here because the tracks were checked to be non-empty above.
    selectEpisode(selectedIndex);
    // Asset details are fetched only when a media id was given; bindContent then fills the rest of
    // the page.
    if (args.getMediaId() == -1) return;
    disposables.add(repository.fetchAssetDetails(args.getMediaId())
          .subscribe(this::bindContent, Timber::e));
  }

  private void onUserProfileChanged(UserProfile profile) {
    userProfile = profile;
    // signedIn mirrors whether the new profile is active.
    signedIn.set(profile.isActive());
    if (profile.isActive()) { //load resume point Asset
      disposables.add(repository.getContinueWatchingAssets(profile, true)
          .subscribe(this::onEpisodesLoaded, Timber::e));
      if (args != null) {
        // The category position is preferred over the media id as the id for the cached score.
        final long position = (args.getPosition() != -1
            ? args.getPosition() : args.getMediaId());
        if (position != -1) {
          // Cached playback data drives the progress text and the favoriteToggle event.
          disposables.add(repository.getCachedScore(position)
              .subscribe(this::bindPlaybackPosition, Timber::d));
          // Requests the score with the media id, the position argument and a fixed 1, then shows
          // it with two decimals.
          disposables.add(repository.fetchAssetScore(
                  new AssetScoreRequest(args.getMediaId(), args.getPosition(), 1))
                  .subscribe(result -> {
              userScore.setValue(String.format(LocaleUtils.toLocale("fra"), "%.2f",
                      result.getDefaultResult().getScore()));
                      Timber.d("USER SCORE ASSET : %f", result.getDefaultResult().getScore());
            }, Timber::d));
        }
      }
    }
    // Runs for every profile, active or not, so the trailer state follows session changes.
    loadTrailerAsset();
  }
}
