/*
 * Binds the primary home layout, which has no binding expressions: the constructor collects nine
 * views, passes eight of them to FragmentHomeBinding and keeps slot 0 as a CoordinatorLayout.
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings only clears the flags,
 * so hasPendingBindings turns false after the first pass.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class PrimaryHomeBinding extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are the ids for slots 1 to 8. Slot 0 has no entry and is found by its binding tag,
     * which is why mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_home_pager_container, 1);
        sViewsWithIds.put(R.id.fragment_home_toolbar, 2);
        sViewsWithIds.put(R.id.fragment_home_toolbar_content, 3);
        sViewsWithIds.put(R.id.primary_home_pager, 4);
        sViewsWithIds.put(R.id.primary_home_pager_tab_layout, 5);
        sViewsWithIds.put(R.id.primary_home_toolbar_title, 6);
        sViewsWithIds.put(R.id.fragment_home_inner_toolbar, 7);
        sViewsWithIds.put(R.id.home_secondary_content_layout, 8);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags = -1L;

    public PrimaryHomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PrimaryHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not in slot order: 7, 2, 3, 8, 4, 1, 5, 6.
        // Each cast fixes the view type the layout must use at that id, and a mismatch throws when
        // the binding is built.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[7],
            (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2],
            (android.widget.RelativeLayout) bindings[3], (android.widget.LinearLayout) bindings[8],
            (androidx.viewpager.widget.ViewPager) bindings[4], (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.TextView) bindings[6]);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
