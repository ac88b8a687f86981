/*
 * Keeps six views in public final fields once ViewDataBinding has taken the component, root view
 * and field count; no method here reads or changes them afterwards.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the home layout (header pager, tabs and rails); the constructor takes a
 * collapsing toolbar layout and a header, but neither one is kept in a field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The fields are declared in a different order from the parameters; only the parameter order
     * matters to callers.
     */
    public final Toolbar toolbar;
    public final LinearLayout container;
    public final ViewPager pager;
    public final AppBarLayout appBar;
    public final TabLayout tabs;
    public final TextView title;

    /**
     * toolbarLayout and header are accepted only so that the argument order matches the subclass
     * call, and they are then dropped.
     */
    protected FragmentHomeBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, RelativeLayout header, LinearLayout container, ViewPager pager, AppBarLayout appBar, TabLayout tabs, TextView title) {
        // A subclass must pass, in order, toolbar, toolbarLayout, header, container, pager,
        // appBar, tabs and title, because each view is taken by position. No null check is made,
        // so a null view simply leaves its field null.
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.pager = pager;
        this.appBar = appBar;
        this.tabs = tabs;
        this.title = title;
    }
}
