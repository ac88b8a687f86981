/*
 * Connects sixteen views of the parental code update dialog to fields of its fragment, then lets
 * them be released. The constructor looks up each view by id under the given root and assigns it
 * straight into the fragment's field: twelve EditText fields, four each for the current, new and
 * confirmation codes, three error text views and the validate button. unbind later nulls every one
 * of those fields. Construct once per inflated view and call unbind once; a second call throws.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class UpdateParentalControlDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set until unbind, and null afterward marks the
   * bindings as cleared.
   */
  private UpdateParentalControlDialogFragment target;

  /**
   * source must be the inflated dialog root containing every listed id. Each lookup fails with an
   * exception if its id is absent or the view is not of the requested class, so a missing view
   * stops binding partway, with the earlier fields already set.
   */
  public UpdateParentalControlDialogFragment_ViewBinding(
      UpdateParentalControlDialogFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message; it has no effect when the view
    // is found.
    target.currentParentalCode1EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_original_figure_1, "field 'currentParentalCode1EditText'", EditText.class);
    target.currentParentalCode2EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_original_figure_2, "field 'currentParentalCode2EditText'", EditText.class);
    target.currentParentalCode3EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_original_figure_3, "field 'currentParentalCode3EditText'", EditText.class);
    target.currentParentalCode4EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_original_figure_4, "field 'currentParentalCode4EditText'", EditText.class);
    target.newParentalCode1EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_new_figure_1, "field 'newParentalCode1EditText'", EditText.class);
    target.newParentalCode2EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_new_figure_2, "field 'newParentalCode2EditText'", EditText.class);
    target.newParentalCode3EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_new_figure_3, "field 'newParentalCode3EditText'", EditText.class);
    target.newParentalCode4EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_new_figure_4, "field 'newParentalCode4EditText'", EditText.class);
    target.confirmParentalCode1EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_confirm_figure_1, "field 'confirmParentalCode1EditText'", EditText.class);
    target.confirmParentalCode2EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_confirm_figure_2, "field 'confirmParentalCode2EditText'", EditText.class);
    target.confirmParentalCode3EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_confirm_figure_3, "field 'confirmParentalCode3EditText'", EditText.class);
    target.confirmParentalCode4EditText = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_confirm_figure_4, "field 'confirmParentalCode4EditText'", EditText.class);
    // The three message views are requested as AppCompatTextView, so the layout must use that
    // class or a subclass for these ids.
    target.newParentalCodeErrorTextView = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_new_error_message, "field 'newParentalCodeErrorTextView'", AppCompatTextView.class);
    target.newParentalConfirmCodeErrorTextView = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_confirm_error_message, "field 'newParentalConfirmCodeErrorTextView'", AppCompatTextView.class);
    target.previousParentalCodeErrorTextView = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_error_message, "field 'previousParentalCodeErrorTextView'", AppCompatTextView.class);
    target.validateButton = Utils.findRequiredViewAsType(source, R.id.dialog_update_parent_control_validate_button, "field 'validateButton'", Button.class);
  }

  @Override
  public void unbind() {
    UpdateParentalControlDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above fires on any
    // later call.
    this.target = null;

    // Nulling each field releases the views, so the fragment no longer holds the dialog's view
    // hierarchy after unbinding; fragment code that runs later must not touch these fields.
    target.currentParentalCode1EditText = null;
    target.currentParentalCode2EditText = null;
    target.currentParentalCode3EditText = null;
    target.currentParentalCode4EditText = null;
    target.newParentalCode1EditText = null;
    target.newParentalCode2EditText = null;
    target.newParentalCode3EditText = null;
    target.newParentalCode4EditText = null;
    target.confirmParentalCode1EditText = null;
    target.confirmParentalCode2EditText = null;
    target.confirmParentalCode3EditText = null;
    target.confirmParentalCode4EditText = null;
    target.newParentalCodeErrorTextView = null;
    target.newParentalConfirmCodeErrorTextView = null;
    target.previousParentalCodeErrorTextView = null;
    target.validateButton = null;
  }
}
