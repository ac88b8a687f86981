/*
 * Hosts the favourites grid. inflateView builds the toolbar and an empty poster grid, and
 * onViewCreated attaches observers before asking the view model to load, so the first result
 * reaches the adapter. Loaded items replace the adapter's list and switch the empty message on or
 * off. A chosen item comes back as a details track, which opens the VOD details screen. The
 * factory comes from outside through FavoritesFragmentInjector.
 */
package tv.cybedex.tucano.feature.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.databinding.ToolbarRecyclerBinding;
import tv.cybedex.tucano.feature.favorites.viewmodel.FavoritesViewModel;
import tv.cybedex.tucano.feature.favorites.viewmodel.FavoritesViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.MovieGridViewsAdapter;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

/**
 * The "my favourites" section: the profile's favourite assets and series as a poster grid, or a
 * message when there are none.
 */
public class FavoritesFragment extends FragmentScopedFragment<FavoritesViewModel, FavoritesViewModelFactory>
        implements TitleProvider, HasSubtitle {

    /**
     * Package-private so FavoritesFragmentInjector can set it; getViewModelFactory returns it
     * unchanged, so it must be set before the base class builds the view model.
     */
    FavoritesViewModelFactory factory;

    private ToolbarRecyclerBinding binding;
    private MovieGridViewsAdapter adapter;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, false);
        // The column count comes from an integer resource, so it can vary with screen
        // configuration.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.favorite_grid_column_amount)));
        // Starts with no items; the favorites observer fills it.
        adapter = new MovieGridViewsAdapter(getActivity(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle owner ends updates when the view is destroyed, so a recreated
        // view does not gain duplicate observers.
        viewModel.favorites.observe(getViewLifecycleOwner(), items -> {
            adapter.replaceItems(items);
            // An empty list shows the empty view, and any other list hides it.
            binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.openDetails.observe(getViewLifecycleOwner(), track -> VodDetailsActivity.start(getActivity(), track));
        // Runs after both observers are attached; every newly created view triggers a fresh load.
        viewModel.loadFavorites();
    }

    @Override
    public FavoritesViewModelFactory getViewModelFactory() {
        return factory;
    }

    @Override
    public Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.FAVORITES;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.navigation_my_favorites);
    }

    @Override
    public String getSubtitle(Context context) {
        // This section shows no subtitle.
        return null;
    }
}
