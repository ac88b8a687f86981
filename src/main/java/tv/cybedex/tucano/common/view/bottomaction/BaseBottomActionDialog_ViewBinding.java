/*
 * Binds the dialog's actionsList field to the RecyclerView found by id in the source view, and
 * clears the field again on unbind.
 */
package tv.cybedex.tucano.common.view.bottomaction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class BaseBottomActionDialog_ViewBinding implements Unbinder
{
    private BaseBottomActionDialog target;

    public BaseBottomActionDialog_ViewBinding (BaseBottomActionDialog target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the view is missing or has another
        // type.
        target.actionsList = Utils.findRequiredViewAsType(source, R.id.rv_bottom_actions, "field 'actionsList'", RecyclerView.class);
    }

    @Override
    public void unbind ()
    {
        BaseBottomActionDialog target = this.target;
        if (target == null)
        {
            // A second unbind ends up here, because the first one sets the target reference to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionsList = null;
    }
}
