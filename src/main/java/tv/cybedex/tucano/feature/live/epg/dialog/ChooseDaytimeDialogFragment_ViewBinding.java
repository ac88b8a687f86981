/*
 * Binds the fragment's four radio button fields to views found by id in the source view, and
 * clears them again in unbind. The constructor keeps the target so that unbind can null its fields
 * later. unbind works once only: a second call finds target null and throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ChooseDaytimeDialogFragment_ViewBinding implements Unbinder {
  private ChooseDaytimeDialogFragment target;

  public ChooseDaytimeDialogFragment_ViewBinding(ChooseDaytimeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // RadioButton. The quoted field name appears in that error.
    target.radioButtonNow = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_choose_daytime_now, "field 'radioButtonNow'", RadioButton.class);
    target.radioButtonMorning = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_choose_daytime_morning, "field 'radioButtonMorning'", RadioButton.class);
    target.radioButtonNoon = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_choose_daytime_noon, "field 'radioButtonNoon'", RadioButton.class);
    target.radioButtonEvening = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_choose_daytime_evening, "field 'radioButtonEvening'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ChooseDaytimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once instead of touching
    // the fragment again.
    this.target = null;

    target.radioButtonNow = null;
    target.radioButtonMorning = null;
    target.radioButtonNoon = null;
    target.radioButtonEvening = null;
  }
}
