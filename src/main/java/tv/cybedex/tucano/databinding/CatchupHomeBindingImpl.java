/*
 * Binds the catch-up home layout, which has no bound variables. A static table maps four view ids
 * to slots 1 to 4, mapBindings fills a five-slot array with the root in slot 0, and the private
 * constructor hands those views to the superclass. A rebind only clears mDirtyFlags.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupHomeBindingImpl extends FragmentCatchupHomeBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout container;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * then sets it to 1, and only executeBindings returns it to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fragment_catchup_home_channel_imageview, 1);
        sViewsWithIds.put(R.id.fragment_catchup_home_view_pager, 2);
        sViewsWithIds.put(R.id.fragment_catchup_home_view_pager_tab_layout, 3);
        sViewsWithIds.put(R.id.fragment_catchup_home_secondary_content, 4);
    }

    public CatchupHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: slot 0 for the root view plus one per id entry; for example the view pager
        // id lands in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CatchupHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass parameter order differs from slot order: slots 1, 4, 2 and 3 go in that
        // sequence, so the channel ImageView comes first and the secondary content LinearLayout
        // second.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[4], (ViewPager) bindings[2], (TabLayout) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
