/*
 * Abstract holder that exposes a layout's progress bar and toolbar through public final fields,
 * which a subclass fills once through the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    protected ProgressToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
