/*
 * Shows one category of search results as a grid that is rebuilt each time the shared search view
 * model emits a user profile. onViewCreated runs the subclass hook onSetupExtras and then observes
 * the profile. Each emission resets the grid layout manager and spacing decoration, asks the
 * subclass to createAdapter, attaches that adapter and calls loadData, where the subclass fills it
 * from the current search result. The view model comes from the activity scope, so every results
 * fragment under the same activity reads the same profile and search result.
 */
package tv.cybedex.tucano.feature.search.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.util.recycler.decoration.GridRowDecoration;
import tv.cybedex.tucano.databinding.VodListBinding;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModel;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;

/**
 * T is the adapter type that a subclass builds in createAdapter and fills in loadData.
 */
public abstract class BaseSearchFragment <T extends RecyclerView.Adapter> extends FragmentScopedFragment<SearchViewModel, SearchViewModelFactory> {


    protected VodListBinding binding;

    SearchViewModelFactory presenter;

    protected T adapter = null;
    protected GridRowDecoration spacingDecoration = null;


    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the catch-up list layout through data binding and hides its toolbar, so only
        // the list is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catchup, container, false);
        binding.toolbar.setVisibility(View.GONE);
        return binding.getRoot();
    }


    @Override
    protected void initViewModel() {
        // Scoped to the activity rather than this fragment, so sibling result fragments share one
        // SearchViewModel and its LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
    }

    /**
     * Runs on every profile emission, replacing the previous row decoration on the list.
     */
    private void setupRecyclerView(UserProfile profile) {
        int columnCount = getResources().getInteger(R.integer.movie_list_column_account);
        int margin_left_right = (int) getResources().getDimension(R.dimen.movie_view_margin_left_right);
        int margin_top_bottom = (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom);

        binding.list.setLayoutManager(new GridLayoutManager(binding.list.getContext(), columnCount));
        // Removing the old decoration first keeps offsets from stacking; without it, each emission
        // would add another set of spacing.
        if (spacingDecoration != null) binding.list.removeItemDecoration(spacingDecoration);
        spacingDecoration = new GridRowDecoration(margin_top_bottom, margin_left_right, columnCount);
        binding.list.addItemDecoration(spacingDecoration);
        createAdapter();
        // A subclass that leaves adapter null stops setup here, so loadData is never reached
        // without an adapter.
        if (adapter == null) return;
        binding.list.setAdapter(adapter);
        loadData(profile);
    }

    /**
     * Needs spacingDecoration, which setupRecyclerView creates before it calls loadData; calling
     * this any earlier throws a NullPointerException.
     */
    protected void updateSpacing(int contentItems) {
        spacingDecoration.setRowMetrics(contentItems, (int) getResources().getDimension(R.dimen.movie_view_margin_top_bottom));
    }

    /**
     * Hook run once per view creation, before the profile observer is registered; the default does
     * nothing.
     */
    protected void onSetupExtras() {

    }

    protected abstract void loadData(UserProfile profile);

    protected abstract void createAdapter();

    // Maps a search result type to its fragment; unknown types give null.
    public static BaseSearchFragment createForType(int type) {
        switch (type) {
            case 0:
                return VodFragment.newInstance();
            case 1:
                return CatchUpFragment.newInstance();
            case 2:
                return EpgFragment.newInstance();
            case 4:
                return OnNowFragment.newInstance();
        }
        return null;
    }

    @Override
    public SearchViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onSetupExtras();

        // Observation is tied to the view lifecycle, so callbacks stop when the view is destroyed
        // and a recreated view receives the latest profile again.
        viewModel.getProfileLive().observe(getViewLifecycleOwner(), profile-> setupRecyclerView(profile));
    }
}
