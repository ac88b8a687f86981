/*
 * Exposes the license layout's RecyclerView and Toolbar as public final fields, which the subclass
 * constructor sets once. Declares setItem so that callers can hand a LicenseViewModel to the
 * binding without knowing the concrete subclass.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModel;

/**
 * Base for the license list layout; exposes its RecyclerView and toolbar.
 */
public abstract class LicenseBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    protected LicenseBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setItem(LicenseViewModel item);
}
