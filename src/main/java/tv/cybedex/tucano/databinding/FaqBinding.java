/*
 * Abstract binding that exposes a toolbar and two text views, content and title, as public final
 * fields. Subclasses pass the views in, along with the local field count for the ViewDataBinding
 * parent.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FaqBinding extends ViewDataBinding {
    public final AppCompatTextView content;
    public final AppCompatTextView title;
    public final Toolbar toolbar;

    protected FaqBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView content, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.content = content;
        this.title = title;
        this.toolbar = toolbar;
    }
}
