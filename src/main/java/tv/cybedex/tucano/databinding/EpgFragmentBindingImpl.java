/*
 * Looks up the eight identified views plus the root and passes them to the base. It keeps a dirty
 * flag that invalidateAll sets and executeBindings clears. With no variables or observables in the
 * layout, no view is ever changed here.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * Binds the EPG layout, which has no variables. Slot 0 is the root RelativeLayout.
 */
public class EpgFragmentBindingImpl extends EpgFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; the ids take slots 1 to 8 in the order listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_epg_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_epg_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_epg_sliding_content, 3);
        sViewsWithIds.put(R.id.fragment_epg_mask, 4);
        sViewsWithIds.put(R.id.fragment_epg_fab_menu, 5);
        sViewsWithIds.put(R.id.fab_action_daytime, 6);
        sViewsWithIds.put(R.id.fab_action_hour, 7);
        sViewsWithIds.put(R.id.fragment_epg_fab_twin, 8);
    }

    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before
     * the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public EpgFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 9 is the eight identified slots plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private EpgFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the base's alphabetical parameters: bindings[6], the daytime
        // button, goes first and bindings[1], the toolbar, goes last.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[6], (FloatingActionButton) bindings[7],
                (FloatingActionsMenu) bindings[5], (FloatingActionButton) bindings[8], (View) bindings[4],
                (RecyclerView) bindings[3], (TabLayout) bindings[2], (Toolbar) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag is cleared, setRootTag attaches this binding to the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
