/*
 * Abstract holder for an account details layout. The protected constructor receives every view
 * positionally and stores it in public final fields, and a second set of eighteen fields points at
 * the same view objects under other names. Because both sets share instances, a listener, adapter
 * or text set through one name shows up through the other. The view model type is
 * AccountDetailsViewModel, which arrives through the abstract setViewModel.
 */
package tv.cybedex.tucano.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModel;

/**
 * Abstract holder for the account screen layout. Subclasses supply every view through the
 * constructor, and viewModel holds whatever setViewModel receives.
 */
public abstract class MyAccountBinding extends ViewDataBinding {
    /**
     * Primary names for the views, each assigned once from the constructor argument of the same
     * name.
     */
    public final TextInputEditText nameInput;
    public final AppCompatEditText emailInput;
    public final TextView titleText;
    public final AppCompatEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final AppCompatCheckBox termsCheckBox;
    public final TextInputEditText zipInput;
    public final TextInputEditText birthInput;
    public final TextInputLayout birthLayout;
    public final TextView errorText;
    public final Spinner countrySpinner;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ImageView avatarImage;
    public final Spinner genderSpinner;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton logoutButton;
    public final AppCompatEditText confirmInput;
    public final TextView subtitleText;
    public final Spinner languageSpinner;
    public final Toolbar toolbar;
    public final TextInputEditText dobInput;
    public final TextInputLayout dobLayout;
    public final ImageView coverImage;
    public final AppCompatTextView footerText;
    /**
     * The same views under the names that MyAccountFragmentBinding, the default layout's binding,
     * gives them after their ids.
     */
    public final TextInputEditText addressLine1EditText;
    public final AppCompatEditText addressLine1ComplementEditText;
    public final AppCompatEditText addressLine1DetailEditText;
    public final TextInputEditText addressLine2EditText;
    public final TextInputEditText addressLine3EditText;
    public final AppCompatCheckBox consentCheckBox;
    public final TextInputEditText birthdateEditText;
    public final TextInputEditText cityEditText;
    public final TextInputEditText emailEditText;
    public final TextInputEditText firstnameEditText;
    /**
     * Same Spinner object as genderSpinner, so setting an adapter or selection through either name
     * affects both.
     */
    public final Spinner addressSpinner;
    public final TextInputEditText lastnameEditText;
    public final AppCompatEditText stateEditText;
    public final TextView fullNameTextView;
    public final Spinner titleSpinner;
    public final TextInputEditText zipcodeEditText;
    public final ImageView statusImageView;
    public final AppCompatTextView statusTextView;
    /**
     * Never assigned in this class; it stays null unless a subclass sets it.
     */
    protected AccountDetailsViewModel viewModel;

    /**
     * Parameter order is the contract with every subclass. Many neighbouring parameters share a
     * type, such as the TextInputEditText and TextInputLayout pairs, so passing two of them
     * swapped compiles but binds the wrong views.
     */
    protected MyAccountBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText nameInput, AppCompatEditText emailInput, TextView titleText,
            AppCompatEditText phoneInput, TextInputEditText addressInput, TextInputLayout addressLayout,
            TextInputEditText cityInput, TextInputLayout cityLayout, AppCompatCheckBox termsCheckBox,
            TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText birthInput,
            TextInputLayout birthLayout, TextView errorText, Spinner countrySpinner,
            TextInputEditText stateInput, TextInputLayout stateLayout, TextInputEditText passwordInput,
            TextInputLayout passwordLayout, LinearLayout contentLayout, ImageView avatarImage, Spinner genderSpinner,
            TextInputEditText lastNameInput, TextInputLayout lastNameLayout, View divider, AppCompatButton saveButton,
            AppCompatButton cancelButton, TextInputLayout emailLayout, AppCompatButton logoutButton,
            AppCompatEditText confirmInput, TextView subtitleText, Spinner languageSpinner, Toolbar toolbar,
            TextInputEditText dobInput, TextInputLayout dobLayout, LinearLayout footerLayout, ImageView coverImage,
            AppCompatTextView footerText) {
        // localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its per-field
        // listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.termsCheckBox = termsCheckBox;
        this.zipInput = zipInput;
        this.birthInput = birthInput;
        this.birthLayout = birthLayout;
        this.errorText = errorText;
        this.countrySpinner = countrySpinner;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.avatarImage = avatarImage;
        this.genderSpinner = genderSpinner;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.divider = divider;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.logoutButton = logoutButton;
        this.confirmInput = confirmInput;
        this.subtitleText = subtitleText;
        this.languageSpinner = languageSpinner;
        this.toolbar = toolbar;
        this.dobInput = dobInput;
        this.dobLayout = dobLayout;
        this.coverImage = coverImage;
        this.footerText = footerText;
        // Alias assignments: each second-name field takes one of the arguments already stored
        // above. For example, addressLine1EditText and nameInput refer to one TextInputEditText,
        // and statusTextView and footerText to one AppCompatTextView. Every alias has exactly the
        // type of its argument, which keeps each assignment compiling, so changing an argument's
        // type means checking its alias too.
        this.addressLine1EditText = nameInput;
        this.addressLine1ComplementEditText = emailInput;
        this.addressLine1DetailEditText = phoneInput;
        this.addressLine2EditText = addressInput;
        this.addressLine3EditText = cityInput;
        this.consentCheckBox = termsCheckBox;
        this.birthdateEditText = zipInput;
        this.cityEditText = birthInput;
        this.emailEditText = stateInput;
        this.firstnameEditText = passwordInput;
        this.addressSpinner = genderSpinner;
        this.lastnameEditText = lastNameInput;
        this.stateEditText = confirmInput;
        this.fullNameTextView = subtitleText;
        this.titleSpinner = languageSpinner;
        this.zipcodeEditText = dobInput;
        this.statusImageView = coverImage;
        this.statusTextView = footerText;
    }

    /**
     * Abstract, so each subclass decides how the view model reaches the views; this class fixes
     * only the parameter type.
     */
    public abstract void setViewModel(AccountDetailsViewModel viewModel);
}
