/*
 * Shows the assets of a single rail in a grid whose column count comes from a resource. The rail
 * title travels in the fragment arguments. onViewCreated reads the host view model's current rails
 * once, collects the assets of every rail whose title matches, and hands them to a new grid
 * adapter.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.databinding.RecyclerEmptyViewBinding;
import tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.MovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;
import tv.cybedex.tucano.guide.ContentGroup;
import tv.cybedex.tucano.guide.VodContent;

/**
 * All assets of one recommendation rail (named by its title) as a poster grid.
 */
public class RecommendationsGridFragment extends Fragment {

    private static final String ARG_TITLE = "ARG_TITLE";

    private RecyclerEmptyViewBinding binding;

    /**
     * Arguments are used instead of a constructor so the title survives fragment recreation.
     */
    public static RecommendationsGridFragment newInstance(String title) {
        RecommendationsGridFragment fragment = new RecommendationsGridFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommendations, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.movie_list_column_account)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecommendationsViewModel viewModel = ((RecommendationsListActivity) getActivity()).getViewModel();
        String title = getArguments().getString(ARG_TITLE);
        ArrayList<MovieItem> items = new ArrayList<>();
        // This is a one-off read rather than an observer. If the rails have not loaded yet, the
        // grid stays empty and is not refreshed later.
        if (viewModel.rails.getValue() != null) {
            for (ContentGroup rail : viewModel.rails.getValue()) {
                // Every rail with this title is merged, so two rails sharing a title show all
                // their assets together.
                if (!rail.getTitle().equals(title)) continue;
                for (VodContent content : rail.getItems()) {
                    // The view model is the item listener, so choosing a poster opens that asset's
                    // details.
                    items.add(new MovieItem(content, viewModel));
                }
            }
        }
        binding.recyclerView.setAdapter(new MovieGridViewsAdapter(getContext(), items));
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
