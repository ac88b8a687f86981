/*
 * Finds the toolbar, fragment container, progress bar and root, and passes the three views to the
 * base. It keeps a dirty flag that invalidateAll sets and executeBindings clears without touching
 * any view.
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

/**
 * Binds the profile activity layout (toolbar, fragment container and a top progress bar), which
 * has no variables. Slot 0 is the root RelativeLayout.
 */
public class ProfileActivityBindingImpl extends ProgressToolbarBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map: toolbar in slot 1, container in slot 2, top progress bar in slot 3, and the
     * root in slot 0, so four slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.progress_bar_top, 3);
    }

    private final RelativeLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProfileActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProfileActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base parameter order is frame, progress bar, toolbar, so the slots go in as 2, 3, 1.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ProgressBar) bindings[3], (Toolbar) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
