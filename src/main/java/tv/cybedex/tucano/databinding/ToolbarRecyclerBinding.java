/*
 * Abstract binding that holds a toolbar, a RecyclerView and an empty-state view as public final
 * fields. FavoritesBinding fills them and passes the empty view as a plain View, so any view type
 * can serve.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final View emptyView;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, RecyclerView recyclerView, View emptyView) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }


}
