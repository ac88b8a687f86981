/*
 * Runs searches and turns taps on results into navigation requests, exposing both through
 * LiveData. search first makes sure the channel list is loaded. It then waits 200 ms, calls the
 * search service with the current profile's user name, and keeps only EPG results whose channel is
 * in that list before publishing the SearchResult. Pending searches live in their own
 * CompositeDisposable, so a newer query cancels an older one. Taps become a LiveChannelParams for
 * EPG and on-now items or a VodTrack for the rest.
 */
package tv.cybedex.tucano.feature.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.SearchServiceImpl;
import tv.cybedex.tucano.util2.PreferenceStore;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.search.SearchResultItem;
import tv.cybedex.tucano.feature.search.SearchItemListener;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

public class SearchViewModel extends BaseViewModel implements SearchItemListener, MovieListAdapter.ItemListener {

    private MutableLiveData<SearchResult> searchResult = new MutableLiveData<>();
    private MutableLiveData<VodTrack> vodSelection = new MutableLiveData<>();
    private MutableLiveData<LiveChannelParams> channelSelection = new MutableLiveData<>();
    private MutableLiveData<String> queryLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyLive = new MutableLiveData<>();
    private MutableLiveData<Integer> positionLive = new MutableLiveData<>();
    private MutableLiveData<UserProfile> profileLive = new MutableLiveData<>();
    private SearchServiceImpl searchRepository;
    /**
     * Null until the first channel-list load finishes; search sends no request until it is set,
     * and the fragment passes it to the section factory.
     */
    private List<ChannelRecord> channels;
    private String query;
    private EpgServiceImpl configRepository;
    private CompositeDisposable searchDisposables = new CompositeDisposable();

    public SearchViewModel(SearchServiceImpl searchRepository, AccountManager accountManager, EpgServiceImpl configRepository) {
        this.searchRepository = searchRepository;
        this.configRepository = configRepository;
        disposables.add(accountManager.getSessionChanges().subscribe(this::onProfileChanged));
        // Nesting the search container in disposables means disposing disposables also disposes
        // any search still pending.
        disposables.add(searchDisposables);
    }

    // region State

    private void onProfileChanged(UserProfile profile) {
        profileLive.setValue(profile);
    }

    public void setPosition(int sort) {
        positionLive.setValue(sort);
    }
    // endregion

    // region Event subscription

    @Override
    public void onItemChanged(SearchResultItem contentItem) {
        int type = contentItem.getType();
        // EPG (2) and on-now (4) items open the live channel
        if (type == 2 || type == 4) {
            VodContent vodContent = contentItem.getContent();
            // A null content ends the tap without publishing a selection.
            if (vodContent == null) {
                return;
            }
            channelSelection.setValue(new LiveChannelParams(contentItem.getTimestamp(), vodContent.getAssetIdLong(), 0, vodContent.getStartUtcTime(), vodContent.getEndUtcTime(), vodContent.getDirectImageId()));
            return;
        }

        // Every other type, VOD (0) and catch-up (1) as built by SearchItemFactory, lands here.
        VodContent vodContent = contentItem.getContent();
        if (vodContent.isSerie()) {
            // For a series, the ID comes from getSeriesIdByPrefix with the long catalog_id
            // preference narrowed to int, and the season ID is stored through setResumeMs.
            VodTrack vodTrack = new VodTrack(vodContent.getSeriesIdByPrefix((int) PreferenceStore.getInstance(getContext()).getLong("catalog_id")), vodContent.getLastPathId(), vodContent.getTitle());
            vodTrack.setResumeMs(vodContent.getSeasonId());
            vodSelection.setValue(vodTrack);
            return;
        }

        // A single asset is opened by its asset ID, with -1 as the second value.
        vodSelection.setValue(new VodTrack(vodContent.getAssetIdLong(), -1L));
    }

