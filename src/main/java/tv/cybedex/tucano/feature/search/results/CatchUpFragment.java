/*
 * Fills a movie grid with the catch-up assets from the shared search result. Each asset is wrapped
 * as a MovieItem that carries the view model, and the adapter is given the profile's thumbnail
 * placeholder.
 */
package tv.cybedex.tucano.feature.search.results;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.feature.catchup.adapters.CatchUpMovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;

public class CatchUpFragment extends BaseSearchFragment<CatchUpMovieGridViewsAdapter> {

    public static BaseSearchFragment newInstance() {

        return new CatchUpFragment();
    }

    @Override
    protected void loadData(UserProfile profile) {

        // Spacing is sized by the raw asset count, which equals the item count because the loop
        // below builds one item per asset.
        updateSpacing(viewModel.getSearchResultLive().getValue().getCatchUpAssets().size());

        ArrayList<MovieItem> items = new ArrayList<>();
        for (Asset item : viewModel.getSearchResultLive().getValue().getCatchUpAssets()) {
            MovieItem movieItem = new MovieItem(new VodContent(item), viewModel);
            items.add(movieItem);
        }

        // The profile's thumbnail placeholder is passed to the adapter before its items are
        // replaced.
        adapter.setViewType(PlaceholderImages.getThumbnailPlaceholder(profile));
        adapter.replaceItems(items);
    }

    @Override
    protected void createAdapter() {
        // Starts with an empty list; items arrive through replaceItems in loadData.
        adapter = new CatchUpMovieGridViewsAdapter(getActivity(), new ArrayList<>());
    }

}
