/*
 * Binds the VOD home layout, which has no binding expressions. The constructor collects nine
 * views, passes eight to ToolbarPagerBinding, keeps slot 0 as a CoordinatorLayout and then
 * requests a first bind. That pass and every later one only reset dirtyFlags to 0, so nothing is
 * written to the views after construction.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class VodHomeBinding extends ToolbarPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are looked up by id. Slot 0 has no entry and comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_vod_home_pager_container, 1);
        sViewsWithIds.put(R.id.primary_vod_detail_content_container, 2);
        sViewsWithIds.put(R.id.primary_vod_detail_content, 3);
        sViewsWithIds.put(R.id.primary_vod_detail_content_tab_layout, 4);
        sViewsWithIds.put(R.id.primary_vod_detail_toolbar_title, 5);
        sViewsWithIds.put(R.id.fragment_vod_toolbar, 6);
        sViewsWithIds.put(R.id.home_fragment_layout, 7);
        sViewsWithIds.put(R.id.home_secondary_content_layout, 8);
    }
    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags = -1;

    public VodHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VodHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order: 6 toolbar, 7 scroll view, 8 content
        // layout, 3 pager, 2 toolbar content, 4 tabs, 5 title, 1 app bar. The casts fix the view
        // type each id must have in the layout, and a different type throws during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tag of slot 0 is cleared once the view is held.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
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
