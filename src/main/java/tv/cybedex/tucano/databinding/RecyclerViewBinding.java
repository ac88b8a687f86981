/*
 * Abstract binding with a single RecyclerView field. The protected constructor assigns it once and
 * passes the root and local field count on to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.recyclerView = recyclerView;
    }


}
