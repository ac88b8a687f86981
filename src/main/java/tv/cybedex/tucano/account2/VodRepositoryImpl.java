/*
 * Serves video-on-demand data by wrapping VodApi calls in RxJava streams and mirroring their
 * results into the TucanoApi local store and the PreferenceStore. Most network methods put
 * languageId into their requests and use doOnNext side effects to save or update cached items, so
 * the cache changes only when a subscriber runs the stream. Multi-level content is fetched by
 * listing a category, issuing one request per track and zipping the responses back into the parent
 * via mergeAssets, AssetMergeFunction or mergeRecentAssets, which pair responses with tracks by
 * index because zip keeps source order. Cached reads return Flowables keyed by ids. Two in-memory
 * values, the favoriteIds set and the seekPositions map, are filled by background subscriptions
 * and read synchronously by isFavorite and getSeekPosition.
 */
package tv.cybedex.tucano.account2;

import android.app.Application;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.Observable;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteCategoryRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.seekasset.SeekAssetRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.guide.ContentGroup;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.guide.schedule.ChannelMatch;
import tv.cybedex.tucano.guide.schedule.TimedContent;
import tv.cybedex.tucano.guide.schedule.TripleId;
import tv.cybedex.tucano.content2.PlaybackPosition;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.category.SectionType;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.player.service.ViewRightsService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.PreferenceStore;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util2.TextUtils2;
import tv.cybedex.tucano.feature.favorites.Favoritable;

public class VodRepositoryImpl implements ViewRightsService {

    /**
     * Read once from the saved locale in the constructor and copied into most requests, so a
     * language change after construction is not seen by this instance.
     */
    private String languageId;
    private TucanoApi cache;
    private VodApi api;
    private PreferenceStore preferences;
    /**
     * Holds asset and track ids from the cached selection under id Integer.MAX_VALUE. The
     * constructor's subscription replaces it with a new set and refills it on each emission of
     * that stream.
     */
    private HashSet<Long> favoriteIds = new HashSet<>();

    /**
     * Stays null until the subscription in updateContinueWatchingFilter delivers the cached watch
     * progress; getSeekPosition treats null as no data.
     */
    private Map<Long, Integer> seekPositions;


    public VodRepositoryImpl(final VodApi api, final UserService userService, final Application application, final TucanoApi tucanoApi) {

        this.api = api;
        this.cache = tucanoApi;
        this.preferences = PreferenceStore.getInstance(application.getApplicationContext());
        this.languageId = LocaleUtils.getSavedLanguageCode(application.getApplicationContext());

        // The id set is only kept in sync when the current search filter profile exists and is
        // active; otherwise it stays empty and isFavorite returns false for every id.
        if(cache.getCurrentSearchFilter() != null && cache.getCurrentSearchFilter().isActive()) {

            // An error is logged by Timber and ends this subscription, after which the set no
            // longer follows the cache.
            getAssetsStream().subscribe((selection) -> {

                this.favoriteIds = new HashSet<>();

                if (selection != null && selection.getItems() != null) {
                    for (final VodContent VodContent : selection.getItems()) {
                        this.favoriteIds.add(VodContent.getAssetIdLong());
                    }
                }

                // Track ids share the set with asset ids, so isFavorite answers true for a value
                // from either kind.
                if (selection != null && selection.getTracks() != null) {
                    for (final VodItem track : selection.getTracks()) {
                        this.favoriteIds.add(track.getId());
                    }
                }

            }, Timber::e);
        }
    }

    public io.reactivex.Flowable<MediaSelection> getCachedAssets(int id) {
        return cache.getProgramById(id);
    }

    public Observable<MediaSelection> fetchTvodAssets() {
        final ActiveAssetsRequest request = new ActiveAssetsRequest(languageId, "TVOD", false);
        // Each emission writes the ids of top-level and track assets under the TVOD_IDS preference
        // key. This happens only while a subscriber runs the stream.
        return api.getActiveAssets(request).doOnNext((data) -> {
            final List<String> values = collectAssetIds(data);
            preferences.putStringSet("TVOD_IDS", values);
        });
    }

    public Observable<SimpleBaseResponse> addFavoriteCategory(long id) {
        return api.addFavoriteCategory(new ChangeFavoriteCategoryRequest(id)).doOnNext(resp -> {
            // The cache is touched only after the API emits a response. Integer.MAX_VALUE is the
            // same value getAssetsStream uses as its program id.
            cache.updateCategoryItem(Integer.MAX_VALUE, new VodItem(id));
        });
    }

