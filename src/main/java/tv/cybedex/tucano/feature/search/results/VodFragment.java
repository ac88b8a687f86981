/*
 * Shows VOD assets from the shared search result as poster-sized movie items in a grid, with a
 * fixed card size and extra side margins on the list. Before building any items, it checks that
 * the search result and its VOD list both exist.
 */
package tv.cybedex.tucano.feature.search.results;

import android.widget.LinearLayout;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.MovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;

public class VodFragment extends BaseSearchFragment<MovieGridViewsAdapter> {

    public static VodFragment newInstance() {

        return new VodFragment();
    }

    @Override
    protected void loadData(UserProfile profile) {

        ArrayList<MovieItem> items = new ArrayList<>();
        // When the result or its VOD list is null, the adapter keeps whatever it already held and
        // the spacing is not updated.
        if (viewModel.getSearchResultLive().getValue() != null && viewModel.getSearchResultLive().getValue().getVODAssets() != null) {
            for (Asset item : viewModel.getSearchResultLive().getValue().getVODAssets()) {
                MovieItem movieItem = new MovieItem(new VodContent(item), viewModel);
                items.add(movieItem);
            }
            adapter.setViewType(PlaceholderImages.getPosterPlaceholder(profile));

            // Spacing uses the number of items built, which is one per asset.
            updateSpacing(items.size());
            adapter.replaceItems(items);
        }
    }

    @Override
    protected void createAdapter() {
        adapter = new MovieGridViewsAdapter(getActivity(), new ArrayList<>());
        // The card size is fixed at 216 by 143 dp, converted to pixels for the current display.
        adapter.setHeight(DimensionUtils.dpToPx(216));
        adapter.setWidth(DimensionUtils.dpToPx(143));
    }

    @Override
    protected void onSetupExtras() {
        // The cast assumes the list's parent is a LinearLayout; params of any other type throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.list.getLayoutParams();
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_48);
        // The right margin copies the left one, which gives the list equal side insets taken from
        // the dp_48 dimension.
        layoutParams.rightMargin = layoutParams.leftMargin;
        binding.list.setLayoutParams(layoutParams);
    }

}
