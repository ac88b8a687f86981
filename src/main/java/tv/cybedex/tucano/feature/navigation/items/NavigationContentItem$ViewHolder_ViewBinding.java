/*
 * Fills the content view holder's label and icon fields from the row view, and clears them on
 * unbind. The constructor must run before the holder binds data, because bindView dereferences
 * both fields. unbind nulls the target first, so calling it twice throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.navigation.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class NavigationContentItem$ViewHolder_ViewBinding implements Unbinder {

    private NavigationContentItem.ViewHolder target;

    public NavigationContentItem$ViewHolder_ViewBinding(NavigationContentItem.ViewHolder target, View view) {
        this.target = target;

        target.contentText = Utils.findRequiredViewAsType(view, R.id.textview_navigation_item_content, "field 'contentText'", TextView.class);
        // A layout without this id, or with a view of another type there, fails here at binding
        // time rather than later in bindView.
        target.ivNavigationIcon = Utils.findRequiredViewAsType(view, R.id.iv_navigation_item_icon, "field 'ivNavigationIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        NavigationContentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.ivNavigationIcon = null;
    }

}
