/*
 * Turns the repository's favourite selection into grid rows. loadFavorites marks loading and
 * fetches the favourite assets. showFavorites wraps each asset and then each category as a
 * MovieItem, with this view model as the row listener. A tapped row comes back through
 * onItemSelected, which publishes a VodTrack for the details screen. Loading is cleared on both
 * success and failure.
 */
package tv.cybedex.tucano.feature.favorites.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * The profile's favourites, assets first and then categories (series); a chosen one opens its
 * details.
 */
public class FavoritesViewModel extends BaseViewModel implements MovieListAdapter.ItemListener {

    public MutableLiveData<ArrayList<MovieItem>> favorites = new MutableLiveData<>();
    public SingleEventLiveData<VodTrack> openDetails = new SingleEventLiveData<>();

    private final VodRepositoryImpl repository;

    public FavoritesViewModel(VodRepositoryImpl repository) {
        this.repository = repository;
        registerErrorHandlers();
    }

    public void loadFavorites() {
        // Set before the request so the screen can show progress; both result paths reset it.
        loading.setValue(true);
        disposables.add(repository.fetchFavoriteAssets(new FavoritesAssetRequest()).subscribe(selection -> {
            loading.setValue(false);
            showFavorites(selection);
        }, error -> {
            loading.setValue(false);
            errorHandlers.handle(error);
        }));
    }

    private void showFavorites(MediaSelection selection) {
        ArrayList<MovieItem> items = new ArrayList<>();
        // Assets are added first and categories after, so every series follows all single assets
        // in the grid.
        for (VodContent content : selection.getItems()) {
            items.add(new MovieItem(content, this));
        }
        for (VodItem category : selection.getTracks()) {
            items.add(new MovieItem(category, this));
        }
        // An empty selection still publishes an empty list, which lets the screen show its empty
        // message.
        favorites.setValue(items);
    }

    @Override
    public void onItemSelected(MovieItem item) {
        // A non-null getItem selects the asset path; any other row is read as a category through
        // getVodItem.
        if (item.getItem() != null) {
            openDetails.setValue(new VodTrack(item.getItem().getAssetIdLong(), -1L));
        } else {
            VodItem category = item.getVodItem();
            // A category passes its title along with its id; both kinds use -1L as the second
            // value.
            openDetails.setValue(new VodTrack(category.getId(), -1L, category.getTitle()));
        }
    }
}
