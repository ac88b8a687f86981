/*
 * Abstract binding that holds a progress bar, an empty-state view and a toolbar as public final
 * fields. Subclasses fill them through the protected constructor, which also forwards the root
 * view and local field count to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressToolbarBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final View emptyView;

    public final Toolbar toolbar;

    protected FrameProgressToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, ProgressBar progressBar, View emptyView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }


}