    public Observable<MediaSelection> fetchCategoryContent(final long categoryId, final int offset, final int pageSize) {
        final ListContentRequest request = new ListContentRequest(languageId, categoryId);

        // Two levels: the category request yields tracks, and each track gets its own paged
        // request using offset and pageSize. The zip hands the responses to AssetMergeFunction in
        // track order.
        return api.listContent(request).flatMap(data -> {

            final List<Observable<MediaSelection>> items = new LinkedList<>();
            for (final VodItem child : data.getTracks()) {
                final ListContentRequest assetRequest = new ListContentRequest(languageId, child.getId(), offset, pageSize);
                items.add(api.listContent(assetRequest));
            }


            // Observable.zip over an empty source list completes without emitting, so a category
            // with no tracks is passed on unchanged through just.
            return items.isEmpty() ? Observable.just(data) : Observable.zip(items, new AssetMergeFunction(data));
        });
    }

    public Observable<ReadAssetResponse> buyAsset(final long categoryId, final int assetId, final String drmSession, final String userToken, final BuyAssetRequest payload, final boolean accountDrm) {
        return api.readAsset(categoryId, drmSession, userToken, payload);
    }

    public Observable<VodItem> fetchItem(final long id, final long idTvChannel) {
        return api.queryPlaybackStatus(languageId, id, idTvChannel);
    }

    public Observable<VodLicenseResponse> fetchVodLicense(final long id, final String token, final String lang) {
        return api.requestVodLicense(new VodLicenseRequest(id, token, lang));
    }

    public Observable<MenuOrderResponse> fetchMenuOrder(final String profile) {
        return api.getMenuOrder(new BaseRequest(profile));
    }

    @Override
    public Observable<ViewRightsResponse> fetchViewRights(final ViewRightsRequest request) {
        return api.getViewRights(request);
    }

    public Observable<MediaSelection> updateContinueWatchingAssets(final ActiveAssetsRequest request) {
        // Mutates the caller's request by overwriting its language.
        request.setLanguageId(languageId);
        Timber.d("ActiveAssetsRequest updateContinueWatchingAssets contet type filter %s", request.getContentTypeFilter());
        // Runs on the io scheduler. An empty API stream becomes one empty MediaSelection, so the
        // save and delete steps still run once. The save flag is true only when the content type
        // filter is an empty string.
        return  api.getActiveAssets(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).defaultIfEmpty(new MediaSelection()).doOnNext((other) -> {
            cache.saveProgramWithFlag(other, request.getContentTypeFilter().isEmpty());
            cache.deleteItem(other);
        });
    }


    public Observable<MediaSelection> fetchFavoriteAssets(final FavoritesAssetRequest request) {
        request.setLanguageId(languageId);
        // As in updateContinueWatchingAssets, an empty response is replaced by an empty selection
        // before it is passed to deleteItem.
        return api.getFavoriteAssets(request).defaultIfEmpty(new MediaSelection()).doOnNext((other) -> {
            cache.deleteItem(other);
        });
    }

    public Observable<AssetScoreResponse> fetchAssetScore(final AssetScoreRequest payload) {
        return api.getAssetScore(payload).doOnNext((data) -> {
            // A category id other than -1 takes precedence. For example, idCategory 5 with idAsset
            // 9 is stored under 5, while idCategory -1 with idAsset 9 is stored under 9.
            long id = payload.getIdCategory() != -1 ? payload.getIdCategory() : payload.getIdAsset();
            cache.savePlaybackPosition(new PlaybackPosition(id, data.getDefaultResult().getScore(), data.getDefaultResult().getAverage()));
        });
    }

    public Observable<ChangeScoreResponse> changeAssetScore(final ChangeScoreAssetRequest payload) {
        return api.changeAssetScore(payload).doOnNext((data) -> {
            long id = payload.getIdCategory() != -1 ? payload.getIdCategory() : payload.getIdAsset();
            // Stores the score sent in the request next to the score returned by the server, keyed
            // the same way as fetchAssetScore.
            cache.savePlaybackPosition(new PlaybackPosition(id, payload.getScore(), data.getDefaultResult().getScore()));
        });
    }

