/*
 * Abstract base that holds a toolbar, a separator view and a RecyclerView as public final fields.
 * A subclass finds these views in its inflated layout and passes them to the constructor, which
 * stores each one once.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

    public final Toolbar toolbar;

    public final View separator;

    public final RecyclerView recyclerView;

    protected ToolbarRecyclerBinding2(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
        View separator, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.separator = separator;
        this.recyclerView = recyclerView;
    }

}
