/*
 * Binds the dialog's four digit fields and its error text to their layout views by id and clears
 * them again on unbind. findRequiredViewAsType throws when a view is missing or has the wrong
 * type, so the layout must contain all five ids.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class NoSubscriptionDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which makes it the flag for whether
   * bindings are still live.
   */
  private NoSubscriptionDialogFragment target;

  public NoSubscriptionDialogFragment_ViewBinding(NoSubscriptionDialogFragment target,
      View source) {
    this.target = target;

    target.figure1EditText = Utils.findRequiredViewAsType(source, R.id.dialog_parent_control_figure_1, "field 'figure1EditText'", EditText.class);
    target.figure2EditText = Utils.findRequiredViewAsType(source, R.id.dialog_parent_control_figure_2, "field 'figure2EditText'", EditText.class);
    target.figure3EditText = Utils.findRequiredViewAsType(source, R.id.dialog_parent_control_figure_3, "field 'figure3EditText'", EditText.class);
    target.figure4EditText = Utils.findRequiredViewAsType(source, R.id.dialog_parent_control_figure_4, "field 'figure4EditText'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.dialog_parent_control_error_message, "field 'errorTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NoSubscriptionDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means later code in the fragment must null-check them, as onDismiss
    // does.
    target.figure1EditText = null;
    target.figure2EditText = null;
    target.figure3EditText = null;
    target.figure4EditText = null;
    target.errorTextView = null;
  }
}
