/*
 * Binds a layout that holds a toolbar, a fragment container, a progress bar and a progress block
 * view under a relative root layout. mapBindings fills five slots, with the root at 0 and the four
 * ids at 1 to 4. The private constructor passes container, progress bar, progress block and
 * toolbar to the superclass in that order. No variables or observables are bound, so every pass
 * just clears the dirty flag.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SingleFragmentBinding extends FrameProgressToolbarBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.progress_Block, 1);
        viewsWithIds.put(R.id.single_fragment_toolbar, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.progress, 4);
    }

    public SingleFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: index 0 for the root plus one for each id registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private SingleFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (ProgressBar) bindings[4], (View) bindings[1], (Toolbar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
