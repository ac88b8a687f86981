/*
 * Abstract view-binding base for a player drawer layout. A subclass maps the layout and passes its
 * views into the protected constructor, which stores them in public final fields so callers reach
 * each view without looking it up.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.common.view.FullScreenDrawer;

public abstract class PlayerDrawerBinding extends ViewDataBinding {

    public final RelativeLayout mainContainer;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final ImageView coverImage;
    public final ImageView thumbnailImage;
    public final FullScreenDrawer drawer;

    public final RelativeLayout rootContainer;

    /**
     * Passes the binding component, root view and observed-field count on to ViewDataBinding. The
     * view arguments come in a different order from the field declarations, so match them by name
     * when editing this list.
     */
    protected PlayerDrawerBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout mainContainer, FrameLayout frameContainer, FullScreenDrawer drawer, ImageView coverImage, ImageView thumbnailImage, FrameLayout action, ProgressBar progressBar, RelativeLayout rootContainer) {
        super(bindingComponent, view, localFieldCount);
        this.mainContainer = mainContainer;
        this.drawer = drawer;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
    }
}
