/*
 * Stores the content frame, progress bar and toolbar a subclass looks up, after passing the
 * component, root and observable-field count to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with a content frame under a toolbar and a progress bar (search).
 */
public abstract class LoadingToolbarBinding extends ViewDataBinding {
    public final FrameLayout content;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Views arrive in alphabetical order of field name, content first and toolbar last, and are
     * stored without null checks.
     */
    protected LoadingToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content,
            ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
