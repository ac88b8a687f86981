/*
 * Connects SelectProfileDialogFragment's recyclerView field to the view with id
 * dialog_profile_selection_recyclerview, and clears it again on unbind. A second unbind throws
 * IllegalStateException.
 */
package tv.cybedex.tucano.feature.myprofiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SelectProfileDialogFragment_ViewBinding implements Unbinder {
  private SelectProfileDialogFragment target;

  public SelectProfileDialogFragment_ViewBinding(SelectProfileDialogFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_profile_selection_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProfileDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field is reset, so any later call hits the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
