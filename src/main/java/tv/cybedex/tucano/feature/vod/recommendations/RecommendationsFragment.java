/*
 * Shows the recommendation rails as a vertical list, one FastAdapter item per rail. The data comes
 * from the host activity's view model: onViewCreated observes its rails. Each time a new list
 * arrives, showRails rebuilds the whole adapter content and toggles the empty view.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.databinding.RecyclerEmptyViewBinding;
import tv.cybedex.tucano.feature.vod.recommendations.adapter.RecommendationContentItem;
import tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel;
import tv.cybedex.tucano.guide.ContentGroup;

/**
 * The recommendation rails of the hosting RecommendationsListActivity, one row per rail.
 */
public class RecommendationsFragment extends Fragment {

    private RecyclerEmptyViewBinding binding;
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached in onCreateView.
     */
    private final FastItemAdapter<RecommendationContentItem> adapter = new FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommendations, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be RecommendationsListActivity, or this cast fails.
        RecommendationsViewModel viewModel = ((RecommendationsListActivity) getActivity()).getViewModel();
        // Tied to the view lifecycle, so the observer is removed with the view. A new view
        // receives the latest rails again when it starts observing.
        viewModel.rails.observe(getViewLifecycleOwner(), rails -> showRails(viewModel, rails));
    }

    private void showRails(RecommendationsViewModel viewModel, List<ContentGroup> rails) {
        List<RecommendationContentItem> items = new ArrayList<>();
        for (ContentGroup rail : rails) {
            RecommendationContentItem item = new RecommendationContentItem(rail.getTitle(), rail.getItems());
            // Rail clicks go to the view model, which selects a rail or opens a details page.
            item.setItemClickListener(viewModel);
            items.add(item);
        }
        adapter.set(items);
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
