/*
 * Abstract base that takes a FrameLayout from its subclasses along with the component, root and
 * local field count it passes to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
    }

}
