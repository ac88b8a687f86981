/*
 * Exposes the toolbar and the pager of the VOD details screen as public final fields. It also
 * declares the setter through which subclasses receive the details view model.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModel;

public abstract class VodDetailsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager pages;

    protected VodDetailsBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar, ViewPager pages) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.pages = pages;
    }

    public abstract void setViewModel(VodDetailsViewModel vodDetailsViewModel);
}
