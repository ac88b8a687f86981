/*
 * Feeds a FragmentStatePagerAdapter from one list of programmes: getItem, getCount and
 * getPageTitle all index that same list, so page N is built from, and titled by, programme N.
 */
package tv.cybedex.tucano.feature.catchup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.guide.VodContent;

/**
 * One page per programme of the catch-up home, titled with the programme's title.
 */
public class CatchupHomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows zero pages until setItems is called.
     */
    private List<VodContent> items = new ArrayList<>();

    /**
     * context is accepted but not used.
     */
    public CatchupHomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setItems(List<VodContent> items) {
        // A null list becomes an empty one, so getCount returns zero instead of failing on null.
        this.items = items != null ? items : new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return CatchupHomeSubFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