    public Observable<DefaultResponse> saveSeekPosition(final SeekAssetRequest payload, final VodContent vodContent) {
        return api.seekAsset(payload).doOnNext(r -> {
            // The cache records the seek value that was sent, and only after the API call emits.
            cache.saveVodItemAt(vodContent,  payload.getSeek());
        });
    }

    public Observable<RemoveFavoriteResponse> removeFavorite(final Favoritable fav) {

        // A VodContent goes through the asset endpoint; any other Favoritable is removed as a
        // category using its getFavoriteId.
        if(fav instanceof VodContent) {
            return removeFavoriteAsset((VodContent)fav);
        } else {
            return removeFavoriteCategory(fav.getFavoriteId());
        }
    }

    public Observable<SimpleBaseResponse> addFavoriteAsset(final VodContent vodContent) {
        return api.addFavoriteAsset(new ChangeFavoriteAssetRequest(vodContent.getAssetIdLong())).doOnNext(resp -> {
            cache.updateVodItemAt(Integer.MAX_VALUE, vodContent);
        });
    }

    public Observable<MediaSelection> getContinueWatchingAssets(final UserProfile profile, final boolean seriesNepisodesOnly) {
        Timber.d("getContinueWatchingAssets onlySeriesNEpisodes %s ?", seriesNepisodesOnly);
        // For an inactive profile no request is made and a single empty selection is emitted.
        if(profile.isActive()) {
            final ActiveAssetsRequest continueWatchingRequest = new ActiveAssetsRequest(profile.getUserName());

            // Series-only mode asks for "series+episode"; otherwise "movie+series" is requested.
            continueWatchingRequest.updateContentTypeFilter(seriesNepisodesOnly ? "series+episode" : "movie+series");

            return api.getActiveAssets(continueWatchingRequest).defaultIfEmpty(new MediaSelection());
        }

        return Observable.just(new MediaSelection());
    }

    public io.reactivex.Flowable<List<MediaSelection>> getAllCachedAssets() {
        return cache.getPrograms();
    }

    public io.reactivex.Flowable<List<TimedContent>> getRecentItems(final int id) {
        // A null container or one without items yields an empty list. Entries are then sorted
        // oldest first, and those starting after the current time are dropped.
        return getCachedAssets(id).map((MediaSelection container) -> {
            final List<TimedContent> items = new ArrayList<>();

            if (container != null && container.getItems() != null && container.getItems().size() > 0) {
                for (final VodContent VodContent : container.getItems()) {
                    // The start is parsed from the metadata's UTC start string into epoch
                    // milliseconds. A string the formatter rejects throws, and the map turns that
                    // into an error on the Flowable.
                    long seconds = DateUtils2.dateTimeFormat.withZoneUTC().parseMillis(VodContent.getDirectMetadata().gettSSTARTUTC());
                    items.add(new TimedContent(VodContent, seconds, container.getId()));
                }
            }

            return items;
        }).map(VodRepositoryImpl::sortByTimestamp).map(VodRepositoryImpl::removeFutureItems);
    }

    public Observable<List<VodContent>> fetchRecommendations(final long idAsset) {

        // Asks for at most 20 recommended assets for the given asset.
        final RecommendationRequest request = new RecommendationRequest(languageId, idAsset, 20);

        return api.getRecommendationList(request).flatMap(data -> {
            return Observable.just(data.getDefaultResult().getAssets());
        });
    }

    public Observable<String> fetchTrailerUrl(String idTrailer) {

        return api.readTrailer(new ReadTrailerRequest(idTrailer)).map((response) -> {
            return response.getDefaultResult() != null ? response.getDefaultResult().getUrl() : null;
        });
    }

    public io.reactivex.Flowable<List<ChannelMatch>> getHomeRails() {

        // combineLatest emits only after both sources have emitted once, then again whenever
        // either changes. The rails themselves are built from the sections of channel 1.
        return io.reactivex.Flowable.combineLatest(cache.getChannel(1).map((group) -> group.getSectionList()), cache.getRecentItems(), (sections, items) -> {
            final List<ChannelMatch> rails = new ArrayList<>();
            for (final Section section : sections) {

                ChannelMatch channel = null;

                // Sections whose header is named "_default" or is hidden get no rail; the null
                // check below skips them.
                if(!"_default".equals(section.getHeaderItem().getName()) && !section.getHeaderItem().isHidden()) {
                    channel = new ChannelMatch(section);
                }

                if (channel != null) {
                    rails.add(channel);
                }
            }

            return rails;
        });
    }

