/*
 * Hosts the search screen. The toolbar holds a SearchView built in code, and every change or
 * submit of the query goes to SearchViewModel.search. The content area starts with
 * SearchHomeFragment. The view model's position event puts a full-section fragment on the back
 * stack, and its VOD and channel selection events open the matching details screens.
 */
package tv.cybedex.tucano.feature.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import javax.inject.Inject;

import tv.cybedex.tucano.databinding.SearchBinding;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.search.results.BaseSearchFragment;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModel;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * Search screen: a query field in the toolbar above the sections of results; a section heading
 * opens that section's full list, and a picked result opens its details.
 */
public class SearchActivity extends BaseViewModelActivity<SearchViewModel, SearchViewModelFactory> {

    /**
     * Injected through SearchActivity_MembersInjector; it stays null until that runs.
     */
    @Inject
    SearchViewModelFactory viewModelFactory;

    private SearchBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initViews() {
        // binding is assigned only here, and onCreate reads it after super.onCreate returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation click goes through onBackPressed, so an open section pops back to the
        // results before the screen closes.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        SearchView searchView = new SearchView(this);
        // Not iconified means the query field is open at once, without a tap on the search icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every keystroke searches; submitting sends the same query again. Returning true
                // marks both events as handled.
                viewModel.search(query);
                return true;
            }
        });
        binding.toolbar.addView(searchView);
        // After a recreation the fragment manager restores the existing fragment, and this check
        // keeps a second home fragment from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.search_content) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_content, SearchHomeFragment.newInstance()).commit();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getLoading().observe(this, loading -> binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.getPositionLive().observe(this, this::showSection);
        viewModel.getVodSelectionLive().observe(this, track -> VodDetailsActivity.start(this, track));
        viewModel.getChannelSelectionLive().observe(this, channel -> LiveDetailsActivity.start(this, channel));
    }

    /**
     * Shows the full list of one section type over the results; back returns to them.
     */
    private void showSection(int type) {
        Fragment fragment = BaseSearchFragment.createForType(type);
        // createForType gives null for types without a full list, and then nothing changes.
        if (fragment == null) {
            return;
        }
        // addToBackStack(null) lets back return to the fragment that was showing before.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_content, fragment).addToBackStack(null).commit();
    }

    @Override
    public SearchViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }
}
