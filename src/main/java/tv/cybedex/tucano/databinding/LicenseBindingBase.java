package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModel;

/**
 * Base for the license list layout; exposes only its RecyclerView.
 */
public abstract class LicenseBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected LicenseBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide whether the item is actually bound.
     */
    public abstract void setItem(LicenseViewModel item);
}
