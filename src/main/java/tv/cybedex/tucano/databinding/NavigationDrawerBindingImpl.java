/*
 * Finds the twelve identified drawer views and the root and passes them to the base in its
 * parameter order. It keeps a dirty flag that invalidateAll sets and executeBindings clears, and
 * with no variables or observables, no view is ever updated here.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * Binds the navigation drawer layout, which has no variables. Slot 0 is the root LinearLayout.
 */
public class NavigationDrawerBindingImpl extends NavigationDrawerBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; the ids take slots 1 to 12 in the listed order, with slot
     * 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_navigation_header, 1);
        sViewsWithIds.put(R.id.fragment_navigation_profile_container, 2);
        sViewsWithIds.put(R.id.fragment_navigation_profile_picture, 3);
        sViewsWithIds.put(R.id.fragment_navigation_my_account_container, 4);
        sViewsWithIds.put(R.id.fragment_navigation_user_info_container, 5);
        sViewsWithIds.put(R.id.fragment_navigation_fullname, 6);
        sViewsWithIds.put(R.id.fragment_navigation_email, 7);
        sViewsWithIds.put(R.id.fragment_navigation_user_expand, 8);
        sViewsWithIds.put(R.id.fragment_navigation_login_view, 9);
        sViewsWithIds.put(R.id.drawer_close, 10);
        sViewsWithIds.put(R.id.fragment_navigation_recyclerview, 11);
        sViewsWithIds.put(R.id.fragment_navigation_brand_logo_bottom, 12);
    }

    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 13 is the twelve ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers do not follow the base order: bindings[12], the bottom logo, comes first,
        // bindings[10], the close icon, second, and bindings[7], the email, third.
        super(bindingComponent, view, 0, (ImageView) bindings[12], (ImageView) bindings[10], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (FrameLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[11],
                (ImageView) bindings[8], (LinearLayout) bindings[5]);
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
        // Schedules a rebind through ViewDataBinding, which ends in executeBindings.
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
        // No observable fields are registered, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
