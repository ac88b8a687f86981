/*
 * Maintains the continue-watching row for the UI. The constructor subscribes to session changes to
 * track the current profile, and to the repository's continue-watching cache, whose every emission
 * is rebuilt into a deduplicated tile list posted on continueWatchingItems.
 * refreshContinueWatching asks the repository to update the assets but only toggles loading and
 * routes errors; the tiles change only when the cache subscription emits. Every tile shares one
 * listener, which publishes a VodTrack on selectedVod for an item click or a VodItem on
 * selectedAsset for a play click.
 */
package tv.cybedex.tucano.feature.continuewatching.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.continuewatching.entry.ContinueWatchingContentVodItem;
import tv.cybedex.tucano.feature.continuewatching.entry.ContinueWatchingItemMarker;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;

public class ContinueWatchingViewModel extends BaseViewModel {

    /**
     * Shared by every tile built in loadContinueWatchingItems, so both click paths are defined
     * once here.
     */
    private ContinueWatchingContentVodItem.ItemListener itemActionListener;
    public SingleEventLiveData<String> messageLiveData = new SingleEventLiveData<>();
    public MutableLiveData<ArrayList<IItem>> continueWatchingItems = new MutableLiveData<>();
    public SingleEventLiveData<VodTrack> selectedVod = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItem> selectedAsset = new SingleEventLiveData<>();
    private VodRepositoryImpl repository;
    /**
     * Stays null until the session stream emits; only the placeholder choice reads it.
     */
    private UserProfile currentProfile = null;

    public ContinueWatchingViewModel(VodRepositoryImpl repository,
                                     AccountManager serviceFactory) {
        new ContinueWatchingItemMarker() {
        };
        itemActionListener = new ContinueWatchingContentVodItem.ItemListener() {
            @Override
            public void onItemClick(ContinueWatchingContentVodItem item) {
                // For a series, the first path is split on "/" and its last two segments are
                // decoded as the track's two numeric ids, e.g. "x/12/34" gives 12 and 34;
                // Integer.decode also reads "0x" hex and leading-zero octal, so "010" gives 8.
                VodContent mediaSelection = item.getContent();
                VodTrack vodTrack;

                if (mediaSelection.isSerie()) {
                    String[] pathParts = mediaSelection.getPaths().get(0).split("/");
                    if (pathParts.length >= 2) {
                        vodTrack = new VodTrack(Integer.decode(pathParts[pathParts.length - 2]),
                                Integer.decode(pathParts[pathParts.length - 1]),
                                mediaSelection.getTitle());
                        // A third-from-last segment, when present and numeric, is taken as the resume
                        // position in milliseconds.
                        if (pathParts.length >= 3) {
                            try {
                                vodTrack.setResumeMs(Integer.decode(pathParts[pathParts.length - 3]));
                            } catch (NumberFormatException ignored) {
                                // Not a position; no resume offset is set.
                            }
                        }
                        // Episode and season numbers from the content are copied onto the track.
                        vodTrack.setCodec(mediaSelection.getEpisode());
                        vodTrack.setLevel(mediaSelection.getSeason());
                    } else {
                        // A series path with fewer than two segments falls back to the same
                        // asset-id track built for non-series content.
                        vodTrack = new VodTrack(item.getContent().getAssetIdLong(),
                                2147483646L);
                    }
                } else {
                    // Non-series content gets a track from its numeric asset id and the same fixed
                    // constant as the fallback above.
                    vodTrack = new VodTrack(item.getContent().getAssetIdLong(),
                            2147483646L);
                }

                selectedVod.setValue(vodTrack);
            }

            @Override
            public void onPlayClick(ContinueWatchingContentVodItem item) {
                // Play skips path parsing and hands the content straight to VodItem.fromContent.
                selectedAsset.setValue(VodItem.fromContent(item.getContent()));
            }
        };

        this.repository = repository;
        // Runs before any subscription; refreshContinueWatching later routes failures through
        // errorHandlers.
        registerErrorHandlers();

        // Get current user profile
        disposables.add(serviceFactory.getSessionChanges().subscribe(this::setCurrentProfile));

        // Load media selections from cache
        disposables.add(repository.getContinueWatchingCache()
                .subscribe(this::loadContinueWatchingItems, timber.log.Timber::d));
    }

    private void setCurrentProfile(UserProfile profile) {
        this.currentProfile = profile;
    }

    /**
     * A null selection or item list still posts an empty list and clears the row. Items are
     * deduplicated by VodContent equality, keeping the first in order, and items with zero or
     * negative seek time are skipped; e.g. A(seek 0), B(120), B(120) yields one tile for B. The
     * placeholder is looked up once per load from the current profile.
     */
    private void loadContinueWatchingItems(MediaSelection mediaSelection) {
        // Get media selection and map tiles to ui objects
        ArrayList<IItem> tiles = new ArrayList<>();

        if (mediaSelection != null && mediaSelection.getItems() != null) {
            Set<VodContent> uniqueSet = new HashSet<>();

            int placeholderResId = PlaceholderImages.getThumbnailPlaceholder(currentProfile);
            for (VodContent item : mediaSelection.getItems()) {
                if (!uniqueSet.contains(item) && item.getSeekTime() > 0) {
                    uniqueSet.add(item);
                    ContinueWatchingContentVodItem tile = new ContinueWatchingContentVodItem();
                    tile.setListener(itemActionListener);
                    tile.setContent(item);
                    tile.setPlaceholderResId(placeholderResId);
                    tiles.add(tile);
                }
            }
        }

        continueWatchingItems.setValue((tiles));
    }

    /**
     * Both success and failure reset loading to false; the returned selection is not used here.
     */
    public void refreshContinueWatching() {
        loading.setValue(true);
        timber.log.Timber.d("ActiveAssetsRequest updateContinueWatchingAssets cont list");

        ActiveAssetsRequest activeAssetsRequest = new ActiveAssetsRequest();

        activeAssetsRequest.updateContentTypeFilter("movie+series");
        disposables.add(repository.updateContinueWatchingAssets(activeAssetsRequest)
                .subscribe(selection -> {
                            loading.setValue(false);
                        },

                        error -> {
                            loading.setValue(false);
                            errorHandlers.handle(error);
                        })
        );
    }
}
