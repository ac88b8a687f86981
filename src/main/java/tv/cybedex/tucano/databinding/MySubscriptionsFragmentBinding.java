/*
 * Stores the list and toolbar a subclass looks up, after passing the component, root and field
 * count to ViewDataBinding, and leaves view model handling to the subclass.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModel;

/**
 * Abstract holder for the subscriptions list screen: a list under a toolbar.
 */
public abstract class MySubscriptionsFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The list comes before the toolbar in the parameters.
     */
    protected MySubscriptionsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * MySubscriptionsFragmentBindingImpl ignores the argument.
     */
    public abstract void setViewModel(MySubscriptionsViewModel viewModel);
}
