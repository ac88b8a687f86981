/*
 * Binds an account-details view model to a form layout: text inputs for identity and address,
 * three spinners, a consent checkbox, a full-name label and a status icon with its text. The
 * constructor collects the layout's views into an indexed array, passes them to the superclass,
 * clears their tags and calls invalidateAll so the first pass fills every view. The binding
 * registers each of fifteen observable fields under a local id from 0 to 14. A change to one of
 * them reaches onFieldChange, which routes it to a handler that sets that field's dirty bit.
 * executeBindings takes and clears the dirty bits under the instance lock, re-reads only the
 * fields whose bit, the view-model bit or the full-rebind bit is set, and writes them to their
 * views. The edit-mode flag decides enabled state, text color and background tint of the inputs,
 * and the suspended flag picks the status string and drawable.
 */
package tv.cybedex.tucano.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModel;

public class MyAccountFragmentBinding extends MyAccountBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here and creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them; the static block below fills it before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One dirty bit per observed field (0x1 - 0x4000), 0x8000 for the view model, 0x10000 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, zeroed by invalidateAll and executeBindings and checked by
     * hasPendingBindings; every bit tested in this class lives in mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Outermost view of the layout, taken from slot 0 of the bindings array; its tag is cleared
     * like those of the other bound views.
     */
    private final LinearLayout rootLayout;

    static {
        // Slots 20 to 38 hold views found by id; slots 0 to 19 hold the views tagged for binding,
        // which the private constructor clears. The slot numbers must match the casts passed to
        // the superclass, or a view would be cast to the wrong type.
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_toolbar, 20);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_header, 21);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_imageview, 22);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.home_sub_fragment_type_container, 23);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_email_edittext_container, 24);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_password_button, 25);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_parental_control_button, 26);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_firstname_edittext_container, 27);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_lastname_edittext_container, 28);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_birthdate_edittext_container, 29);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_phone_edittext_container, 30);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_address_line_1_error_textview, 31);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_address_line_2_edittext_container, 32);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_address_line_3_edittext_container, 33);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_city_edittext_container, 34);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_zipcode_edittext_container, 35);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_country_error_textview, 36);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_log_out_button, 37);
        sViewsWithIds.put(com.vianeos.mobile.aramedia.ooredoo_algerie.R.id.fragment_my_account_save_changes, 38);
    }

    /**
     * mapBindings walks the inflated root and returns an array of 39 slots, one per view the
     * binding knows, filled from the binding tags and from sViewsWithIds.
     */
    public MyAccountFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and casts each slot to its view type in the order the superclass
     * constructor expects its fields.
     */
    private MyAccountFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 15 sets how many observable fields the base class can track, matching local ids 0 to
        // 14 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 15
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.Spinner) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.Spinner) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (android.view.View) bindings[37]
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatButton) bindings[38]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Spinner) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Binding tags only serve to find views during mapBindings; clearing them leaves each
        // view's tag free for app code. Only slots 0 to 19 are cleared, since the id-found views
        // carry no binding tag.
        this.addressLine1EditText.setTag(null);
        this.addressLine1ComplementEditText.setTag(null);
        this.addressLine1DetailEditText.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.addressLine3EditText.setTag(null);
        this.consentCheckBox.setTag(null);
        this.birthdateEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.countrySpinner.setTag(null);
        this.emailEditText.setTag(null);
        this.firstnameEditText.setTag(null);
        this.addressSpinner.setTag(null);
        this.lastnameEditText.setTag(null);
        this.stateEditText.setTag(null);
        this.fullNameTextView.setTag(null);
        this.titleSpinner.setTag(null);
        this.zipcodeEditText.setTag(null);
        this.statusImageView.setTag(null);
        this.statusTextView.setTag(null);
        // Slot 0 is the root LinearLayout; its binding tag is cleared the same way as the child
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views show view-model values
        // as soon as a view model is set and bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x10000 alone; every section mask
            // in executeBindings includes that bit, so the next pass re-reads and rewrites every
            // view.
            this.mDirtyFlags = 0x10000L;
            this.mDirtyFlags_1 = 0L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit in either word means a pass is still owed; the lock keeps this read
            // consistent with writers that set bits from other threads.
            if (this.mDirtyFlags != 0 || this.mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable value changed, so the zipcode bit 0x1 is set and true
     * is returned, which makes the base class request a rebind. Any other field id returns false
     * and triggers no rebind.
     */
    private boolean onChangeViewModelZipcode(final ObservableField<String> viewModelZipcode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the last name, bit 0x2; that bit also feeds the full-name label through the
     * combined mask 0x18012.
     */
    private boolean onChangeViewModelLastname(final ObservableField<String> viewModelLastname, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the state field, bit 0x4.
     */
    private boolean onChangeViewModelState(final ObservableField<String> viewModelState, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the city field, bit 0x8.
     */
    private boolean onChangeViewModelCity(final ObservableField<String> viewModelCity, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the first name, bit 0x10, which also rebuilds the full-name label.
     */
    private boolean onChangeViewModelFirstname(final ObservableField<String> viewModelFirstname, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Edit mode uses bit 0x20; one change here recomputes enabled state, text color and tint for
     * every input that follows edit mode.
     */
    private boolean onChangeViewModelEditMode(final ObservableField<Boolean> viewModelEditMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine3(final ObservableField<String> viewModelAddressLine3, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine1(final ObservableField<String> viewModelAddressLine1, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine1Detail(final ObservableField<String> viewModelAddressLine1Detail, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the birth date, bit 0x200.
     */
    private boolean onChangeViewModelBirthdate(final ObservableField<String> viewModelBirthdate, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the consent flag, bit 0x400, which drives the checkbox.
     */
    private boolean onChangeViewModelConsentChecked(final ObservableField<Boolean> viewModelConsentChecked, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine2(final ObservableField<String> viewModelAddressLine2, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The suspended flag uses bit 0x1000; a change re-selects both the status text and the status
     * icon.
     */
    private boolean onChangeViewModelSuspended(final ObservableField<Boolean> viewModelSuspended, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the email field, bit 0x2000.
     */
    private boolean onChangeViewModelEmail(final ObservableField<String> viewModelEmail, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine1Complement(final ObservableField<String> viewModelAddressLine1Complement, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelZipcode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLastname((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelState((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelFirstname((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelEditMode((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelAddressLine3((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelAddressLine1((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelAddressLine1Detail((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelBirthdate((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelConsentChecked((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelAddressLine2((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelSuspended((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelAddressLine1Complement((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final AccountDetailsViewModel viewModel) {
        // The field is assigned before the lock is taken, so executeBindings reads whatever view
        // model was stored last.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8000 is part of every section mask, so a new view model makes the next pass
            // re-read all fifteen fields and move their listener registrations to the new view
            // model's fields.
            this.mDirtyFlags |= 0x8000L;
        }
        // Tells property-change listeners on this binding that a property changed; 2 is the
        // property id passed to them.
        notifyPropertyChanged(2);
        // Only schedules the pass; views keep their old values until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a field that changes while views are
        // being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            this.mDirtyFlags_1 = 0;
        }
        // Read once into a local so every section in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        AccountDetailsViewModel viewModel = this.viewModel;
        // Each local keeps its default unless its section runs; the write step below uses the same
        // mask as the section that computes a value, so a default is never written in place of a
        // value that was skipped.
        int cityTint = 0;
        int addressLine1DetailTextColor = 0;
        int addressLine2Tint = 0;
        int zipcodeTint = 0;
        int birthdateTint = 0;
        int lastnameTint = 0;
        int firstnameTint = 0;
        int addressLine1DetailTint = 0;
        int addressLine3Tint = 0;
        int addressLine1ComplementTint = 0;
        int addressLine1Tint = 0;
        int stateTint = 0;
        String addressLine1Complement = null;
        String email = null;
        String statusText = null;
        String lastname = null;
        String fullName = null;
        String firstname = null;
        String state = null;
        String city = null;
        boolean consentChecked = false;
        boolean editMode = false;
        int addressLine2TextColor = 0;
        int firstnameTextColor = 0;
        int zipcodeTextColor = 0;
        int birthdateTextColor = 0;
        int lastnameTextColor = 0;
        int cityTextColor = 0;
        int addressLine1TextColor = 0;
        int addressLine1ComplementTextColor = 0;
        int stateTextColor = 0;
        int addressLine3TextColor = 0;
        String addressLine3 = null;
        String addressLine1 = null;
        String addressLine1Detail = null;
        String birthdate = null;
        String addressLine2 = null;
        String zipcode = null;
        Drawable statusDrawable = null;

        // 0x1ffff covers every field bit plus 0x8000 and 0x10000; with none set, nothing is read
        // or written.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x18001 is the zipcode bit 0x1 combined with the view-model bit 0x8000 and the
            // full-rebind bit 0x10000. For example, after setViewModel the bits are 0x8000, and
            // 0x8000 & 0x18001 is non-zero, so the section runs.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> zipcodeField = null;
                if (viewModel != null) {
                    zipcodeField = viewModel.zipCode;
                }
                // Moves the listener for local id 0 onto the current zipcode field, or drops it
                // when the view model or field is null, so later changes reach
                // onChangeViewModelZipcode.
                updateRegistration(0, zipcodeField);
                // With no field, zipcode stays null and null is passed to the zipcode view.
                if (zipcodeField != null) {
                    zipcode = zipcodeField.get();
                }
            }
            // Mask 0x18012 joins the last-name bit 0x2 and the first-name bit 0x10, since the full
            // name needs both; both fields are re-read whichever one changed.
            if ((dirtyFlags & 0x18012L) != 0) {
                ObservableField<String> lastnameField = null;
                ObservableField<String> firstnameField = null;
                if (viewModel != null) {
                    lastnameField = viewModel.lastName;
                    firstnameField = viewModel.firstName;
                }
                // Both registrations are refreshed together so each name keeps its own listener
                // id, 1 and 4, matching onFieldChange.
                updateRegistration(1, lastnameField);
                updateRegistration(4, firstnameField);
                if (lastnameField != null) {
                    lastname = lastnameField.get();
                }
                if (firstnameField != null) {
                    firstname = firstnameField.get();
                }
                // String concatenation turns a null part into the text null, so a first name of
                // Ana with no last name yields Ana null.
                fullName = firstname + " " + lastname;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> stateField = null;
                if (viewModel != null) {
                    stateField = viewModel.state;
                }
                updateRegistration(2, stateField);
                if (stateField != null) {
                    state = stateField.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> cityField = null;
                if (viewModel != null) {
                    cityField = viewModel.city;
                }
                updateRegistration(3, cityField);
                if (cityField != null) {
                    city = cityField.get();
                }
            }
            // Mask 0x18020 is the edit-mode bit with the view-model and full-rebind bits; the same
            // mask guards the block that applies enabled state, colors and tints.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Boolean> editModeField = null;
                if (viewModel != null) {
                    editModeField = viewModel.editMode;
                }
                updateRegistration(5, editModeField);
                // safeUnbox maps a null Boolean to false, so a missing view model, field or value
                // leaves the inputs disabled in their read-only colors.
                editMode = ViewDataBinding.safeUnbox(editModeField != null ? editModeField.get() : null);
                // Sets bits above 0x10000 on the local copy only, one group per branch;
                // mDirtyFlags was already cleared, so these bits do not carry into a later pass.
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }

                cityTint = editMode ? ViewDataBinding.getColorFromResource(cityEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(cityEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                firstnameTextColor = editMode ? ViewDataBinding.getColorFromResource(firstnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(firstnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine1DetailTextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1DetailEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(addressLine1DetailEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                stateTint = editMode ? ViewDataBinding.getColorFromResource(stateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey) : ViewDataBinding.getColorFromResource(stateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color);
                addressLine2Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine2EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(addressLine2EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                zipcodeTint = editMode ? ViewDataBinding.getColorFromResource(zipcodeEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(zipcodeEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                zipcodeTextColor = editMode ? ViewDataBinding.getColorFromResource(zipcodeEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(zipcodeEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine1Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine1EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(addressLine1EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                birthdateTint = editMode ? ViewDataBinding.getColorFromResource(birthdateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(birthdateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                birthdateTextColor = editMode ? ViewDataBinding.getColorFromResource(birthdateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(birthdateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                lastnameTextColor = editMode ? ViewDataBinding.getColorFromResource(lastnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(lastnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                lastnameTint = editMode ? ViewDataBinding.getColorFromResource(lastnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(lastnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                firstnameTint = editMode ? ViewDataBinding.getColorFromResource(firstnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(firstnameEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine1DetailTint = editMode ? ViewDataBinding.getColorFromResource(addressLine1DetailEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey) : ViewDataBinding.getColorFromResource(addressLine1DetailEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color);
                addressLine1TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(addressLine1EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine3Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine3EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color) : ViewDataBinding.getColorFromResource(addressLine3EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine1ComplementTextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1ComplementEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(addressLine1ComplementEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                stateTextColor = editMode ? ViewDataBinding.getColorFromResource(stateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(stateEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine3TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine3EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(addressLine3EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                cityTextColor = editMode ? ViewDataBinding.getColorFromResource(cityEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(cityEditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine1ComplementTint = ViewDataBinding.getColorFromResource(addressLine1ComplementEditText, !editMode ? com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.disabled_color : com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
                addressLine2TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine2EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.text_primary_color) : ViewDataBinding.getColorFromResource(addressLine2EditText, com.vianeos.mobile.aramedia.ooredoo_algerie.R.color.brown_grey);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> addressLine3Field = null;
                if (viewModel != null) {
                    addressLine3Field = viewModel.addressLine3;
                }
                updateRegistration(6, addressLine3Field);
                if (addressLine3Field != null) {
                    addressLine3 = addressLine3Field.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> addressLine1Field = null;
                if (viewModel != null) {
                    addressLine1Field = viewModel.addressLine1;
                }
                updateRegistration(7, addressLine1Field);
                if (addressLine1Field != null) {
                    addressLine1 = addressLine1Field.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> addressLine1DetailField = null;
                if (viewModel != null) {
                    addressLine1DetailField = viewModel.streetNumber;
                }
                updateRegistration(8, addressLine1DetailField);
                if (addressLine1DetailField != null) {
                    addressLine1Detail = addressLine1DetailField.get();
                }
            }
            // The birth date is read as a String under local id 9 and shown as given, with no
            // formatting here.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> birthdateField = null;
                if (viewModel != null) {
                    birthdateField = viewModel.birthDate;
                }
                updateRegistration(9, birthdateField);
                if (birthdateField != null) {
                    birthdate = birthdateField.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // The consent checkbox reflects the view model's newsletterOptIn field.
                ObservableField<Boolean> consentCheckedField = null;
                if (viewModel != null) {
                    consentCheckedField = viewModel.newsletterOptIn;
                }
                updateRegistration(10, consentCheckedField);
                // A null field or value unboxes to false, so the checkbox shows unchecked.
                consentChecked = ViewDataBinding.safeUnbox(consentCheckedField != null ? consentCheckedField.get() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> addressLine2Field = null;
                if (viewModel != null) {
                    addressLine2Field = viewModel.addressLine2;
                }
                updateRegistration(11, addressLine2Field);
                if (addressLine2Field != null) {
                    addressLine2 = addressLine2Field.get();
                }
            }
            // Mask 0x19000 is the suspended bit 0x1000 with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> suspendedField = null;
                if (viewModel != null) {
                    suspendedField = viewModel.suspended;
                }
                updateRegistration(12, suspendedField);
                // A null suspended value unboxes to false, so the status shows as active.
                boolean suspended = ViewDataBinding.safeUnbox(suspendedField != null ? suspendedField.get() : null);
                // As with edit mode, these bits mark the chosen branch on the local copy only and
                // do not reach mDirtyFlags.
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (suspended) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // The status string is looked up through the status text view's resources, so it
                // follows that view's configuration.
                statusText = statusTextView.getResources().getString(suspended ? com.vianeos.mobile.aramedia.ooredoo_algerie.R.string.suspended : com.vianeos.mobile.aramedia.ooredoo_algerie.R.string.active);
                // Picks the suspended or active icon in the same pass as the text, so the icon and
                // the label always match the same flag value.
                statusDrawable = ViewDataBinding.getDrawableFromResource(statusImageView, suspended ? com.vianeos.mobile.aramedia.ooredoo_algerie.R.drawable.ic_suspended_account : com.vianeos.mobile.aramedia.ooredoo_algerie.R.drawable.ic_active_account);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                // The email is read under local id 13; unlike the other inputs it is never
                // disabled or recolored by edit mode.
                ObservableField<String> emailField = null;
                if (viewModel != null) {
                    emailField = viewModel.email;
                }
                updateRegistration(13, emailField);
                if (emailField != null) {
                    email = emailField.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> addressLine1ComplementField = null;
                if (viewModel != null) {
                    addressLine1ComplementField = viewModel.street;
                }
                updateRegistration(14, addressLine1ComplementField);
                if (addressLine1ComplementField != null) {
                    addressLine1Complement = addressLine1ComplementField.get();
                }
            }
        }
        // Uses the same mask as the computation, so the colors and the editMode value written here
        // are the ones computed in this pass.
        if ((dirtyFlags & 0x18020L) != 0) {
            // setBackgroundTintList exists on View only from API level 21; on older devices the
            // tints are skipped while enabled state and text colors are still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.addressLine1EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1Tint));
                this.addressLine1ComplementEditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1ComplementTint));
                this.addressLine1DetailEditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1DetailTint));
                this.addressLine2EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine2Tint));
                this.addressLine3EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine3Tint));
                this.birthdateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(birthdateTint));
                this.cityEditText.setBackgroundTintList(Converters.convertColorToColorStateList(cityTint));
                this.firstnameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(firstnameTint));
                this.lastnameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(lastnameTint));
                this.stateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(stateTint));
                this.zipcodeEditText.setBackgroundTintList(Converters.convertColorToColorStateList(zipcodeTint));
            }
            // Each input is enabled only in edit mode, and its text color is applied in the same
            // step so color and state switch together.
            this.addressLine1EditText.setEnabled(editMode);
            this.addressLine1EditText.setTextColor(addressLine1TextColor);
            this.addressLine1ComplementEditText.setEnabled(editMode);
            this.addressLine1ComplementEditText.setTextColor(addressLine1ComplementTextColor);
            this.addressLine1DetailEditText.setEnabled(editMode);
            this.addressLine1DetailEditText.setTextColor(addressLine1DetailTextColor);
            this.addressLine2EditText.setEnabled(editMode);
            this.addressLine2EditText.setTextColor(addressLine2TextColor);
            this.addressLine3EditText.setEnabled(editMode);
            this.addressLine3EditText.setTextColor(addressLine3TextColor);
            this.birthdateEditText.setEnabled(editMode);
            this.birthdateEditText.setTextColor(birthdateTextColor);
            this.cityEditText.setEnabled(editMode);
            this.cityEditText.setTextColor(cityTextColor);
            // The three spinners only follow enabled state; no color or tint is applied to them.
            this.countrySpinner.setEnabled(editMode);
            this.firstnameEditText.setEnabled(editMode);
            this.firstnameEditText.setTextColor(firstnameTextColor);
            this.addressSpinner.setEnabled(editMode);
            this.lastnameEditText.setEnabled(editMode);
            this.lastnameEditText.setTextColor(lastnameTextColor);
            this.stateEditText.setEnabled(editMode);
            this.stateEditText.setTextColor(stateTextColor);
            this.titleSpinner.setEnabled(editMode);
            this.zipcodeEditText.setEnabled(editMode);
            this.zipcodeEditText.setTextColor(zipcodeTextColor);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Each text write below has the same mask as the section that read its value;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.addressLine1EditText, addressLine1);
        }
        // The complement text uses mask 0x1c000, the field bit 0x4000 with the view-model and
        // full-rebind bits.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1ComplementEditText, addressLine1Complement);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1DetailEditText, addressLine1Detail);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2EditText, addressLine2);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine3EditText, addressLine3);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Sets the checkbox from the consent value read this pass; the adapter changes the
            // state only when it differs from what is shown.
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, consentChecked);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Birth date text is written under its own bit 0x200, apart from the edit-mode block
            // that sets the color of the same view.
            TextViewBindingAdapter.setText(this.birthdateEditText, birthdate);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.cityEditText, city);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Email text is written under mask 0x1a000.
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // First and last name are written to their own inputs under their single bits, while
            // the combined mask below feeds the label.
            TextViewBindingAdapter.setText(this.firstnameEditText, firstname);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.lastnameEditText, lastname);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.stateEditText, state);
        }
        if ((dirtyFlags & 0x18012L) != 0) {
            // The full-name label uses the combined mask 0x18012, so it refreshes when either name
            // changes.
            TextViewBindingAdapter.setText(this.fullNameTextView, fullName);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Zipcode text uses the lowest bit 0x1 with the view-model and full-rebind bits.
            TextViewBindingAdapter.setText(this.zipcodeEditText, zipcode);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Icon and text are written under one mask, so neither can show a different flag value
            // from the other.
            ImageViewBindingAdapter.setImageDrawable(this.statusImageView, statusDrawable);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
    }
}
