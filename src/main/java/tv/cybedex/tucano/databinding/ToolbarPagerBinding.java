/*
 * Abstract base that holds, as public final fields, the views of a screen with a toolbar, a tab
 * strip and a ViewPager. A subclass such as VodHomeBinding looks the views up and passes them by
 * position. Each view is assigned once in the constructor and cannot be replaced afterwards, so a
 * different view needs a new binding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final NestedScrollView scrollView;

    public final LinearLayout contentLayout;

    public final ViewPager pager;

    public final TabLayout tabLayout;

    public final TextView title;

    public final AppBarLayout appBarLayout;

    protected ToolbarPagerBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
                                  NestedScrollView scrollView, LinearLayout contentLayout, ViewPager pager, RelativeLayout toolbarContent,
                                  TabLayout tabLayout, TextView title, AppBarLayout appBarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.title = title;
        this.appBarLayout = appBarLayout;
    }

}
