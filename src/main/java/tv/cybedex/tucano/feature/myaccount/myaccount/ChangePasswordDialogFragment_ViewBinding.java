/*
 * Binds the dialog's views into the fragment's package-private fields and clears them again. The
 * constructor looks up each required view by id in the source hierarchy, checks its type and
 * assigns it to the target. unbind nulls the target reference and every field, so a second unbind
 * throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ChangePasswordDialogFragment_ViewBinding implements Unbinder {
  private ChangePasswordDialogFragment target;

  public ChangePasswordDialogFragment_ViewBinding(ChangePasswordDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name appears in that failure message.
    target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.current_password_edittext, "field 'currentPasswordEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edittext, "field 'newPasswordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_edittext, "field 'confirmPasswordEditText'", EditText.class);
    target.passwordContainer = Utils.findRequiredViewAsType(source, R.id.current_password_edittext_container, "field 'passwordContainer'", TextInputLayout.class);
    target.newPasswordContainer = Utils.findRequiredViewAsType(source, R.id.new_password_edittext_container, "field 'newPasswordContainer'", TextInputLayout.class);
    target.confirmNewPasswordContainer = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_edittext_container, "field 'confirmNewPasswordContainer'", TextInputLayout.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.fragment_change_password_save_button, "field 'changePasswordButton'", Button.class);
    // resetTextView is typed as plain View, so only its presence is checked, not its class.
    target.resetTextView = Utils.findRequiredView(source, R.id.fragment_change_password_reset_password_textview, "field 'resetTextView'");
  }

  @Override
  public void unbind() {
    ChangePasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.currentPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;
    target.passwordContainer = null;
    target.newPasswordContainer = null;
    target.confirmNewPasswordContainer = null;
    target.changePasswordButton = null;
    target.resetTextView = null;
  }
}
