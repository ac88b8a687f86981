/*
 * Binds the forgot-password confirmation layout, which has no variables. mapBindings fills eight
 * slots, with the root at 0 and the seven ids at 1 to 7. The private constructor casts each slot
 * to its view type and passes the views to the base class in the base class's field order. It then
 * clears the root's mapping tag, registers the binding on the root and requests the first pass,
 * and each pass only resets the dirty flag.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ForgotPasswordSuccessBindingImpl extends ForgotPasswordSuccessBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fragment_forgot_password_success_close, 1);
        viewsWithIds.put(R.id.fragment_forgot_password_imageview, 2);
        viewsWithIds.put(R.id.fragment_forgot_password_progress_bar, 3);
        viewsWithIds.put(R.id.fragment_forgot_password_email, 4);
        viewsWithIds.put(R.id.fragment_forgot_password_textview, 5);
        viewsWithIds.put(R.id.btn_send, 6);
        viewsWithIds.put(R.id.tv_resend, 7);
    }

    public ForgotPasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 8 is one more than the highest slot, 7, placed in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private ForgotPasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base fields, not the slot numbers: sendButton takes slot 6
        // and closeButton takes slot 1. A cast throws ClassCastException if the layout's view at
        // that id has a different type.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[6], (AppCompatTextView) bindings[4], (ImageView) bindings[2], (ProgressBar) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
