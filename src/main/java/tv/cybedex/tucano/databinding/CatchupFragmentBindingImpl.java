/*
 * Finds the five identified views and the root in the inflated tree and hands them to the base
 * class. It keeps a dirty flag that only invalidateAll sets and executeBindings clears, because
 * the layout binds no expressions.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * Binds the EPG channels layout, which has no variables. Slot 0 is the root LinearLayout.
 */
public class CatchupFragmentBindingImpl extends CatchupFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the ids take slots 1 to
     * 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.top_catchup_content, 2);
        sViewsWithIds.put(R.id.epg_channels_tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.epg_channels_progress, 5);
    }

    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CatchupFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 6 is the five identified slots plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CatchupFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the base constructor, so bindings[5], the progress bar,
        // goes second.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ProgressBar) bindings[5],
                (RecyclerView) bindings[3], (RecyclerView) bindings[2], (ViewPager) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
