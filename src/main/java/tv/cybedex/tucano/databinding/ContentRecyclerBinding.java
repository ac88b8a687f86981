/*
 * Holds the single RecyclerView of a content list layout in a public final field, so callers reach
 * it directly once a subclass finds the view and passes it in.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ContentRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