    public Observable<SectionGroup> fetchHierarchyRail(int hierarchy) {

        final UserProfile profile = cache.getCurrentSearchFilter();
        // Whether the profile is active is passed to the search, so both branches below start from
        // the same request.
        final Observable<SectionGroup> continueWatching = api.searchContent(languageId, profile != null && profile.isActive(), null, null, null, hierarchy);

        // An active profile also gets its continue watching assets attached to the loaded sections
        if (profile != null && profile.isActive()) {

            // zipWith pairs the first search result with the first continue-watching result, so
            // both requests must succeed. An error from either is replaced by an empty
            // SectionGroup.
            return continueWatching.zipWith(getContinueWatchingAssets(profile, false), (section, assets) -> {

                cache.saveProgramWithFlag(assets, true);
                cache.assignChannel(section, assets);

                return section;

            }).onErrorReturn((err) -> new SectionGroup());

        } else {
            // With no profile, or an inactive one, the sections are assigned without
            // continue-watching assets, and errors are passed through to the subscriber.
            return continueWatching.doOnNext((result) -> {
                cache.assignChannel(result, null);
            });
        }
    }

    public Observable<List<ContentGroup>> fetchRecommendationRails(final long idAsset) {

        final RecommendationRequest request = new RecommendationRequest(languageId, idAsset);

        return api.getRecommendations(request).flatMap(data -> {
            return Observable.just(data.getDefaultResult().getRails());
        });
    }

    public Observable<RemoveFavoriteResponse> removeFavoriteAsset(final VodContent vodContent) {
        return api.removeFavoriteAsset(new ChangeFavoriteAssetRequest(vodContent.getAssetIdLong())).doOnNext(resp -> {
            cache.updateVodItem(Integer.MAX_VALUE, vodContent);
        });
    }


    public void updateContinueWatchingFilter(final String contentTypeFilter) {
        Timber.d("ActiveAssetsRequest updateContinueWatchingAssets vod repo contentTypeFilter %s", contentTypeFilter);
        // The request starts with the no-argument constructor; updateContinueWatchingAssets then
        // fills in the language.
        ActiveAssetsRequest request = new ActiveAssetsRequest();
        request.updateContentTypeFilter(contentTypeFilter);
        // Fire-and-forget: this method subscribes itself, so callers get neither a result nor an
        // error. Once the continue-watching list is saved, the cached watch progress is read and
        // stored as seekPositions.
        updateContinueWatchingAssets(request).flatMap((data) -> {
            Timber.d(data.toString());
            return cache.getWatchProgress().toObservable();
        }).subscribe((positions) -> {
            Timber.d(positions.toString());
            this.seekPositions = positions;
        }, Timber::e);
    }

    public io.reactivex.Flowable<MediaSelection> getContinueWatchingCache() {

        // Integer.MAX_VALUE - 1, the same id that buildContinueWatchingRail sets as the parent id
        // and that getContinueWatchingRails reads synchronously.
        return cache.getProgramById(2147483646L);
    }

    public Observable<VodContent> fetchAssetDetails(final long id) {

        return api.listAssets(id, languageId).flatMap((details) -> {

            // A server error object becomes a Throwable carrying its message, or "Unknown error"
            // when the message is empty. An empty item list becomes "item not found". Otherwise
            // only the first item is used.
            if(details.getError() != null) {
                return Observable.error(new Throwable(StringUtils.isNullOrEmpty(details.getError().getMessage()) ? "Unknown error" : details.getError().getMessage()));
            }

            if (ListUtils.isNullOrEmpty(details.getDefaultResult().getItems())) {
                return Observable.error(new Throwable("item not found"));
            }

            return Observable.just(new VodContent(details.getDefaultResult().getItems().get(0)));

        }).flatMap((asset) -> api.getTestAsset(id).flatMap((info) -> {

            // The seek time is set only when the status flag is true. Any error from getTestAsset
            // is logged and the asset continues without a seek time, so the details call does not
            // fail because of it.
            if (info.isStatus()) {
                asset.setSeekTime(info.getDefaultResult().getSeek());
            }

            return Observable.just(asset);

        }).onErrorResumeNext((Throwable e) -> {
            Timber.e(e);
            return Observable.just(asset);
        })).flatMap((asset) -> {
            // Saved after the seek step, so the cached item carries the seek time whenever one was
            // found.
            cache.saveVodItem(asset);
            return Observable.just(asset);
        });
    }

