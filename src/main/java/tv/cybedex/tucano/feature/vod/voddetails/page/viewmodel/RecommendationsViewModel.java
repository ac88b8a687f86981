/*
 * Loads the recommendation rails of one asset and turns user choices into events for the screen.
 * loadRails fills rails while toggling loading. onTextChanged picks a rail by title and puts it
 * into selectedRail. Both item callbacks wrap the chosen asset id in a VodTrack and emit it
 * through openDetails.
 */
package tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.content.TextCallback;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.guide.ContentGroup;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * Recommendation rails of one asset. A rail's "see all" selects that rail; a chosen card opens
 * the details of its asset.
 */
public class RecommendationsViewModel extends BaseViewModel implements TextCallback, MovieListAdapter.ItemListener {

    public MutableLiveData<List<ContentGroup>> rails = new MutableLiveData<>();
    public SingleEventLiveData<ContentGroup> selectedRail = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> openDetails = new SingleEventLiveData<>();

    private final VodRepositoryImpl repository;

    public RecommendationsViewModel(VodRepositoryImpl repository, AccountManager accountManager) {
        this.repository = repository;
        registerErrorHandlers();
    }

    public void loadRails(long assetId) {
        loading.setValue(true);
        // The subscription joins disposables, and both branches reset loading so the indicator is
        // cleared on success and on failure.
        disposables.add(repository.fetchRecommendationRails(assetId).subscribe(list -> {
            loading.setValue(false);
            rails.setValue(list);
        }, error -> {
            loading.setValue(false);
            errorHandlers.handle(error);
        }));
    }

    /** The text is the title of the rail whose "see all" was chosen. */
    @Override
    public void onTextChanged(String text) {
        // Before the first load finishes there are no rails, and the choice is ignored.
        if (rails.getValue() == null) return;
        for (ContentGroup group : rails.getValue()) {
            // The first rail whose title matches wins.
            if (text.equals(group.getTitle())) {
                selectedRail.setValue(group);
                return;
            }
        }
    }

    @Override
    public void onSecondaryContentChanged(VodSecondaryContentItem item) {
        // The second VodTrack value is -1, the marker used for an absent id.
        openDetails.setValue(new VodTrack(item.getContent().getId(), -1L));
    }

    @Override
    public void onItemSelected(MovieItem item) {
        openDetails.setValue(new VodTrack(item.getItem().getAssetIdLong(), -1L));
    }
}
