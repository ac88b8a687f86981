/*
 * Binds the device list layout. Two ids map to slots 1 and 2, mapBindings returns a three-slot
 * array with the root LinearLayout at 0, and the constructor passes the toolbar and RecyclerView
 * slots to MyDevicesBinding2. No views are data-bound, so executeBindings only clears the dirty
 * flags.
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

import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModel;

public class MyDevicesBindingImpl2 extends MyDevicesBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fragment_my_devices_toolbar, 1);
        sViewsWithIds.put(R.id.my_devices_content, 2);
    }

    public MyDevicesBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the toolbar id at 1 and the content id at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MyDevicesBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (my_devices_content) is cast to RecyclerView, so the layout must use that type
        // for that id.
        super(bindingComponent, view, 0, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(MyDevicesViewModel viewModel) {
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
            // Sets 2 rather than 1, unlike the sibling bindings. Any nonzero value works the same,
            // since hasPendingBindings only tests against zero and executeBindings writes zero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