    public io.reactivex.Flowable<MediaSelection> getAssetsStream() {
        // If the cache stream completes without a value, one empty selection is emitted instead.
        return cache.getProgramById(2147483647L).defaultIfEmpty(new MediaSelection());
    }

    public io.reactivex.Flowable<MediaSelection> getAssetsById(long idAssets) {
        return cache.getProgramById(idAssets);
    }

    public io.reactivex.Flowable<List<Section>> getContinueWatchingRails() {
        return cache.getChannel(2).map((catalog) -> {
            // The continue-watching program is read synchronously inside the map, once for each
            // catalog emission.
            MediaSelection continueWatching = cache.getProgram(2147483646);

            if(continueWatching != null && continueWatching.getItems() != null && continueWatching.getItems().size() != 0) {
                // Inserted at index 1, right after the first section. The size check avoids add(1,
                // ...) on an empty list, which would throw IndexOutOfBoundsException. The
                // catalog's own section list is modified in place.
                if(catalog.getSectionList().size() > 0) {
                    catalog.getSectionList().add(1, buildContinueWatchingRail(continueWatching));
                }
            }
            return catalog.getSectionList();
        });
    }

    public io.reactivex.Flowable<List<TripleId>> getEpisodeSchedule(long channelId) {

        return io.reactivex.Flowable.combineLatest(cache.getChannelDetail(channelId), cache.getRecentItems(), (channel, assets) -> {
            final List<TripleId> timestamps = new ArrayList<>();
            // Built from the channel detail and the recent items; it supplies the channel id for
            // each entry.
            final ChannelMatch channelMatch = ChannelMatch.match(channel, assets);

            for(final VodItem season:channel.getItemList()) {

                // A name containing "_default", or a hidden season, gets primary id -1 so it sorts
                // before every dated entry.
                if(season.getName().contains("_default") || season.isHidden()) {
                    timestamps.add(new TripleId(-1L, channelMatch.getChannel().getIdChannel(), season.getCatalogIdValue()));
                    continue;
                }

                // Other season names are read as epoch seconds; for example, "1000" becomes
                // 1000000 ms. A non-numeric name makes parseLong throw NumberFormatException,
                // which ends the stream with that error.
                long seconds = Long.parseLong(season.getName());
                org.joda.time.base.BaseDateTime date = new org.joda.time.DateTime(seconds * 1000);
                timestamps.add(new TripleId(date.getMillis(), channelMatch.getChannel().getIdChannel(), season.getCatalogIdValue()));
            }

            // Ascending by primary id. Collections.sort is stable, so entries with equal keys,
            // such as several -1 entries, keep their season order.
            Collections.sort(timestamps, (source, destination) -> Long.compare(source.getPrimaryId(), destination.getPrimaryId()));
            return timestamps;
        });
    }

    public Observable<HierarchyResponse> fetchHierarchy() {
        // Side effect: the first hierarchy entry's catalog id is stored in preferences.
        return api.getHierarchy(languageId).doOnNext(this::saveCatalogId);
    }

    public Observable<MediaSelection> fetchSeriesDetails(final long id) {

        final ListContentRequest request = new ListContentRequest(languageId, id);
        return api.listContent(request).flatMap((series) -> {

            final List<Observable<MediaSelection>> items = new LinkedList<>();

            // The selected entry, if present, is requested first and unpaged, so its response
            // lands at index 0, as mergeRecentAssets expects.
            if(series.getSelected() != null) {
                items.add(api.listContent(new ListContentRequest(languageId, series.getSelected().getId())));
            }

            for (final VodItem season : series.getTracks()) {
                // Each season gets only its first page: offset 0, page size 10.
                final ListContentRequest assetRequest = new ListContentRequest(languageId, season.getId(), 0, 10);
                items.add(api.listContent(assetRequest));
            }

            // Zip over an empty list would emit nothing, so a series without a selected entry or
            // seasons is returned as is.
            return items.isEmpty() ? Observable.just(series) : Observable.zip(items, responses -> mergeRecentAssets(series, responses));
        });
    }

    public io.reactivex.Flowable<Section> getCachedRail(long id) {
        return cache.getVodItem(id);
    }

    public io.reactivex.Flowable<PlaybackPosition> getCachedScore(long id) {
        return cache.getChannelById(id);
    }

    public int getSeekPosition(long id) {
        // Returns 0 while the map is not loaded yet or when the id has no entry; the long id is
        // boxed to Long to match the keys.
        final Integer seconds = seekPositions != null ? seekPositions.get(id) : null;
        return seconds == null ? 0 : seconds;
    }

