/*
 * Abstract binding for a form with a logo, an email input field inside its TextInputLayout, and a
 * submit button. Subclasses pass the inflated views to the constructor, which keeps them as public
 * final fields. Subclasses must also implement setViewModel, which takes a
 * ForgotPasswordPresenter.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.cybedex.tucano.feature.forgotPassword.presentation.ForgotPasswordPresenter;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextInputEditText emailField;

    public final TextInputLayout emailLayout;

    public final ImageView logoImage;

    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, TextInputEditText emailField, TextInputLayout emailLayout, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.logoImage = logoImage;
    }

    public abstract void setViewModel(ForgotPasswordPresenter viewModel);


}
