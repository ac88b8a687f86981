/*
 * Binds the my-devices layout. A three-slot mapping places the root at 0, the toolbar at 1 and the
 * content list at 2, and the private constructor passes these to the base class as list, then
 * toolbar. Construction registers the binding on the root and schedules a pass. Each pass only
 * clears the dirty flag, and onFieldChange reports no observed changes.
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

import tv.cybedex.tucano.settings.viewmodel.SettingsViewModel;

public class MyDevicesBindingImpl extends MyDevicesBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.my_devices_toolbar, 1);
        viewsWithIds.put(R.id.my_devices_content, 2);
    }

    public MyDevicesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 3 covers slot 0 for the root plus the two id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private MyDevicesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
            // A full invalidation writes 2 rather than 1, and hasPendingBindings then returns true
            // until the next executeBindings.
            this.dirtyFlags = 2;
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

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
    }
}
