/*
 * Exposes the device list and toolbar of the my-devices screen as public final fields. It also
 * declares the abstract setter through which subclasses receive the settings view model.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.settings.viewmodel.SettingsViewModel;

public abstract class MyDevicesBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final Toolbar toolbar;

    protected MyDevicesBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView list, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel settingsViewModel);
}
