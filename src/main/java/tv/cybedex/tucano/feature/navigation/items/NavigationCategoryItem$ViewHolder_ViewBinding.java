/*
 * Connects the category view holder's text field to the row view and later disconnects it. The
 * constructor looks up the required text view and stores it on the holder. unbind drops the holder
 * reference before nulling the field, so a second unbind throws instead of touching a released
 * holder.
 */
package tv.cybedex.tucano.feature.navigation.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class NavigationCategoryItem$ViewHolder_ViewBinding implements Unbinder {

    private NavigationCategoryItem$ViewHolder target;

    public NavigationCategoryItem$ViewHolder_ViewBinding(NavigationCategoryItem$ViewHolder target, View view) {
        this.target = target;

        target.categoryText = Utils.findRequiredViewAsType(view, R.id.textview_navigation_item_category, "field 'categoryText'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationCategoryItem$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryText = null;
    }

}
