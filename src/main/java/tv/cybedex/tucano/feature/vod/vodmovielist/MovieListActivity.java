/*
 * Shows one movie catalog as a horizontal single-selection strip above a grid, both fed by
 * VodMovieListViewModel. start puts the catalog id into the intent. onCreate sets up the grid and
 * toolbar, registers observers, and then asks the view model to load that catalog. The observers
 * turn view model output into strip and grid contents, the title, a progress bar, toasts, and
 * navigation to the details screen or the player.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.util.recycler.decoration.GridItemDecoration;
import tv.cybedex.tucano.databinding.MovieListBinding;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.MovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.SingleSelectionAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.SelectionItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.viewmodel.VodMovieListViewModel;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class MovieListActivity extends BaseViewModelActivity<VodMovieListViewModel, MovieListViewModelFactory> implements FlagCallback {

    private MovieListBinding binding;
    private SingleSelectionAdapter adapter;
    private MovieListAdapter gridAdapter;
    /**
     * Null until setupGrid runs, and showGrid relies on it, so setupGrid must run before any movie
     * list arrives.
     */
    private GridItemDecoration itemDecoration = null;

    /**
     * Package-visible so MovieListActivityMembersInjector can assign it.
     */
    MovieListViewModelFactory viewModelFactory;

    @Override
    public MovieListViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<VodMovieListViewModel> getViewModelClass() {
        return VodMovieListViewModel.class;
    }

    @Override
    public void initViews() {
        // The binding exists only after this call, and every setup step in onCreate reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_list);
    }

    /**
     * loadCatalog reads the id back under the same key.
     */
    public static void start(Context context, long category) {
        Intent intent = new Intent(context, MovieListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", category);

        context.startActivity(intent);
    }

    private void showSingleSelection(ArrayList<SelectionItem> items) {
        // Each emission builds a new adapter and layout manager, replacing the strip's previous
        // ones.
        adapter = new SingleSelectionAdapter(getBaseContext(), items);
        binding.tabMovieList.setAdapter(adapter);
        binding.tabMovieList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void showGrid(ArrayList<MovieItem> secondary) {
        // Row info is updated with the new item count before the items are swapped, using the same
        // top/bottom margin given at setup.
        itemDecoration.updateRowInfo(secondary.size(), (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom));
        gridAdapter.replaceItems(secondary);
    }

    private void setTitle(String title) {
        ActionBarStyler.setStyledTitle(this, getSupportActionBar(), title);
    }

    private void setHomeEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        getSupportActionBar().setHomeButtonEnabled(enabled);
    }

    private void setupGrid() {
        // Column count and margins come from resources, so they can differ per device
        // configuration.
        int spanCount = getResources().getInteger(R.integer.movie_list_column_account);
        int leftRight = (int) getResources().getDimension(R.dimen.movie_view_margin_left_right);
        int topBottom = (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom);
        binding.secondaryMovieList.setLayoutManager(new GridLayoutManager(this, spanCount));
        itemDecoration = new GridItemDecoration(topBottom, leftRight, leftRight, spanCount);
        binding.secondaryMovieList.addItemDecoration(itemDecoration);

        // Starts empty; showGrid replaces its items.
        gridAdapter = new MovieGridViewsAdapter(this, new ArrayList<>());
        binding.secondaryMovieList.setAdapter(gridAdapter);
    }

    private void observeViewModel() {
        viewModel.errorMessage.observe(this, s -> Toast.makeText(getBaseContext(), s, Toast.LENGTH_SHORT).show());
        viewModel.selectionItems.observe(this, this::showSingleSelection);
        viewModel.movieItems.observe(this, this::showGrid);
        viewModel.title.observe(this, this::setTitle);
        viewModel.openDetails.observe(this, item -> VodDetailsActivity.start(this, item));
        viewModel.playVod.observe(this, item -> VodPlayerBase.start(this, item));
        // The hidden strip uses GONE, so it takes no layout space.
        viewModel.tabVisibility.observe(this, visible2 -> binding.tabMovieList.setVisibility(visible2 ? View.VISIBLE : View.GONE));
        viewModel.getLoading().observe(this, this::onFlagChanged);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        setHomeEnabled(true);
    }

    /**
     * The loading flag reaches the progress bar through this method, which observeViewModel also
     * registers as the loading observer.
     */
    @Override
    public void onFlagChanged(boolean enabled) {
        binding.progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupGrid and setupToolbar use binding and observeViewModel uses viewModel, so both must
        // exist once super.onCreate returns. The grid is set up before the observers, so showGrid
        // never meets a null decoration.
        super.onCreate(savedInstanceState);
        setupGrid();
        setupToolbar();
        observeViewModel();
        loadCatalog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other item is also reported as handled, because true is returned for all of them.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Clears the view model's subscriptions on every stop; loading itself is started only in
        // onCreate.
        viewModel.clearSubscriptions();
    }

    protected void loadCatalog() {
        // Falls back to 0 when the extra is missing, for example when the activity was not
        // launched through start.
        long catalogId = getIntent().getLongExtra("KEY_CATALOG_ID", 0L);

        viewModel.loadMovies(catalogId);
    }
}
