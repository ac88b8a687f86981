/*
 * Stores the five views a subclass looks up, after passing the component, root and
 * observable-field count to ViewDataBinding; the fields never change after construction.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the EPG channels layout: a top rail in an app bar, the channel tabs, the
 * day pager and its progress bar.
 */
public abstract class CatchupFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ProgressBar epgChannelsProgress;
    public final RecyclerView epgChannelsTabs;
    public final RecyclerView topCatchupContent;
    public final ViewPager viewPager;

    /**
     * Views come in alphabetical order of field name, not layout order, so a subclass must pass
     * appBar, progress, tabs, top rail, then pager; nothing is null-checked.
     */
    protected CatchupFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ProgressBar epgChannelsProgress, RecyclerView epgChannelsTabs, RecyclerView topCatchupContent,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.epgChannelsProgress = epgChannelsProgress;
        this.epgChannelsTabs = epgChannelsTabs;
        this.topCatchupContent = topCatchupContent;
        this.viewPager = viewPager;
    }
}