    public boolean isFavorite(final long id) {
        // Only as current as the last emission of getAssetsStream handled by the constructor's
        // subscription.
        return favoriteIds.contains(id);
    }

    public Observable<RemoveFavoriteResponse> removeFavoriteCategory(final long id) {
        return api.removeFavoriteCategory(new ChangeFavoriteCategoryRequest(id)).doOnNext(resp -> {
            cache.updateCategoryItemAt(Integer.MAX_VALUE, new VodItem(id));
        });
    }

    public Observable<MediaSelection> fetchCategory(long id) {
        final ListContentRequest request = new ListContentRequest(languageId, id);
        return api.listContent(request).doOnNext((selection) -> {
            cache.deleteItem(selection);
        });
    }

    public Observable<MediaSelection> fetchSeriesItems(long id) {
        // Seasons are fetched unpaged, merged by index with mergeAssets, and the merged selection
        // is then passed to deleteItem.
        return api.listContent(new ListContentRequest(languageId, id)).flatMap((price) -> {

            final List<Observable<MediaSelection>> items = new LinkedList<>();

            for (final VodItem season : price.getTracks()) {
                items.add(api.listContent(new ListContentRequest(languageId, season.getId())));
            }

            return items.isEmpty() ? Observable.just(price) : Observable.zip(items, responses -> mergeAssets(price, responses));

        }).doOnNext((other) -> {
            cache.deleteItem(other);
        });
    }

    private static String formatDayMonth(final Date date) {
        // The pattern gives the weekday name followed by day/month, using the locale built from
        // "fra". Results longer than one character are capitalized.
        String formatedDate = new SimpleDateFormat("EEEE dd/MM", LocaleUtils.toLocale("fra")).format(date);

        if(formatedDate != null && formatedDate.length() > 1) {
            formatedDate = TextUtils2.capitalize(formatedDate);
        }

        return formatedDate;
    }

