/*
 * Declares the views of a login form as final public fields and keeps the LoginViewModel that
 * LoginBindingImpl reads when it refreshes the form. The subclass finds each view and passes them
 * all by position through the protected constructor. After that the fields never change, and only
 * setViewModel swaps the model and triggers a rebind.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView headerText;

	@NonNull
	public final LinearLayout contentContainer;

	@NonNull
	public final LinearLayout formContainer;

	@NonNull
	public final TextView forgotPasswordText;

	@NonNull
	public final View divider;

	@NonNull
	public final AppCompatButton loginButton;

	@NonNull
	public final TextInputEditText loginInput;

	@NonNull
	public final TextInputLayout loginLayout;

	@NonNull
	public final TextInputEditText passwordInput;

	@NonNull
	public final TextInputLayout passwordLayout;

	@NonNull
	public final LinearLayout languageContainer;

	@NonNull
	public final View separator;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView createAccountText;

	@NonNull
	public final AppCompatTextView discoverText;

	/**
	 * Stored by the subclass's setViewModel and read once per executeBindings pass. Null is
	 * allowed; the subclass then binds with default values.
	 */
	protected LoginViewModel mViewModel;

	/**
	 * Arguments are matched by position only. Swapping two of the same type, such as the two
	 * TextInputEditText or TextInputLayout parameters, still compiles but binds the wrong views.
	 * _localFieldCount sizes the registry of observed fields that the subclass registers.
	 */
	protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatTextView headerText, LinearLayout contentContainer,
			LinearLayout formContainer, AppCompatTextView ssoOrText, TextView forgotPasswordText,
			View divider, AppCompatButton loginButton, TextInputEditText loginInput,
			TextInputLayout loginLayout, TextInputEditText passwordInput,
			TextInputLayout passwordLayout, LinearLayout languageContainer, View progressBlock,
			Toolbar toolbar, TextView createAccountText, AppCompatTextView discoverText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerText = headerText;
		this.contentContainer = contentContainer;
		this.formContainer = formContainer;
		this.forgotPasswordText = forgotPasswordText;
		this.divider = divider;
		this.loginButton = loginButton;
		this.loginInput = loginInput;
		this.loginLayout = loginLayout;
		this.passwordInput = passwordInput;
		this.passwordLayout = passwordLayout;
		this.languageContainer = languageContainer;
		this.separator = progressBlock;
		this.toolbar = toolbar;
		this.createAccountText = createAccountText;
		this.discoverText = discoverText;
	}

	public abstract void setViewModel(LoginViewModel viewModel);
}
