/*
 * Binds the choose-hours layout to its views without any variables. The public constructor maps
 * the inflated tree into a two-slot array, with slot 0 the root layout and slot 1 the button. The
 * private constructor then hands the button to the base class and schedules a first pass.
 * Rebinding only sets and clears a dirty flag, because no expressions are evaluated.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ChooseHoursBindingImpl extends ChooseHoursBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Slot 1 of the mapped array receives the view with this id, so the size 2 passed to
        // mapBindings must be greater than the highest slot used.
        viewsWithIds.put(R.id.fragment_choose_hours_fab, 1);
    }

    public ChooseHoursBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ChooseHoursBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
