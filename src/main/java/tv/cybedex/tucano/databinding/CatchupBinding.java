/*
 * Binds the catchup layout onto VodListBinding by mapping the toolbar and grid ids to slots 1 and
 * 2, with the root LinearLayout at slot 0. No variables or observables are registered, so
 * executeBindings only clears the flag. invalidateAll sets the flag to 1 and requests a rebind,
 * and hasPendingBindings reports true until the next executeBindings.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupBinding extends VodListBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fragment_catchup_toolbar, 1);
        viewIdMap.put(R.id.grid_catchup, 2);
    }

    /**
     * Starts with every bit set; the constructor then replaces it with 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CatchupBinding(DataBindingComponent component, View view) {
        // 3 is the slot count: the root at 0 plus the two ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, bindingIncludes, viewIdMap));
    }

    private CatchupBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1],
                (RecyclerView) bindings[2]);
        // Clears the tag mapBindings used to place this view in the bindings array.
        contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
