/*
 * Abstract binding that holds a LinearLayout content container, a progress bar and a toolbar as
 * public final fields. Subclasses supply the inflated views through the protected constructor,
 * which passes the root and local field count to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearProgressToolbarBinding extends ViewDataBinding {

    public final LinearLayout content;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    protected LinearProgressToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout content, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.content = content;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }


}
