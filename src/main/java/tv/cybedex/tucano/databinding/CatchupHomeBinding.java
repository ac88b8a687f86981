/*
 * Binds a layout with a LinearLayout root, a toolbar and a frame, passing the two child views into
 * ToolbarFrameBinding's public fields. The public constructor has mapBindings gather the views
 * into an array, and the private one casts each slot, tags the root and calls invalidateAll to
 * queue a rebind. No variables are bound, so each rebind only clears the dirty flag.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupHomeBinding extends ToolbarFrameBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by view id; slot 1 is not listed here, so mapBindings fills it from
        // the frame's binding tag, which the constructor later clears.
        sViewsWithIds.put(R.id.catchup_home_toolbar, 2);
    }
    private final LinearLayout mboundView0;

    public CatchupHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root at slot 0, the frame at slot 1 and the toolbar at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatchupHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
