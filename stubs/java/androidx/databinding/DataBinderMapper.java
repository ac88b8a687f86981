/* A stand-in for androidx.databinding.DataBinderMapper of the androidx data-binding runtime, written for this project. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Builds the binding for an inflated layout, or returns null for a layout it does not map. */
public abstract class DataBinderMapper {
    /**
     * Unlike the library's class, this stub declares no getLayoutId or convertBrIdToString, so a
     * mapper only has to build bindings.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For a layout whose root is a merge, inflated as several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the libraries this one's layouts come with. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
