/*
 * Stores twelve drawer views that a subclass looks up, each in a public final field, after
 * ViewDataBinding has taken the component, root and observable-field count; nothing here reads or
 * changes them later.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the navigation drawer layout: the profile header, the menu list and the
 * brand logo at the bottom.
 */
public abstract class NavigationDrawerBinding extends ViewDataBinding {
    /**
     * The fields are listed alphabetically, which is also the order in which the constructor takes
     * them.
     */
    public final ImageView brandLogoBottom;
    public final ImageView drawerClose;
    public final TextView email;
    public final TextView fullname;
    public final TextView loginView;
    public final LinearLayout myAccountContainer;
    public final LinearLayout navigationHeader;
    public final FrameLayout profileContainer;
    public final ImageView profilePicture;
    public final RecyclerView recyclerView;
    public final ImageView userExpand;
    public final LinearLayout userInfoContainer;

    protected NavigationDrawerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView brandLogoBottom, ImageView drawerClose, TextView email, TextView fullname,
            TextView loginView, LinearLayout myAccountContainer, LinearLayout navigationHeader,
            FrameLayout profileContainer, ImageView profilePicture, RecyclerView recyclerView,
            ImageView userExpand, LinearLayout userInfoContainer) {
        // The twelve views are assigned by position, and several share a type, such as the four
        // ImageViews and the three LinearLayouts. Swapping two of them in a subclass still
        // compiles but wires the wrong view, and since nothing is null-checked, a missing view
        // leaves its field null.
        super(bindingComponent, root, localFieldCount);
        this.brandLogoBottom = brandLogoBottom;
        this.drawerClose = drawerClose;
        this.email = email;
        this.fullname = fullname;
        this.loginView = loginView;
        this.myAccountContainer = myAccountContainer;
        this.navigationHeader = navigationHeader;
        this.profileContainer = profileContainer;
        this.profilePicture = profilePicture;
        this.recyclerView = recyclerView;
        this.userExpand = userExpand;
        this.userInfoContainer = userInfoContainer;
    }
}
