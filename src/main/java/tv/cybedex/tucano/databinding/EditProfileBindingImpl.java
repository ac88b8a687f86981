/*
 * Binds the profile editing layout, in which nothing is data-bound. Ten view ids map to slots 1 to
 * 10, mapBindings fills an eleven-slot array with the root RelativeLayout in slot 0, and the
 * private constructor casts each slot and passes it to the superclass in its parameter order.
 * setVariable rejects every variable, onFieldChange ignores every change and executeBindings only
 * resets mDirtyFlags.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class EditProfileBindingImpl extends EditProfileBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout root;

    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fragment_edit_profile_container, 1);
        sViewsWithIds.put(R.id.fragment_edit_profile_avatar, 2);
        sViewsWithIds.put(R.id.fragment_edit_profile_username_textinputlayout, 3);
        sViewsWithIds.put(R.id.fragment_edit_profile_username_edittext, 4);
        sViewsWithIds.put(R.id.fragment_edit_profile_language_spinner, 5);
        sViewsWithIds.put(R.id.fragment_edit_profile_kid_profile_switch, 6);
        sViewsWithIds.put(R.id.fragment_edit_profile_parental_control_switch, 7);
        sViewsWithIds.put(R.id.fragment_edit_profile_morality_level_container, 8);
        sViewsWithIds.put(R.id.fragment_edit_profile_spinner, 9);
        sViewsWithIds.put(R.id.fragment_edit_profile_button, 10);
    }

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0 plus the ten id entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 2 (avatar id) becomes
        // avatarImage, slot 10 (button id) saveButton, slot 9 (the plain spinner id) levelSpinner
        // and slot 3 usernameLayout. A view in the layout whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppCompatButton) bindings[10], (LinearLayout) bindings[1], (SwitchCompat) bindings[6], (Spinner) bindings[5], (RelativeLayout) bindings[8], (SwitchCompat) bindings[7], (AppCompatSpinner) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is not part of this layout; with
        // no variables declared, every id is refused.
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
