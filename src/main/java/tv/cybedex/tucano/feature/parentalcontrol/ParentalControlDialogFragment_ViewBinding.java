/*
 * Connects the parental PIN dialog's four digit fields and its error label to views found in the
 * inflated layout, and disconnects them on unbind. Every lookup is required, so a layout without
 * one of these ids, or with a view of another type there, fails during binding rather than later
 * in onClick or showError. unbind clears the target before the fields, so a second call throws
 * instead of touching a released fragment.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ParentalControlDialogFragment_ViewBinding implements Unbinder {

    private ParentalControlDialogFragment target;

    public ParentalControlDialogFragment_ViewBinding(ParentalControlDialogFragment target, View view) {
        this.target = target;

        // Field numbers follow the layout ids, and onClick joins the digits in this same order,
        // figure 1 first.
        target.figure1EditText = Utils.findRequiredViewAsType(view, R.id.dialog_parent_control_figure_1, "field 'figure1EditText'", EditText.class);
        target.figure2EditText = Utils.findRequiredViewAsType(view, R.id.dialog_parent_control_figure_2, "field 'figure2EditText'", EditText.class);
        target.figure3EditText = Utils.findRequiredViewAsType(view, R.id.dialog_parent_control_figure_3, "field 'figure3EditText'", EditText.class);
        target.figure4EditText = Utils.findRequiredViewAsType(view, R.id.dialog_parent_control_figure_4, "field 'figure4EditText'", EditText.class);
        target.errorTextView = Utils.findRequiredViewAsType(view, R.id.dialog_parent_control_error_message, "field 'errorTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ParentalControlDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.figure1EditText = null;
        target.figure2EditText = null;
        target.figure3EditText = null;
        target.figure4EditText = null;
        target.errorTextView = null;
    }

}
