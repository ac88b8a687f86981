/*
 * Abstract holder for the profiles list layout. It keeps the RecyclerView and toolbar in public
 * final fields and leaves to a subclass how a ProfilesViewModel passed to setViewModel is applied.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;

public abstract class MyProfilesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected MyProfilesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProfilesViewModel viewModel);
}
