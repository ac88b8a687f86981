/*
 * Builds one HomeSubFragment page for each HomeMainContentItem in the list the home pager shows.
 */
package tv.cybedex.tucano.ui.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tv.cybedex.tucano.base.adapter.ListPagerAdapter;
import tv.cybedex.tucano.feature.home.main.HomeMainContentItem;

public class HomePagerAdapter extends ListPagerAdapter<HomeMainContentItem> {

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    /**
     * Each page gets its item's content entry and container id, plus the adapter's current page
     * height, width and placeholder. The page image is requested at those dimensions.
     */
    @Override
    public Fragment getItem(int position) {
        HomeMainContentItem mainContentItem = getItems().get(position);
        return HomeSubFragment.newInstance(getContext(),
            mainContentItem.getContentEntry(),
            mainContentItem.getAssetContainerId(),
            getPageHeight(),
            getPageWidth(),
            getPlaceholderResId());
    }
}
