/*
 * Supplies one EpgPageFragment per PageParams to a view pager and rebuilds the pages whenever
 * setPages replaces the list.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EpgPagerAdapter extends FragmentStatePagerAdapter {

    private List<PageParams> pages = new ArrayList<>();

    public EpgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public void setPages(List<PageParams> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return EpgPageFragment.newInstance(pages.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged from setPages drop the existing page
        // fragments and create new ones from the new list.
        return POSITION_NONE;
    }
}
