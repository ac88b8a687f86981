/*
 * Binds the license list layout, which has no binding expressions. The constructor takes the root
 * LinearLayout, a RecyclerView and a Toolbar out of the view tree, passes the last two to
 * LicenseBindingBase and marks itself dirty. A bind pass only resets dirtyFlags to 0, so the views
 * stay as they were inflated.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModel;

public class LicenseBinding extends LicenseBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both of these views are found by id. Slot 0 is found by its binding tag instead.
        sViewsWithIds.put(R.id.my_licence_content, 1);
        sViewsWithIds.put(R.id.fragment_license_toolbar, 2);
    }
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;
    public LicenseBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root in slot 0, the RecyclerView in slot 1 and the toolbar in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is held. A root of any other type makes
        // the cast above throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public void setItem(LicenseViewModel item) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
