/*
 * Stores the channel image, a secondary content area, a pager and its tabs, after handing the
 * component, root and field count to ViewDataBinding, which happens before any field is set.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the catch-up home layout. Subclasses pass in the views they look up, and
 * each field keeps one view for the life of the binding.
 */
public abstract class FragmentCatchupHomeBinding extends ViewDataBinding {
    public final ImageView channelImage;
    public final LinearLayout secondaryContent;
    /**
     * The pager and viewPagerTabs arrive as separate arguments; nothing here links the tabs to the
     * pager.
     */
    public final ViewPager viewPager;
    public final TabLayout viewPagerTabs;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * this binding can track.
     */
    protected FragmentCatchupHomeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView channelImage, LinearLayout secondaryContent, ViewPager viewPager, TabLayout viewPagerTabs) {
        // The superclass constructor runs first, as Java requires, so the view fields are still
        // null while it executes.
        super(bindingComponent, root, localFieldCount);
        this.channelImage = channelImage;
        this.secondaryContent = secondaryContent;
        this.viewPager = viewPager;
        this.viewPagerTabs = viewPagerTabs;
    }
}
