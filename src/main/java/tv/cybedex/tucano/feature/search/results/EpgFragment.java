/*
 * Lists the EPG assets from the shared search result in a FastItemAdapter. SearchItemFactory
 * builds one section of items from the profile, the assets, the channel list and an item size read
 * from a dimension resource, and the view model serves as the items' listener.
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

public class EpgFragment extends BaseSearchFragment<FastItemAdapter> {

    public static EpgFragment newInstance() {

        return new EpgFragment();
    }

    @Override
    protected void loadData(UserProfile profile) {

        List<Asset> assets = viewModel.getSearchResultLive().getValue().getEPGAssets();
        // The view model is cast to SearchItemListener, so it must implement that interface or
        // this throws ClassCastException.
        SearchSection item = SearchItemFactory.createEpgSection(profile, assets, (SearchItemListener) this.viewModel, this.viewModel.getChannels(), -1, (int) this.getResources().getDimension(R.dimen.item_epg_search));
        // A null section leaves both the adapter and the spacing as they were.
        if (null == item)
            return;
        updateSpacing(item.getItems().size());

        // set replaces the items left from a previous profile emission instead of appending to
        // them.
        adapter.set(item.getItems());

    }


    @Override
    protected void createAdapter() {
        adapter = new FastItemAdapter();
    }
}
