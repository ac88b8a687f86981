/*
 * Binds the main drawer layout to the fields of PlayerDrawerBinding. Seven ids map to slots 2 to
 * 8, slot 0 is the root FrameLayout, and slot 1, absent from the id table, is filled by
 * mapBindings from its binding tag. The constructor casts the nine slots into the superclass,
 * clears the tags and requests a first rebind; with no variables, executeBindings only resets the
 * dirty flags.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.view.FullScreenDrawer;

public class MainDrawerBinding extends PlayerDrawerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progressBarTop, 4);
        sViewsWithIds.put(R.id.progress_Block, 5);
        sViewsWithIds.put(R.id.left_drawer_layout, 6);
        sViewsWithIds.put(R.id.left_drawer_blur_iv, 7);
        sViewsWithIds.put(R.id.iv_blur_bg, 8);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indices 0 to 8; the highest index in the id table is 8, which sets this
        // size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to FullScreenDrawer and slot 1 to RelativeLayout, so the layout must
        // supply those types at those positions or the cast throws.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[3],
                (FullScreenDrawer) bindings[2], (ImageView) bindings[8],
                (ImageView) bindings[7], (FrameLayout) bindings[6], (ProgressBar) bindings[4], (RelativeLayout) bindings[5]);
        // mainContainer is inherited and already set by the superclass constructor, so its tag can
        // be cleared here.
        this.mainContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
