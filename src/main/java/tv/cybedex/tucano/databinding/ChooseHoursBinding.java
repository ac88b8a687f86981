/*
 * Holds the floating action button of the choose-hours layout as a public final field, which
 * subclasses set once through the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ChooseHoursBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    protected ChooseHoursBinding(Object bindingComponent, View view, int localFieldCount, FloatingActionButton fab) {
        super(bindingComponent, view, localFieldCount);
        this.fab = fab;
    }
}