    // Merges the loaded tracks into the selection, drops empty tracks and renames
    // timestamp-named tracks to today, yesterday or a formatted day
    private static MediaSelection mergeRecentAssets(final MediaSelection existing, final Object[] responses) {

        // When a selected entry exists, the first response holds the top-level items, which are
        // appended to the existing selection.
        if (existing.getSelected() != null) {
            // Index 0 is the response to the selected-entry request that fetchSeriesDetails adds
            // first.
            final MediaSelection selection = (MediaSelection) responses[0];
            existing.getItems().addAll(selection.getItems());
        }

        final List<VodItem> toRemove = new ArrayList<>();

        long now = DateUtils2.clearCalendarFields(new Date(), Calendar.HOUR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).getTime();
        // Skips that leading response so track i - offset lines up with response i.
        final int offset = existing.getSelected() != null ? 1 : 0;

        // Example: a selected entry plus 3 seasons gives 4 responses; i runs from 1 to 3 and maps
        // to tracks 0 to 2.
        for (int i = offset; i < responses.length; ++i) {

            final MediaSelection item = (MediaSelection) responses[i];
            final VodItem track = existing.getTracks().get(i - offset);
            track.getCategoryList().addAll(item.getTracks());
            track.getAssetList().addAll(item.getItems());

            // A season whose response has neither tracks nor items is marked for removal. Removal
            // waits until after the loop so track indexes stay aligned with the responses.
            if (ListUtils.isNullOrEmpty(item.getTracks()) && ListUtils.isNullOrEmpty(item.getItems())) {
                toRemove.add(track);
            } else {

                // A name that is not a number gives -1, and a value of 0 or less leaves the name
                // unchanged.
                final long timestamp = parseTimestamp(track.getName());

                if (timestamp > 0) {
                    Date assetDate = new Date(timestamp * 1000);
                    assetDate = DateUtils2.clearCalendarFields(assetDate, Calendar.HOUR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

                    long assetTime = assetDate.getTime();

                    // Example: delta 0 is labelled today; 172800000 ms rounds to 2 and gets a
                    // dated label; a negative delta, for a future day, also gets a dated label.
                    long delta = now - assetTime;

                    final String name;

                    // Both times are cleared to midnight, so one day (rounded, as a clock change
                    // makes a day shorter or longer) means yesterday and 0 means today; other
                    // differences get a dated label.
                    if (Math.round(delta / 86400000.0) == 1) {
                        name = TucanoApplication.getResourceString(R.string.common_yesterday);
                    } else if (delta == 0) {
                        name = TucanoApplication.getResourceString(R.string.common_today);
                    } else {
                        name = formatDayMonth(new Date(assetTime));
                    }

                    track.setName(name);
                }

            }
        }

        // Tracks are removed by list lookup after iteration, so the index pairing above is never
        // disturbed.
        for (final VodItem remove : toRemove) {
            existing.getTracks().remove(remove);
        }

        return existing;
    }

    private static long parseTimestamp(final String value) {
        // Long.valueOf throws NumberFormatException for null, empty or non-numeric text, and the
        // catch turns that into -1.
        try {
            return Long.valueOf(value);
        } catch (Exception ignored) {
        }

        return -1;
    }

    private Section buildContinueWatchingRail(final MediaSelection container) {

        final Section continueWatching = new Section();
        continueWatching.setHeaderItem(new VodItem());
        continueWatching.getHeaderItem().setName(TucanoApplication.getResourceString(R.string.navigation_continue_watching));
        // The asset count uses the full item count, before trimming and filtering.
        continueWatching.getHeaderItem().setAbsoluteAssetNumber(container.getItems().size());
        continueWatching.setEnumType(SectionType.CONTINUE_WATCHING);
        continueWatching.setParentIdValue(2147483646);
        continueWatching.setIdValue(container.getId());

        // More than 8 items keeps 7; otherwise all are kept. For example, 12 items keep 7, 8 keep
        // 8 and 3 keep 3.
        int lastIndex = container.getItems().size() > 8 ? 7 : container.getItems().size();

        // subList is a view over the container's items, read here before setItems replaces that
        // list.
        final List<VodContent> newItems = container.getItems().subList(0, lastIndex);

        final RealmList<VodContent> recently = new RealmList<>();

        // Only assets that were already started are kept
        for(VodContent content:newItems) {
            if(content.getSeekTime() > 0) {
                recently.add(content);
            }
        }

        // Replaces the items of the container passed in, which is the object
        // getContinueWatchingRails read from the cache.
        container.setItems(recently);

        continueWatching.setSourceAlias(container);

        return continueWatching;
    }

    /**
     * Drops entries whose start is after the current time, which is taken again for each element.
     * The list must support iterator removal and hold only TimedContent, or the cast fails.
     */
    static List removeFutureItems(final List items) throws Exception {
        final Iterator<TimedContent> iterator = items.iterator();

        while (iterator.hasNext()) {
            if (iterator.next().getStart() > new org.joda.time.DateTime().getMillis()) {
                iterator.remove();
            }
        }

        return items;
    }

    static List sortByTimestamp(final List items) throws Exception {

        // Sorts in place, oldest start first, and returns the same list object.
        Collections.sort((List<TimedContent>) items, (left, right) -> Long.compare(left.getStart(), right.getStart()));
        return items;
    }

    private void saveCatalogId(final HierarchyResponse response) {
        final CategoryMainContainer container = response.getDefaultResult();

        // Only the first hierarchy entry's catalog id is stored; an empty hierarchy leaves the
        // preference unchanged.
        if (container.getHierarchy().size() > 0) {
            final CategoryMainItem item = container.getHierarchy().get(0);
            preferences.putLong("catalog_id", item.getIdCatalog());
        }
    }

    private List<String> collectAssetIds(MediaSelection selection) {
        final List<String> values = new ArrayList<>();

        // Collects ids from the top-level items and from every track's asset list as decimal
        // strings. Duplicates stay in the list.
        for (final VodContent VodContent : selection.getItems()) {
            values.add(String.valueOf(VodContent.getId()));
        }

        for (final VodItem track : selection.getTracks()) {
            for (final VodContent VodContent : track.getAssetList()) {
                values.add(String.valueOf(VodContent.getId()));
            }
        }

        return values;
    }

    static MediaSelection mergeAssets(final MediaSelection selection, final Object[] responses) {
        // Response i is merged into track i. This relies on the requests having been built in
        // track order, since zip keeps source order. More responses than tracks would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < responses.length; ++i) {
            final MediaSelection response = (MediaSelection) responses[i];
            final VodItem child = selection.getTracks().get(i);
            child.getCategoryList().addAll(response.getTracks());
            child.getAssetList().addAll(response.getItems());
        }

        return selection;
    }
}
