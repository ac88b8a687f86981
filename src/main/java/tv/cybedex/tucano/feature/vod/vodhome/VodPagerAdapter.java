/*
 * Builds the fragment for each page of the VOD home pager from the VodMainContentItem list held by
 * ListPagerAdapter. getItem chooses a fragment class from the content's numeric type and passes
 * the item index, page width and height, and placeholder resource to that class's factory.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tv.cybedex.tucano.content.VodItem;
import tv.cybedex.tucano.feature.vod.vodhome.main.VodMainContentItem;
import tv.cybedex.tucano.base.adapter.ListPagerAdapter;

public class VodPagerAdapter extends ListPagerAdapter<VodMainContentItem> {

    public VodPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    /**
     * Width is passed before height, matching the factories, which take width first.
     */
    @Override
    public Fragment getItem(int position) {
        VodMainContentItem item = getItems().get(position);
        int type = item.getContent().getType();
        switch (type) {
            // For type 2, series get the details-opening page, and every other item gets the
            // placeholder page.
            case 2:
                VodItem vodItem = item.getContent();
                if (vodItem.isSerie()) {
                    return createItemFragment(item);
                }
                return VodPlaceholderFragment.newInstance(vodItem, item.getIndex(), getPageWidth(), getPageHeight(), getPlaceholderResId());
            // Type 0 gets the plain item page, which attaches the parcelable only for VodContent.
            case 0:
                return VodItemFragment.newInstance(item.getContent(), item.getIndex(), getPageWidth(), getPageHeight(), getPlaceholderResId());
            // Type 1 always gets the details-opening page.
            case 1:
                return createItemFragment(item);
            // An unknown type, such as 3, logs "VODFragmentPager type not define - 3" and returns
            // an empty Fragment, so that position still has a page.
            default: {
                timber.log.Timber.d(String.format("VODFragmentPager type not define - %d", type));
                return new Fragment();
            }
        }
    }

    private Fragment createItemFragment(VodMainContentItem item) {
        return VodOpenDetailsFragment.newInstance(item.getContent(), item.getIndex(), getPageWidth(), getPageHeight(), getPlaceholderResId());
    }
}
