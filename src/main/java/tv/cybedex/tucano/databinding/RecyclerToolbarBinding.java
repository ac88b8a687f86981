/*
 * Stores a list and a toolbar that a subclass looks up, after passing the component, root and
 * observable-field count to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a layout with a list under a toolbar (the FAQ list).
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The list comes before the toolbar, and neither is checked for null.
     */
    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
