/*
 * Binds a layout with a RelativeLayout root, a toolbar, a list and a placeholder view, filling
 * ToolbarRecyclerBinding's fields. mapBindings puts the views into slots by id: placeholder 1,
 * toolbar 2, list 3. The private constructor reorders them into the parent's toolbar, list,
 * empty-view order and tags the root. No variables are bound, so executeBindings only clears the
 * dirty flags.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class FavoritesBinding extends ToolbarRecyclerBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_favorites_view, 1);
        sViewsWithIds.put(R.id.fragment_favorite_toolbar, 2);
        sViewsWithIds.put(R.id.list_favorites, 3);
    }
    private final RelativeLayout mboundView0;

    public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The placeholder is cast to a plain View, so its concrete type in the layout is not fixed
        // by this binding.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, because hasPendingBindings tests
                // only for nonzero and not for this particular bit.
                mDirtyFlags = 0x2L;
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
