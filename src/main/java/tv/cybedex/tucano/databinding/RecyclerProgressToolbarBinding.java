/*
 * Abstract binding that holds a RecyclerView, a progress bar and a toolbar as public final fields.
 * Subclasses pass them in that argument order, which need not match the slot order their layouts
 * use.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    protected RecyclerProgressToolbarBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }


}
