/*
 * Abstract holder for the device list layout: a toolbar and a RecyclerView kept in public final
 * fields and set once through the protected constructor, plus an abstract setViewModel that takes
 * a MyDevicesViewModel.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModel;

public abstract class MyDevicesBinding2 extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    protected MyDevicesBinding2(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MyDevicesViewModel viewModel);
}
