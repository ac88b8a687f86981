/*
 * Abstract binding holding a RecyclerView and a separate empty-state view as public final fields,
 * each set once by the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View emptyView;

    protected RecyclerEmptyViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View emptyView) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }


}
