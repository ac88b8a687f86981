/*
 * Shows the sections of one VOD catalog named in the launching intent, and sends the user's
 * choices on to other screens. start puts the catalog id and title into extras. onCreate builds
 * the toolbar from the title, subscribes to the view model's loading, section and selection
 * streams, and then asks the view model to load the catalog id. A VodSecondaryListRenderer draws
 * the sections into the bound content container. A "see all" on a category either opens this
 * screen again for that category or opens a movie list.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.databinding.LinearProgressToolbarBinding;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.vodcategorylist.viewmodel.CategoryListViewModel;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryListRenderer;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class CategoryListActivity extends BaseViewModelActivity<CategoryListViewModel, CategoryListViewModelFactory> {

	private LinearProgressToolbarBinding binding;
	private VodSecondaryListRenderer secondaryAdapter;

	@Override
	public void initViews() {

		binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
	}

	@Override
	public CategoryListViewModelFactory getViewModelFactory() {
		return viewModelFactory;
	}

	@Override
	public Class<CategoryListViewModel> getViewModelClass() {
		return CategoryListViewModel.class;
	}

	public static void start(Context context, long catalogId, String title){
		Intent starter = new Intent(context, CategoryListActivity.class);
		starter.putExtra("KEY_CATALOG_ID", catalogId);
		starter.putExtra("KEY_TITLE", title);
		context.startActivity(starter);
	}

	private void setProgressVisible(boolean visible){
		binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setupToolbar and observeViewModel read binding and viewModel, so both must be set once
		// super.onCreate returns.
		super.onCreate(savedInstanceState);
		setupToolbar();
		observeViewModel();
		// The sections observer reads secondaryAdapter only when a value arrives. LiveData
		// delivers values only once the activity is started, so creating the renderer after
		// registering still puts it in place in time.
		initSecondaryAdapter();
		loadCatalog();
	}

	protected void loadCatalog(){
		// A missing extra gives -1, which is passed to the view model unchanged.
		long catalogId = getIntent().getLongExtra("KEY_CATALOG_ID", -1);
		viewModel.loadCatalog(catalogId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if(id == android.R.id.home){
			onBackPressed();
		}
		// Every menu item is reported as handled, including the home button after it has triggered
		// back navigation.
		return true;
	}

	private void setHomeUpEnabled(boolean enabled){
		getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
		getSupportActionBar().setHomeButtonEnabled(enabled);
	}

	private void initSecondaryAdapter(){
		secondaryAdapter = new VodSecondaryListRenderer();
	}

	private void observeViewModel(){
		viewModel.getLoading().observe(this, this::setProgressVisible);
		viewModel.sections.observe(this, list -> secondaryAdapter.render(list, binding.content));
		viewModel.movieEvent.observe(this, this::openSeriesList);
		// Opens a new instance of this same screen for the chosen category, so nested categories
		// pile up on the back stack.
		viewModel.seriesEvent.observe(this, series -> CategoryListActivity.start(this,  series.getCatalogIdValue(), series.getTitle()));
		viewModel.contentSelected.observe(this, selected -> VodDetailsActivity.start(this, new VodTrack(selected.getAssetIdLong(), -1L)));
		viewModel.movieSelected.observe(this, track -> VodDetailsActivity.start(this, track));
		viewModel.categorySelected.observe(this, category-> VodPlayerBase.start(CategoryListActivity.this, category));
	}

	private void setupToolbar(){
		setSupportActionBar(binding.toolbar);
		setHomeUpEnabled(true);
		ActionBarStyler.setStyledTitle(this, getSupportActionBar(), getIntent().getStringExtra("KEY_TITLE"));

	}

	protected void openSeriesList(VodItem item){
		SimpleMovieListActivity.start(this,  item.getCatalogIdValue(), item.getTitle());
	}

	/**
	 * Package-private so that CategoryListActivityMembersInjector in this package can assign it.
	 * It stays null until then, and getViewModelFactory returns it as it is.
	 */
	CategoryListViewModelFactory viewModelFactory;
}
