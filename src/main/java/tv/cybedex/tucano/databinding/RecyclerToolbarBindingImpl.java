/*
 * Binds a layout whose LinearLayout root holds a toolbar and a recycler view. The layout has no
 * variables or expressions, so all binding work is dirty-flag bookkeeping. The public constructor
 * maps the views into slots and hands the toolbar and list to the parent. The private constructor
 * stores the root, tags it and calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings answers that rebind by clearing the flag. mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * Data binding for the FAQ list layout: toolbar and recycler view.
 */
public class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {


    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are indexes into the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.fragment_faq_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_faq_recyclerview, 2);
    }
    private final LinearLayout mboundView0;

    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0, the toolbar at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view is passed first to match the parent constructor, even though it sits
        // in slot 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough; the layout has no bound variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; only the flag write needs guarding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll in the
            // constructor leaves the flag set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing the binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
