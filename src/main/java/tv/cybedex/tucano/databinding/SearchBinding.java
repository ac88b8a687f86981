/*
 * Binds a layout with a RelativeLayout root, a toolbar, a content frame and a progress bar,
 * handing them to LoadingToolbarBinding. mapBindings fills the slots by view id: toolbar 1,
 * content 2, progress bar 3. The private constructor passes them in frame, progress bar, toolbar
 * order. The root is tagged with this binding, and since no variables are bound, executeBindings
 * only resets the dirty flag.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SearchBinding extends LoadingToolbarBinding {


    /**
     * IncludedLayouts needs no ViewDataBinding prefix here because it is a nested type inherited
     * through the superclass.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_toolbar, 1);
        sViewsWithIds.put(R.id.search_content, 2);
        sViewsWithIds.put(R.id.search_progress_bar, 3);
    }
    private final RelativeLayout mboundView0;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