    @Override
    public void onItemSelected(MovieItem item) {
        VodContent vodContent = item.getItem();
        if (vodContent.isSerie()) {
            // Same decision as onItemChanged makes for VOD, but series use getSeriesId directly,
            // with no catalog prefix and no season.
            vodSelection.setValue(new VodTrack(vodContent.getSeriesId(), vodContent.getLastPathId(), vodContent.getTitle()));
        } else {
            vodSelection.setValue(new VodTrack(item.getItem().getAssetIdLong(), -1L));
        }
    }
    // endregion

    // region Data loading

    public void search(String query) {
        this.query = query;
        // The first call loads channels and stops. onChannelsLoaded re-enters search with the most
        // recently stored query, so a query typed while the list loads is not lost.
        if (channels == null) {
            disposables.add(configRepository.getChannelList()
                    .subscribe(this::onChannelsLoaded, timber.log.Timber::e));
            return;
        }

        // Disposes any pending timer or request from a previous query, so only the newest query
        // can publish a result.
        searchDisposables.clear();
        queryLive.setValue(query);

        // An empty query publishes true on emptyLive and starts no request; queryLive has already
        // been updated.
        if (StringUtils.isNullOrEmpty(query)) {
            emptyLive.setValue(true);
            return;
        }

        loading.setValue(true);
        // The 200 ms timer acts as a debounce: a new call within that window clears it before the
        // request is sent.
        searchDisposables.add(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .flatMap((Function<Long, ObservableSource<SearchResult>>) tick -> searchRepository
                        .search(profileLive.getValue() != null ? profileLive.getValue().getUserName() : "", query))
                .subscribe(this::loadEpgAssets, e -> {
                    // A failure ends loading and publishes the unknown-error message, which the
                    // fragment shows as its no-result view.
                    loading.setValue(false);
                    messageRes.setValue(R.string.common_unknown_error);
                    timber.log.Timber.e(e);
                }));
    }

    private void onChannelsLoaded(ChannelList response) {
        // A null channel list becomes an empty one, so channels is set afterwards and the repeated
        // search goes ahead. With an empty list, every EPG asset is then filtered out.
        channels = response.getChannelList() != null ? response.getChannelList() : new ArrayList<>();
        search(query);
    }

    private void loadEpgAssets(SearchResult asset) {
        if (channels == null) {
            return;
        }
        // keep only EPG assets whose channel is in the channel list
        searchDisposables.add(Observable.fromIterable(asset.getEPGAssets())
                .filter((Predicate<Asset>) epgAsset -> {
                    // Linear scan of the channel list for every EPG asset, so the cost grows with
                    // the number of assets times the number of channels.
                    for (ChannelRecord channel : channels) {
                        if (epgAsset.getChannelID() == channel.getIdChannel()) {
                            return true;
                        }
                    }
                    return false;
                })
                .toList()
                .subscribe(filtered -> applyEpgAssets(asset, filtered), e -> {
                    // On failure the result is not published; loading is only switched off.
                    loading.setValue(false);
                }));
    }

    private void applyEpgAssets(SearchResult asset, List<Asset> epg) {
        // Overwrites the EPG list inside the same SearchResult object before publishing it.
        asset.setEpgAssets(epg);
        searchResult.setValue(asset);
        loading.setValue(false);
    }
    // endregion

    // region State

    public LiveData<Integer> getPositionLive() {
        return positionLive;
    }

    public List<ChannelRecord> getChannels() {
        return channels;
    }

    public LiveData<LiveChannelParams> getChannelSelectionLive() {
        return channelSelection;
    }

    public LiveData<String> getQueryLive() {
        return queryLive;
    }

    public LiveData<SearchResult> getSearchResultLive() {
        return searchResult;
    }

    public LiveData<UserProfile> getProfileLive() {
        return profileLive;
    }

    public LiveData<VodTrack> getVodSelectionLive() {
        return vodSelection;
    }

    public LiveData<Boolean> getEmptyLive() {
        return emptyLive;
    }
    // endregion
}
