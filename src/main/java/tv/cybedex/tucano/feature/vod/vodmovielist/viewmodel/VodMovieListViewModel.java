/*
 * Loads one category and publishes it as LiveData for the list screen: a title, whether tabs show,
 * the tab entries and the grid's movie items. A load runs showCategory, which either fills the
 * grid at once or builds tabs whose callback, selectTab, refills it. The view model is the
 * listener of every MovieItem and turns a pick into an openDetails event.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.SelectionItem;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * A category's movies. When the category has sub-categories they become tabs and the grid shows
 * the chosen tab's content (the first tab at load); otherwise the grid shows the category's own
 * content and the tabs are hidden. A chosen movie or series opens its details.
 */
public class VodMovieListViewModel extends BaseViewModel implements MovieListAdapter.ItemListener {

    public SingleEventLiveData<String> errorMessage = new SingleEventLiveData<>();
    public MutableLiveData<ArrayList<SelectionItem>> selectionItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MovieItem>> movieItems = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> tabVisibility = new MutableLiveData<>();
    public SingleEventLiveData<VodTrack> openDetails = new SingleEventLiveData<>();
    /** Playback started straight from the list; this list opens details instead, so it stays quiet. */
    public SingleEventLiveData<tv.cybedex.tucano.feature.vod.model.VodItem> playVod = new SingleEventLiveData<>();

    private final VodRepositoryImpl repository;

    public VodMovieListViewModel(AccountManager accountManager, VodRepositoryImpl repository) {
        this.repository = repository;
        registerErrorHandlers();
    }

    public void loadMovies(long catalogId) {
        // Loading is set before the request and cleared on both success and failure, so it never
        // stays on after a finished call.
        loading.setValue(true);
        // The subscription is kept in disposables, which clearSubscriptions resets.
        disposables.add(repository.fetchCategoryContent(catalogId, 0, 1000).subscribe(selection -> {
            loading.setValue(false);
            showCategory(selection);
        }, error -> {
            loading.setValue(false);
            errorHandlers.handle(error);
        }));
    }

    public void clearSubscriptions() {
        resetDisposables();
    }

    private void showCategory(MediaSelection selection) {
        // A missing selected category leaves the previous title in place.
        if (selection.getSelected() != null) {
            title.setValue(selection.getSelected().getName());
        }
        boolean hasTabs = !selection.getTracks().isEmpty();
        tabVisibility.setValue(hasTabs);
        if (!hasTabs) {
            // Without tracks, the grid gets the selection's own items and no categories, and
            // selectionItems keeps its old value.
            movieItems.setValue(toMovies(selection.getItems(), new ArrayList<>()));
            return;
        }
        ArrayList<SelectionItem> tabs = new ArrayList<>();
        for (VodItem track : selection.getTracks()) {
            // Each tab carries selectTab as its callback, so choosing it later refills the grid
            // from that tab.
            tabs.add(new SelectionItem(track, this::selectTab));
        }
        selectionItems.setValue(tabs);
        // tabs holds at least one entry here, since hasTabs was true.
        selectTab(tabs.get(0));
    }

    private void selectTab(SelectionItem tab) {
        movieItems.setValue(toMovies(tab.getItem().getAssetList(), tab.getItem().getCategoryList()));
    }

    private ArrayList<MovieItem> toMovies(Iterable<VodContent> assets, Iterable<VodItem> categories) {
        ArrayList<MovieItem> movies = new ArrayList<>();
        // Assets come first, then categories, each in source order; 3 assets and 2 categories give
        // 5 items, with the categories at 3 and 4.
        for (VodContent asset : assets) {
            movies.add(new MovieItem(asset, this));
        }
        for (VodItem category : categories) {
            movies.add(new MovieItem(category, this));
        }
        return movies;
    }

    @Override
    public void onItemSelected(MovieItem item) {
        // A MovieItem built from an asset opens that asset's id; otherwise it holds a category,
        // which opens with its id and title.
        if (item.getItem() != null) {
            openDetails.setValue(new VodTrack(item.getItem().getAssetIdLong(), -1L));
        } else {
            VodItem series = item.getVodItem();
            openDetails.setValue(new VodTrack(series.getId(), -1L, series.getTitle()));
        }
    }
}
