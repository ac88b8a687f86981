/*
 * Looks up the toolbar, list and root, and hands the two views to the base. It keeps a dirty flag
 * that invalidateAll sets and executeBindings clears, and since neither setter stores anything,
 * the layout never reflects a view model.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModel;

/**
 * Binds the subscriptions list layout; the layout binds no expression to the view model.
 */
public class MySubscriptionsFragmentBindingImpl extends MySubscriptionsFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots for mapBindings: toolbar in slot 1, list in slot 2, and slot 0 for the
     * root, which is why 3 slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_my_subscriptions_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_my_subscriptions_recyclerview, 2);
    }

    private final LinearLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MySubscriptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MySubscriptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2], the list, is passed before bindings[1], the toolbar, to match the base
        // parameters.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(MySubscriptionsViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as unhandled, including any view model id, so the generic setter never
        // reaches setViewModel.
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
