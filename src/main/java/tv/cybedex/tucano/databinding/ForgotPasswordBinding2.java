/*
 * Binds the forgot-password form layout: a close image, an email field inside its text-input
 * container, and a send button. The five-slot mapping puts the root at slot 0 and the four ids at
 * slots 1 to 4. The private constructor hands those four views to the base class in reverse slot
 * order. The first pass and every later pass only clear the dirty flag, and no value is pushed to
 * the views.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.forgotPassword.presentation.ForgotPasswordPresenter;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fragment_forgot_password_close, 1);
        viewsWithIds.put(R.id.et_email_container, 2);
        viewsWithIds.put(R.id.et_email, 3);
        viewsWithIds.put(R.id.btn_send, 4);
    }

    public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping. setRootTag then attaches this binding
        // to the root view under the library's own key, so the binding can later be found from
        // that view.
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
            // Writes the value 2 here rather than 1. hasPendingBindings only checks that the flags
            // are non-zero, so it reports true until executeBindings resets them to 0.
            this.dirtyFlags = 2;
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

    @Override
    public void setViewModel(ForgotPasswordPresenter viewModel) {
    }
}
