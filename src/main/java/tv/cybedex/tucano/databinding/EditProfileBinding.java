/*
 * Abstract holder for the profile editing layout. It keeps nine of the layout's views in public
 * final fields, so callers reach them without lookups, and a subclass finds the views and passes
 * them to the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final AppCompatButton saveButton;
    public final SwitchCompat kidProfileSwitch;
    public final Spinner languageSpinner;
    public final RelativeLayout moralityContainer;
    public final SwitchCompat parentalControlSwitch;
    public final AppCompatSpinner levelSpinner;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;

    /**
     * Arguments are positional, so a subclass that passes two views of the same type in swapped
     * order, such as the two SwitchCompat switches, compiles but fills the wrong fields.
     */
    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarImage, AppCompatButton saveButton, LinearLayout container,
            SwitchCompat kidProfileSwitch, Spinner languageSpinner, RelativeLayout moralityContainer,
            SwitchCompat parentalControlSwitch, AppCompatSpinner levelSpinner, TextInputEditText usernameInput,
            TextInputLayout usernameLayout) {
        // Calls the base constructor first, as Java requires, and forwards localFieldCount
        // unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.saveButton = saveButton;
        this.kidProfileSwitch = kidProfileSwitch;
        this.languageSpinner = languageSpinner;
        this.moralityContainer = moralityContainer;
        this.parentalControlSwitch = parentalControlSwitch;
        this.levelSpinner = levelSpinner;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }
}
