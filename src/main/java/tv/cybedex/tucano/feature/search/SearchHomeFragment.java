/*
 * Shows search results for the query held in a SearchViewModel shared with the host activity,
 * switching between a scrolling results area and a no-result message. The view model's LiveData
 * drive the screen. A loading start reveals the results area. A new SearchResult is turned into
 * sections by SearchItemFactory and drawn by SearchResultsRenderer. An empty query clears the
 * results, and a message resource shows the no-result view. Items report taps back through their
 * sections to the view model, and section changes update the view model's position.
 */
package tv.cybedex.tucano.feature.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.databinding.SearchHomeBinding;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModel;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

public class SearchHomeFragment extends FragmentScopedFragment<SearchViewModel, SearchViewModelFactory> implements SearchSectionListener {

    SearchHomeBinding binding;
    private SearchResultsRenderer adapter = new SearchResultsRenderer();
    /**
     * Image inside the no-result view, looked up once when the layout is inflated and replaced by
     * setLogo whenever the profile LiveData emits.
     */
    private ImageView logoImageView;

    // region Fragment initialization

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, container, false);
        logoImageView = binding.noResultView.findViewById(R.id.layout_message_with_logo_imageview);
        return binding.getRoot();
    }

    @Override
    protected void initViewModel() {
        // Takes the view model from the activity's scope rather than the fragment's, so every
        // fragment of the same activity that asks for SearchViewModel gets the same instance, with
        // its query and results.
        viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
    }

    @Override
    public SearchViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }
    // endregion

    // region View Model Binding

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        ((TextView) binding.noResultView.findViewById(R.id.layout_message_with_logo_textview)).setText(getString(R.string.no_result_for_this_search));

        // Only a true loading value has an effect: it hides the no-result view and shows the
        // scroll view again, undoing what an earlier empty result or message hid.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::showEmptyState);
        // The view model itself is passed as the item listener, so a tapped result item reaches
        // SearchViewModel.onItemChanged through its section.
        viewModel.getSearchResultLive().observe(getViewLifecycleOwner(), searchResult -> bindResults(searchResult, viewModel));
        // An empty query clears every rendered section and shows the content container with no
        // message; a false value is ignored.
        viewModel.getEmptyLive().observe(getViewLifecycleOwner(), empty -> {
            if (!empty) {
                return;
            }
            binding.noResultView.setVisibility(View.GONE);
            adapter.clear(binding.content);
            binding.content.setVisibility(View.VISIBLE);
        });
        viewModel.getMessageRes().observe(getViewLifecycleOwner(), this::showContent);
        viewModel.getProfileLive().observe(getViewLifecycleOwner(), this::setLogo);
    }
    // endregion

    // region State

    private void bindResults(SearchResult result, SearchItemListener listener) {
        // When all five asset lists are null or empty, the no-result view replaces the scroll
        // view. The sections below are still built, each comes back null, and the renderer is
        // given an empty list.
        if (ListUtils.isNullOrEmpty(result.getCatchUpAssets())
                && ListUtils.isNullOrEmpty(result.getEPGAssets())
                && ListUtils.isNullOrEmpty(result.getNVPRAssets())
                && ListUtils.isNullOrEmpty(result.getVODAssets())
                && ListUtils.isNullOrEmpty(result.getOnNowAssets())) {
            binding.noResultView.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }

        List<SearchSection> sections = new ArrayList<>();
        // Card width for the on-now and EPG rows is 329 dp converted to pixels, paired with the
        // height from the dimension resource.
        int w = DimensionUtils.toPx(329);
        int h = (int) getResources().getDimension(R.dimen.item_vod_cw_vod_content_height);
        // May still be null if no session change has arrived yet; it is handed as-is to the
        // placeholder lookups in the factory.
        UserProfile profile = viewModel.getProfileLive().getValue();

        // Sections are appended in a fixed order: on now, VOD, catch-up, then EPG. A null section
        // is skipped, meaning it had no assets or, for EPG, no program still airing or upcoming.
        SearchSection onNowSection = SearchItemFactory.createOnNowSection(profile, result.getOnNowAssets(), listener, viewModel.getChannels(), w, h);
        if (onNowSection != null) {
            sections.add(onNowSection);
        }

        SearchSection vodSection = SearchItemFactory.createVodSection(profile, result.getVODAssets(), listener);
        if (vodSection != null) {
            sections.add(vodSection);
        }

        SearchSection catchUpSection = SearchItemFactory.createCatchUpSection(profile, result.getCatchUpAssets(), listener);
        if (catchUpSection != null) {
            sections.add(catchUpSection);
        }

        SearchSection epgSection = SearchItemFactory.createEpgSection(profile, result.getEPGAssets(), listener, viewModel.getChannels(), w, h);

        if (epgSection != null) {
            sections.add(epgSection);
        }
        // This fragment is passed as the section listener, so section changes arrive in
        // onSectionChanged.
        adapter.populate(sections, binding.content, this);
    }

    private void setLogo(UserProfile profile) {
        logoImageView.setImageDrawable(ContextCompat.getDrawable(logoImageView.getContext(), PlaceholderImages.getLoginLogo(profile)));
    }

    /**
     * Runs on each loading change; only true is handled, and false leaves the visibility that
     * bindResults set.
     */
    private void showEmptyState(boolean empty) {
        if (!empty) {
            return;
        }
        binding.noResultView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * The message resource id arrives as position and is not used. Any emission shows the
     * no-result view, drops all rendered sections and makes the scroll view invisible while it
     * still takes up its space.
     */
    private void showContent(int position) {
        binding.noResultView.setVisibility(View.VISIBLE);
        adapter.clear(binding.content);
        binding.scrollView.setVisibility(View.INVISIBLE);
    }

    public static Fragment newInstance() {
        return new SearchHomeFragment();
    }
    // endregion

    @Override
    public void onSectionChanged(SearchSection sectionItem) {
        SearchSectionTitles type = sectionItem.getType();
        // Stores the number carried by the section's type as the view model's position.
        viewModel.setPosition(type.getSection());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String query = viewModel.getQueryLive().getValue();
        if (StringUtils.isNullOrEmpty(query)) {
            outState.putString("BUNDLE_QUERY", query);
        }
        super.onSaveInstanceState(outState);
    }
}
