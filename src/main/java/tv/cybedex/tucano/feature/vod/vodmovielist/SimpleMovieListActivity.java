/*
 * Shows the movies of one catalog in a fixed-size poster grid fed by MovieListViewModel, with the
 * title passed in the intent. onCreate builds the grid and adapter, sets up the toolbar, registers
 * observers, and then loads the catalog id from the intent. createAdapter sizes each poster from
 * the screen width through computeGridSize. Profile details from the view model switch the
 * adapter's placeholder view type, and selecting a movie opens its details screen.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util.recycler.decoration.GridEdgeDecoration;
import tv.cybedex.tucano.databinding.RecyclerProgressToolbarBinding;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.MovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.viewmodel.MovieListViewModel;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class SimpleMovieListActivity extends BaseViewModelActivity<MovieListViewModel, SimpleMovieListViewModelFactory> {

    // Columns share the screen width; the other side keeps a 9:6 ratio to it.
    private Pair<Float, Float> computeGridSize(int columnCount, int orientation) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Integer division. For example, a screen 1080 px wide with 3 columns and a 16 px side
        // margin gives 1080 / 3 = 360, minus 32 = 328 wide, and 328 * 9 / 6 = 492 high.
        int columnWidth = size.x / columnCount;
        int sides = (int) getResources().getDimension(R.dimen.movie_view_margin_left_right);
        // The margin is removed from both sides of the column.
        columnWidth = columnWidth - (2 * sides);

        float rowHeight = (columnWidth * 9.0F) / 6.0F;
        float posterWidth = columnWidth;

        // Every rotation keeps width first, since the display size already reflects the rotation.
        if (orientation == Surface.ROTATION_180) {
            return new Pair<>(posterWidth, rowHeight);
        } else {
            return new Pair<>(posterWidth, rowHeight);
        }
    }

    private RecyclerProgressToolbarBinding binding;
    private MovieListAdapter adapter;
    /**
     * Null until setupGrid runs; showContent uses it.
     */
    private GridEdgeDecoration itemDecoration = null;

    /**
     * Package-visible so SimpleMovieListActivityMembersInjector can assign it.
     */
    SimpleMovieListViewModelFactory viewModelFactory;

    @Override
    public SimpleMovieListViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<MovieListViewModel> getViewModelClass() {
        return MovieListViewModel.class;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_movie_list);
    }

    /**
     * Both extras are read back: the id in loadCatalog and the title in setupToolbar.
     */
    public static void start(Context context, long category, String title) {
        Intent intent = new Intent(context, SimpleMovieListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", category);
        intent.putExtra("KEY_TITLE", title);

        context.startActivity(intent);
    }

    private void showContent(ArrayList<MovieItem> secondary) {
        // Grid positions are recomputed with the new count before the items are swapped.
        itemDecoration.computeGridPosition(secondary.size(), (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom));
        adapter.replaceItems(secondary);
    }

    private void applyCatalogSelection(UserProfile details) {
        // Profile details that arrive while no adapter exists are ignored.
        if (adapter == null) {
            return;
        }

        // The poster placeholder chosen for the profile is passed to the adapter as its view type.
        adapter.setViewType(PlaceholderImages.getPosterPlaceholder(details));

    }

    private void setTitle(String title) {
        ActionBarStyler.setStyledTitle(this, getSupportActionBar(), title);
    }

    private void setLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar returns null when no action bar is set, and then nothing changes.
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(enabled);
        actionBar.setHomeButtonEnabled(enabled);
    }

    private void setupGrid() {
        int spanCount = getResources().getInteger(R.integer.movie_list_column_account);
        int leftRight = (int) getResources().getDimension(R.dimen.movie_view_margin_left_right);
        int topBottom = (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        itemDecoration = new GridEdgeDecoration(topBottom, leftRight, leftRight, spanCount);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // createAdapter fixes each poster's size once, from the display as it is at this moment.
        adapter = createAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        viewModel.getLoading().observe(this, this::setLoading);
        viewModel.movies.observe(this, this::showContent);
        viewModel.selectedItem.observe(this, item -> VodDetailsActivity.start(this, item));
        viewModel.getDetails().observe(this, this::applyCatalogSelection);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        setHomeEnabled(true);
        setTitle(getIntent().getStringExtra("KEY_TITLE"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupGrid and setupToolbar use binding, and observeViewModel uses viewModel, so both
        // must exist once super.onCreate returns; creating the adapter before the observers keeps
        // applyCatalogSelection from skipping.
        super.onCreate(savedInstanceState);
        setupGrid();
        setupToolbar();
        observeViewModel();
        loadCatalog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so all menu selections count as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    protected void loadCatalog() {
        // Falls back to 0 when the extra is missing.
        long catalogId = getIntent().getLongExtra("KEY_CATALOG_ID", 0L);

        viewModel.loadMovies(catalogId);
    }

    protected MovieListAdapter createAdapter() {
        MovieGridViewsAdapter movieAdapter = new MovieGridViewsAdapter(this, new ArrayList<>());
        // Uses the same column count as the grid's layout manager, so the poster width matches a
        // column.
        Pair<Float, Float> computed = computeGridSize(getResources().getInteger(R.integer.movie_list_column_account), getWindowManager().getDefaultDisplay().getRotation());

        // The float sizes are truncated to int, so 492.5 becomes 492.
        movieAdapter.setWidth(computed.first.intValue());
        movieAdapter.setHeight(computed.second.intValue());

        return movieAdapter;
    }
}
