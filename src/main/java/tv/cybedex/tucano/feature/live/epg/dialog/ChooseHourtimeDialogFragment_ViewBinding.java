/*
 * Binds the fragment's recyclerview field to the view found by id in the source view, and nulls it
 * in unbind. unbind throws IllegalStateException if it is called a second time.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ChooseHourtimeDialogFragment_ViewBinding implements Unbinder {
  private ChooseHourtimeDialogFragment target;

  public ChooseHourtimeDialogFragment_ViewBinding(ChooseHourtimeDialogFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_choose_hourtime_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseHourtimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
