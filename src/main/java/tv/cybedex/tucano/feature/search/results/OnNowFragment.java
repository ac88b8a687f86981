/*
 * Keeps EpgFragment's adapter setup but fills it with the on-now assets, which the factory's
 * on-now section builds in place of the EPG section.
 */
package tv.cybedex.tucano.feature.search.results;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.feature.search.SearchItemFactory;
import tv.cybedex.tucano.feature.search.SearchItemListener;
import tv.cybedex.tucano.feature.search.SearchSection;

public class OnNowFragment extends EpgFragment {

    public static OnNowFragment newInstance() {

        return new OnNowFragment();
    }

    @Override
    protected void loadData(UserProfile profile) {

        List<Asset> assets = viewModel.getSearchResultLive().getValue().getOnNowAssets();
        // Takes the same arguments as the EPG section: the view model as SearchItemListener, the
        // channel list and the same dimension resource for item size.
        SearchSection item = SearchItemFactory.createOnNowSection(profile, assets, (SearchItemListener) this.viewModel, this.viewModel.getChannels(), -1, (int) this.getResources().getDimension(R.dimen.item_epg_search));
        // Without a section nothing is shown and the spacing is not updated.
        if (null == item)
            return;
        updateSpacing(item.getItems().size());

        adapter.set(item.getItems());
    }


    @Override
    protected void createAdapter() {
        // Builds a fresh adapter on each profile emission, the same way the inherited method does.
        adapter = new FastItemAdapter();
    }
}
