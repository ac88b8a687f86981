/*
 * Keeps the account screen's views in step with an AccountDetailsViewModel through Android data
 * binding. The constructor maps the inflated layout into a 39-slot array, passes the views to
 * MyAccountBinding, clears their binding tags and marks everything dirty. Each of 15 observable
 * fields reports changes through onFieldChange, which sets that field's bit in mDirtyFlags;
 * setViewModel and invalidateAll set the two shared bits. executeBindings takes and clears the
 * flags under the binding's lock, re-reads and re-registers only the affected fields, and then
 * pushes text, checked state, colours, enabled state and the status image to the views.
 */
package tv.cybedex.tucano.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModel;

/**
 * The view fields and the viewModel field used below are assigned through the super constructor
 * and live in MyAccountBinding; this class adds only the root layout and the dirty-flag state.
 */
public class FragmentMyAccountBinding extends MyAccountBinding {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expression; it
     * covers slots 20 to 38, while slots 0 to 19 are the root and the bound views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads for that view,
        // or the wrong view is cast and passed to the super constructor.
        sViewsWithIds.put(R.id.fragment_my_account_toolbar, 20);
        sViewsWithIds.put(R.id.fragment_my_account_header, 21);
        sViewsWithIds.put(R.id.fragment_my_account_imageview, 22);
        sViewsWithIds.put(R.id.home_sub_fragment_type_container, 23);
        sViewsWithIds.put(R.id.fragment_my_account_email_edittext_container, 24);
        sViewsWithIds.put(R.id.fragment_my_account_password_button, 25);
        sViewsWithIds.put(R.id.fragment_my_account_parental_control_button, 26);
        sViewsWithIds.put(R.id.fragment_my_account_firstname_edittext_container, 27);
        sViewsWithIds.put(R.id.fragment_my_account_lastname_edittext_container, 28);
        sViewsWithIds.put(R.id.fragment_my_account_birthdate_edittext_container, 29);
        sViewsWithIds.put(R.id.fragment_my_account_phone_edittext_container, 30);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_1_error_textview, 31);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_2_edittext_container, 32);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_3_edittext_container, 33);
        sViewsWithIds.put(R.id.fragment_my_account_city_edittext_container, 34);
        sViewsWithIds.put(R.id.fragment_my_account_zipcode_edittext_container, 35);
        sViewsWithIds.put(R.id.fragment_my_account_country_error_textview, 36);
        sViewsWithIds.put(R.id.fragment_my_account_log_out_button, 37);
        sViewsWithIds.put(R.id.fragment_my_account_save_changes, 38);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Holds one bit per change source. Bits 0x1 to 0x4000 belong to observable fields 0 to 14, in
     * the same order as the ids in onFieldChange; 0x8000 means a new view model and 0x10000 means
     * invalidateAll. The starting value of -1 is replaced by 0x10000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Is checked by hasPendingBindings and zeroed by invalidateAll and executeBindings, so the
     * pending state depends on both words.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * mapBindings walks the root view and fills an array of 39 slots (indexes 0 to 38), which
     * covers the highest slot, 38, registered in sViewsWithIds.
     */
    public FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type MyAccountBinding expects, so a layout change that swaps a
     * view's class fails here with a ClassCastException. The value 15 is the number of observable
     * field slots, matching ids 0 to 14 used by onFieldChange and updateRegistration.
     */
    private FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15, (TextInputEditText) bindings[9], (AppCompatEditText) bindings[12],
                (TextView) bindings[31], (AppCompatEditText) bindings[11], (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[32], (TextInputEditText) bindings[14], (TextInputLayout) bindings[33],
                (AppCompatCheckBox) bindings[19], (TextInputEditText) bindings[8], (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[15], (TextInputLayout) bindings[34], (TextView) bindings[36],
                (Spinner) bindings[17], (TextInputEditText) bindings[4], (TextInputLayout) bindings[24],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[27], (LinearLayout) bindings[21],
                (ImageView) bindings[22], (Spinner) bindings[10], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[28], (View) bindings[37], (AppCompatButton) bindings[26],
                (AppCompatButton) bindings[25], (TextInputLayout) bindings[30], (AppCompatButton) bindings[38],
                (AppCompatEditText) bindings[18], (TextView) bindings[1], (Spinner) bindings[5], (Toolbar) bindings[20],
                (TextInputEditText) bindings[16], (TextInputLayout) bindings[35], (LinearLayout) bindings[23],
                (ImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // The tags were needed only to find these views while mapping; clearing them leaves every
        // bound view's tag null.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.termsCheckBox.setTag(null);
        this.zipInput.setTag(null);
        this.birthInput.setTag(null);
        this.countrySpinner.setTag(null);
        this.stateInput.setTag(null);
        this.passwordInput.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastNameInput.setTag(null);
        this.confirmInput.setTag(null);
        this.subtitleText.setTag(null);
        this.languageSpinner.setTag(null);
        this.dobInput.setTag(null);
        this.coverImage.setTag(null);
        this.footerText.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept locally because MyAccountBinding receives no
        // reference to it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets only the 0x10000 bit, but that bit is part of every field mask in executeBindings,
        // so the first pass reads all 15 fields and updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
            mDirtyFlagsExtra = 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            if (mDirtyFlagsExtra != 0) return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelZipCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelAddressLine3((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelAddressLine1((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelStreetNumber((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelBirthDate((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelNewsletterOptIn((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelAddressLine2((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelSuspended((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelStreet((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField reports when its value is set; only
     * that case marks the binding dirty and returns true, and any other id returns false.
     */
    private boolean onChangeViewModelZipCode(ObservableField<String> viewModelZipCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is the zip code's own bit, tested by mask 0x18001, which rereads the
                    // field and sets dobInput's text.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2, which feeds both lastNameInput's text and the combined full name in
     * subtitleText through mask 0x18012.
     */
    private boolean onChangeViewModelLastName(ObservableField<String> viewModelLastName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is an int literal widened to long, so it sets the same bit as 0x2L.
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 leads executeBindings to reread the phone number and write it to confirmInput.
     */
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 leads to the city being reread and written to birthInput.
     */
    private boolean onChangeViewModelCity(ObservableField<String> viewModelCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 selects both passwordInput's text and the full-name block, because mask 0x18012
     * includes it.
     */
    private boolean onChangeViewModelFirstName(ObservableField<String> viewModelFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 makes executeBindings recompute the enabled state, tint and text colour of every
     * input and the enabled state of the three spinners.
     */
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 rereads addressLine3 and writes it to cityInput.
     */
    private boolean onChangeViewModelAddressLine3(ObservableField<String> viewModelAddressLine3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 rereads addressLine1 and writes it to nameInput.
     */
    private boolean onChangeViewModelAddressLine1(ObservableField<String> viewModelAddressLine1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 rereads streetNumber and writes it to phoneInput.
     */
    private boolean onChangeViewModelStreetNumber(ObservableField<String> viewModelStreetNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 rereads birthDate and writes it to zipInput.
     */
    private boolean onChangeViewModelBirthDate(ObservableField<String> viewModelBirthDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 rereads the opt-in flag and sets termsCheckBox's checked state.
     */
    private boolean onChangeViewModelNewsletterOptIn(ObservableField<Boolean> viewModelNewsletterOptIn,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 rereads addressLine2 and writes it to addressInput.
     */
    private boolean onChangeViewModelAddressLine2(ObservableField<String> viewModelAddressLine2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 rereads the suspended flag, which picks both the status text in footerText and
     * the image in coverImage.
     */
    private boolean onChangeViewModelSuspended(ObservableField<Boolean> viewModelSuspended, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 rereads email and writes it to stateInput.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 rereads street and writes it to emailInput.
     */
    private boolean onChangeViewModelStreet(ObservableField<String> viewModelStreet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit for a later pass instead of being cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // The model is read once so the whole pass works on one instance even if setViewModel runs
        // meanwhile; when it is null every string stays null and every boolean stays false.
        AccountDetailsViewModel viewModel = this.viewModel;
        // These defaults are what the views receive for any value that is not read in this pass,
        // which happens only when its block is skipped, and then the matching view update is
        // skipped too.
        boolean viewModelEnabled = false;
        boolean viewModelNewsletterOptIn = false;
        String viewModelZipCodeGet = null;
        String viewModelFirstNameGet = null;
        String viewModelLastNameGet = null;
        String viewModelFullName = null;
        String viewModelPhoneNumberGet = null;
        String viewModelCityGet = null;
        String viewModelAddressLine1Get = null;
        String viewModelAddressLine2Get = null;
        String viewModelAddressLine3Get = null;
        String viewModelStreetGet = null;
        String viewModelStreetNumberGet = null;
        String viewModelBirthDateGet = null;
        String viewModelEmailGet = null;
        String viewModelStatusText = null;
        Drawable viewModelStatusDrawable = null;
        int nameInputTint = 0;
        int nameInputTextColor = 0;
        int emailInputTint = 0;
        int emailInputTextColor = 0;
        int phoneInputTint = 0;
        int phoneInputTextColor = 0;
        int addressInputTint = 0;
        int addressInputTextColor = 0;
        int cityInputTint = 0;
        int cityInputTextColor = 0;
        int zipInputTint = 0;
        int zipInputTextColor = 0;
        int birthInputTint = 0;
        int birthInputTextColor = 0;
        int passwordInputTint = 0;
        int passwordInputTextColor = 0;
        int lastNameInputTint = 0;
        int lastNameInputTextColor = 0;
        int confirmInputTint = 0;
        int confirmInputTextColor = 0;
        int dobInputTint = 0;
        int dobInputTextColor = 0;

        // 0x1ffff covers bits 0 to 16, meaning the 15 field bits plus the view-model and
        // invalidate bits; if none is set, no field is read and every later view block is skipped
        // as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each mask is one field bit plus 0x8000 and 0x10000; for example 0x18001 is 0x1 |
            // 0x8000 | 0x10000, so the zip code is reread on its own change, on a new model or
            // after invalidateAll.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelZipCode;
                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.zipCode;
                } else {
                    viewModelZipCode = null;
                }
                // Moves the listener for slot 0 to the field object now in use; with a null field
                // the slot is left unobserved. This call must run on each reread, or a replaced
                // model's field would not report changes.
                updateRegistration(0, viewModelZipCode);
                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.get()
                    viewModelZipCodeGet = viewModelZipCode.get();
                }
            }
            // Mask 0x18012 combines the first-name bit 0x10 and the last-name bit 0x2, because the
            // full name needs both values even when only one changed.
            if ((dirtyFlags & 0x18012L) != 0) {
                ObservableField<String> viewModelLastName;
                ObservableField<String> viewModelFirstName;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                } else {
                    viewModelLastName = null;
                    viewModelFirstName = null;
                }
                // Ids 1 and 4 match onFieldChange's lastName and firstName cases.
                updateRegistration(1, viewModelLastName);
                updateRegistration(4, viewModelFirstName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }

                // read viewModel.firstName.get() + " " + viewModel.lastName.get()
                String viewModelFirstNameGetWithSpace = viewModelFirstNameGet + " ";
                // Java string concatenation writes a null value as the text null, so with
                // firstName "Ana" and lastName null the result is "Ana null".
                viewModelFullName = viewModelFirstNameGetWithSpace + viewModelLastNameGet;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelPhoneNumber;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                } else {
                    viewModelPhoneNumber = null;
                }
                updateRegistration(2, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelCity;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                } else {
                    viewModelCity = null;
                }
                updateRegistration(3, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            // The editMode field is registered in slot 5, the slot onFieldChange calls
            // onChangeViewModelEnabled for.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Boolean> viewModelEnabledField;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabledField = viewModel.editMode;
                } else {
                    viewModelEnabledField = null;
                }
                // The whole style block below is driven by this single boolean, which safeUnbox
                // turns into false when the field or its value is null.
                updateRegistration(5, viewModelEnabledField);

                // read viewModel.enabled.get()
                viewModelEnabled = ViewDataBinding.safeUnbox(
                        viewModelEnabledField != null ? viewModelEnabledField.get() : null);
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModelEnabled) {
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
                    } else {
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

                // Each colour is resolved through the view's own context. Text colours are
                // text_primary_color in edit mode and brown_grey otherwise. Most tints are
                // disabled_color in edit mode and brown_grey otherwise, but confirmInput,
                // phoneInput and emailInput use brown_grey in edit mode and disabled_color
                // otherwise. For example, editMode true gives nameInput a disabled_color tint and
                // text_primary_color text.
                birthInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(birthInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(birthInput, R.color.brown_grey);
                passwordInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(passwordInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(passwordInput, R.color.brown_grey);
                phoneInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(phoneInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(phoneInput, R.color.brown_grey);
                confirmInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(confirmInput, R.color.brown_grey)
                        : ViewDataBinding.getColorFromResource(confirmInput, R.color.disabled_color);
                addressInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(addressInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(addressInput, R.color.brown_grey);
                dobInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(dobInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(dobInput, R.color.brown_grey);
                dobInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(dobInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(dobInput, R.color.brown_grey);
                nameInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(nameInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(nameInput, R.color.brown_grey);
                zipInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(zipInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(zipInput, R.color.brown_grey);
                zipInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(zipInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(zipInput, R.color.brown_grey);
                lastNameInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(lastNameInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(lastNameInput, R.color.brown_grey);
                lastNameInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(lastNameInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(lastNameInput, R.color.brown_grey);
                passwordInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(passwordInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(passwordInput, R.color.brown_grey);
                phoneInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(phoneInput, R.color.brown_grey)
                        : ViewDataBinding.getColorFromResource(phoneInput, R.color.disabled_color);
                nameInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(nameInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(nameInput, R.color.brown_grey);
                cityInputTint = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(cityInput, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(cityInput, R.color.brown_grey);
                emailInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(emailInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(emailInput, R.color.brown_grey);
                confirmInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(confirmInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(confirmInput, R.color.brown_grey);
                cityInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(cityInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(cityInput, R.color.brown_grey);
                birthInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(birthInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(birthInput, R.color.brown_grey);
                // The resource id is chosen before a single lookup, which gives the same pair as
                // the two-branch form used for the other inputs.
                emailInputTint = ViewDataBinding.getColorFromResource(emailInput,
                        viewModelEnabled ? R.color.brown_grey : R.color.disabled_color);
                addressInputTextColor = viewModelEnabled
                        ? ViewDataBinding.getColorFromResource(addressInput, R.color.text_primary_color)
                        : ViewDataBinding.getColorFromResource(addressInput, R.color.brown_grey);
            }
            // addressLine3 uses slot 6; its value ends up in cityInput.
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> viewModelAddressLine3;
                if (viewModel != null) {
                    // read viewModel.addressLine3
                    viewModelAddressLine3 = viewModel.addressLine3;
                } else {
                    viewModelAddressLine3 = null;
                }
                updateRegistration(6, viewModelAddressLine3);
                if (viewModelAddressLine3 != null) {
                    // read viewModel.addressLine3.get()
                    viewModelAddressLine3Get = viewModelAddressLine3.get();
                }
            }
            // addressLine1 uses slot 7; its value ends up in nameInput.
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelAddressLine1;
                if (viewModel != null) {
                    // read viewModel.addressLine1
                    viewModelAddressLine1 = viewModel.addressLine1;
                } else {
                    viewModelAddressLine1 = null;
                }
                updateRegistration(7, viewModelAddressLine1);
                if (viewModelAddressLine1 != null) {
                    // read viewModel.addressLine1.get()
                    viewModelAddressLine1Get = viewModelAddressLine1.get();
                }
            }
            // streetNumber uses slot 8; its value ends up in phoneInput.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelStreetNumber;
                if (viewModel != null) {
                    // read viewModel.streetNumber
                    viewModelStreetNumber = viewModel.streetNumber;
                } else {
                    viewModelStreetNumber = null;
                }
                updateRegistration(8, viewModelStreetNumber);
                if (viewModelStreetNumber != null) {
                    // read viewModel.streetNumber.get()
                    viewModelStreetNumberGet = viewModelStreetNumber.get();
                }
            }
            // birthDate uses slot 9; its value ends up in zipInput.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> viewModelBirthDate;
                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.birthDate;
                } else {
                    viewModelBirthDate = null;
                }
                updateRegistration(9, viewModelBirthDate);
                if (viewModelBirthDate != null) {
                    // read viewModel.birthDate.get()
                    viewModelBirthDateGet = viewModelBirthDate.get();
                }
            }
            // newsletterOptIn uses slot 10; a null field or value unboxes to false and leaves
            // termsCheckBox unchecked.
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> viewModelNewsletterOptInField;
                if (viewModel != null) {
                    // read viewModel.newsletterOptIn
                    viewModelNewsletterOptInField = viewModel.newsletterOptIn;
                } else {
                    viewModelNewsletterOptInField = null;
                }
                updateRegistration(10, viewModelNewsletterOptInField);

                // read viewModel.newsletterOptIn.get()
                viewModelNewsletterOptIn = ViewDataBinding.safeUnbox(
                        viewModelNewsletterOptInField != null ? viewModelNewsletterOptInField.get() : null);
            }
            // addressLine2 uses slot 11; its value ends up in addressInput.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> viewModelAddressLine2;
                if (viewModel != null) {
                    // read viewModel.addressLine2
                    viewModelAddressLine2 = viewModel.addressLine2;
                } else {
                    viewModelAddressLine2 = null;
                }
                updateRegistration(11, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    // read viewModel.addressLine2.get()
                    viewModelAddressLine2Get = viewModelAddressLine2.get();
                }
            }
            // suspended uses slot 12. True selects the suspended string and the
            // ic_suspended_account drawable; false or null selects the active string and
            // ic_active_account. The text is resolved from footerText's resources and the drawable
            // from coverImage's context.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> viewModelSuspended;
                if (viewModel != null) {
                    // read viewModel.suspended
                    viewModelSuspended = viewModel.suspended;
                } else {
                    viewModelSuspended = null;
                }
                updateRegistration(12, viewModelSuspended);

                // read viewModel.suspended.get()
                boolean viewModelSuspendedGet = ViewDataBinding.safeUnbox(
                        viewModelSuspended != null ? viewModelSuspended.get() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModelSuspendedGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModelSuspended ? R.string.suspended : R.string.active
                viewModelStatusText = footerText.getResources()
                        .getString(viewModelSuspendedGet ? R.string.suspended : R.string.active);
                // read viewModelSuspended ? R.drawable.ic_suspended_account : R.drawable.ic_active_account
                viewModelStatusDrawable = viewModelSuspendedGet
                        ? ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.ic_suspended_account)
                        : ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.ic_active_account);
            }
            // email uses slot 13; its value ends up in stateInput.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelEmail;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(13, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // street uses slot 14; its value ends up in emailInput.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelStreet;
                if (viewModel != null) {
                    // read viewModel.street
                    viewModelStreet = viewModel.street;
                } else {
                    viewModelStreet = null;
                }
                updateRegistration(14, viewModelStreet);
                if (viewModelStreet != null) {
                    // read viewModel.street.get()
                    viewModelStreetGet = viewModelStreet.get();
                }
            }
        }
        // The same mask as the editMode read, so the colours applied here are always the ones
        // computed in this pass.
        if ((dirtyFlags & 0x18020L) != 0) {
            // View.setBackgroundTintList exists only from API level 21, so older builds keep their
            // default tints but still get the enabled state and text colours below.
            if (getBuildSdkInt() >= 21) {
                this.nameInput.setBackgroundTintList(Converters.convertColorToColorStateList(nameInputTint));
                this.emailInput.setBackgroundTintList(Converters.convertColorToColorStateList(emailInputTint));
                this.phoneInput.setBackgroundTintList(Converters.convertColorToColorStateList(phoneInputTint));
                this.addressInput.setBackgroundTintList(Converters.convertColorToColorStateList(addressInputTint));
                this.cityInput.setBackgroundTintList(Converters.convertColorToColorStateList(cityInputTint));
                this.zipInput.setBackgroundTintList(Converters.convertColorToColorStateList(zipInputTint));
                this.birthInput.setBackgroundTintList(Converters.convertColorToColorStateList(birthInputTint));
                this.passwordInput.setBackgroundTintList(Converters.convertColorToColorStateList(passwordInputTint));
                this.lastNameInput.setBackgroundTintList(Converters.convertColorToColorStateList(lastNameInputTint));
                this.confirmInput.setBackgroundTintList(Converters.convertColorToColorStateList(confirmInputTint));
                this.dobInput.setBackgroundTintList(Converters.convertColorToColorStateList(dobInputTint));
            }
            // Each input gets its enabled flag before its text colour; the order between the two
            // has no effect on the result.
            this.nameInput.setEnabled(viewModelEnabled);
            this.nameInput.setTextColor(nameInputTextColor);
            this.emailInput.setEnabled(viewModelEnabled);
            this.emailInput.setTextColor(emailInputTextColor);
            // phoneInput gets its enabled state and text colour here, like the other inputs.
            this.phoneInput.setEnabled(viewModelEnabled);
            this.phoneInput.setTextColor(phoneInputTextColor);
            this.addressInput.setEnabled(viewModelEnabled);
            this.addressInput.setTextColor(addressInputTextColor);
            this.cityInput.setEnabled(viewModelEnabled);
            this.cityInput.setTextColor(cityInputTextColor);
            this.zipInput.setEnabled(viewModelEnabled);
            this.zipInput.setTextColor(zipInputTextColor);
            this.birthInput.setEnabled(viewModelEnabled);
            this.birthInput.setTextColor(birthInputTextColor);
            // The spinners are only enabled or disabled; they receive no tint or text colour from
            // this binding.
            this.countrySpinner.setEnabled(viewModelEnabled);
            this.passwordInput.setEnabled(viewModelEnabled);
            this.passwordInput.setTextColor(passwordInputTextColor);
            this.genderSpinner.setEnabled(viewModelEnabled);
            this.lastNameInput.setEnabled(viewModelEnabled);
            this.lastNameInput.setTextColor(lastNameInputTextColor);
            this.confirmInput.setEnabled(viewModelEnabled);
            this.confirmInput.setTextColor(confirmInputTextColor);
            this.languageSpinner.setEnabled(viewModelEnabled);
            this.dobInput.setEnabled(viewModelEnabled);
            this.dobInput.setTextColor(dobInputTextColor);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text has the
            // same content, so rebinding a value the user just typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.nameInput, viewModelAddressLine1Get);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // emailInput shows the street value because its mask includes street's bit 0x4000.
            TextViewBindingAdapter.setText(this.emailInput, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelStreetNumberGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressLine2Get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelAddressLine3Get);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The adapter changes the checked state only when it differs, so a rebind does not
            // re-trigger a check-change for the same value.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelNewsletterOptIn);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // zipInput shows the birth date here, driven by bit 0x200.
            TextViewBindingAdapter.setText(this.zipInput, viewModelBirthDateGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // birthInput shows the city here, driven by bit 0x8.
            TextViewBindingAdapter.setText(this.birthInput, viewModelCityGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // stateInput shows the email here, driven by bit 0x2000.
            TextViewBindingAdapter.setText(this.stateInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // passwordInput shows the first name here, driven by bit 0x10.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // confirmInput shows the phone number here, driven by bit 0x4.
            TextViewBindingAdapter.setText(this.confirmInput, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x18012L) != 0) {
            // Uses the same mask as the full-name block, so the subtitle is rewritten when either
            // name part changes.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFullName);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // dobInput shows the zip code here, driven by bit 0x1.
            TextViewBindingAdapter.setText(this.dobInput, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The image and the text both come from the same suspended value, so the status icon
            // and its label are always updated together in one pass.
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelStatusDrawable);
            TextViewBindingAdapter.setText(this.footerText, viewModelStatusText);
        }
    }
}
