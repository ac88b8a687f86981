/*
 * Abstract binding that holds a toolbar and a FrameLayout as public final fields, set once through
 * the protected constructor. CatchupHomeBinding is one subclass and passes the views from its
 * mapBindings array.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final FrameLayout frameLayout;

    protected ToolbarFrameBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount)
        ;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
    }


}
