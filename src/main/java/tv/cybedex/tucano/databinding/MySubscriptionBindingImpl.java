/*
 * Binds the subscription detail layout. Nine ids map to slots 1 to 9, mapBindings returns a
 * ten-slot array with the root RelativeLayout at 0, and the constructor casts each slot into
 * MySubscriptionBinding's parameter order. No variables are bound, so a rebind only resets
 * mDirtyFlags to zero.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.core.components.RatioImageView;

public class MySubscriptionBindingImpl extends MySubscriptionBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout root;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.subscription_toolbar, 1);
        sViewsWithIds.put(R.id.activity_my_subscription_imageview, 2);
        sViewsWithIds.put(R.id.activity_my_subscription_title_textview, 3);
        sViewsWithIds.put(R.id.activity_my_subscription_price_textview, 4);
        sViewsWithIds.put(R.id.subscription_separator, 5);
        sViewsWithIds.put(R.id.subscription_already_subscribe_imageview, 6);
        sViewsWithIds.put(R.id.subscription_already_subscribe_textview, 7);
        sViewsWithIds.put(R.id.activity_my_subscription_desc_textview, 8);
        sViewsWithIds.put(R.id.activity_my_subscription_action_button, 9);
    }

    public MySubscriptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root plus nine id entries. The count must cover the highest slot index in
        // the table, so adding an id means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MySubscriptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordering trace: slot 9 (action button id) becomes actionButton, slot 8 descText, slot
        // 2 the RatioImageView, slot 4 priceText and slot 3 titleText. Slots 6 and 7 become the
        // already-subscribed image and text, slot 5 separator and slot 1 toolbar.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[9], (AppCompatTextView) bindings[8], (RatioImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ImageView) bindings[6], (AppCompatTextView) bindings[7], (View) bindings[5], (Toolbar) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and asks for a rebind, so the binding reports pending work until
        // executeBindings runs.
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
