/*
 * Loads a catalog for a category through the repository and turns its entries into MovieItem rows
 * posted to movies, setting loading while the request runs. Each row carries the shared listener,
 * which builds a VodTrack for the tapped entry and posts it to selectedItem, using the catalog id
 * set through setCatalogId. The constructor also subscribes to session changes and republishes
 * each profile through getDetails. All subscriptions are held in disposables.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;

public class MovieListViewModel extends BaseViewModel {

    private VodRepositoryImpl repository;
    /**
     * Stays -1 until setCatalogId is called, so tracks built before that carry -1 as their catalog
     * id.
     */
    private long catalogId = -1;
    public MutableLiveData<ArrayList<MovieItem>> movies = new MutableLiveData<>();
    public MutableLiveData<VodTrack> selectedItem = new MutableLiveData<>();
    private MutableLiveData<UserProfile> details = new MutableLiveData<>();


    private MovieListAdapter.ItemListener itemListener = new MovieListAdapter.ItemListener() {
        @Override
        public void onItemSelected(MovieItem item) {
            // An entry with getItem set becomes a track from its asset id, -1 and the catalog id.
            // Otherwise a getVodItem entry becomes a track from the catalog id, its id twice and
            // its title, labelled with its synopsis.
            if (item.getItem() != null) {
                selectedItem.setValue(new VodTrack(item.getItem().getAssetIdLong(), -1L, catalogId));
            } else if (item.getVodItem() != null) {
                VodItem vodItem = item.getVodItem();
                VodTrack vodTrack = new VodTrack(catalogId, vodItem.getId(), vodItem.getId(), vodItem.getTitle());
                vodTrack.setLabel(vodItem.getSynopsis());
                selectedItem.setValue(vodTrack);
            }
        }
    };

    public MovieListViewModel(AccountManager accountManager, VodRepositoryImpl repository) {
        this.repository = repository;

        catalogId = -1;

        registerErrorHandlers();

        disposables.add(accountManager.getSessionChanges().subscribe(MovieListViewModel.this::postDetails));
    }

    private void postDetails(UserProfile details) {
        this.details.setValue(details);
    }

    private void showCatalog(MediaSelection data) {
        // Nothing is posted when the data or its items list is null. Items come before tracks, so
        // two items and one track give the order item, item, track.
        if (data != null && data.getItems() != null) {
            ArrayList<MovieItem> movies = new ArrayList<>();
            for (VodContent t : data.getItems()) {
                movies.add(new MovieItem(t, itemListener));
            }

            for (VodItem vodItem : data.getTracks()) {
                movies.add(new MovieItem(vodItem, itemListener));
            }
            this.movies.setValue(movies);
        }
    }

    public void loadMovies(long idCategory) {
        loading.setValue(true);

        disposables.add(repository.fetchCategory(idCategory).subscribe(data -> {
            loading.setValue(false);
            showCatalog(data);
        }, throwable -> {
            // On failure loading is cleared, and the previous movie list stays as it was.
            loading.setValue(false);
        }));
    }

    public void setCatalogId(long catalogId) {
        this.catalogId = catalogId;
    }

    public LiveData<UserProfile> getDetails() {
        return details;
    }
}
