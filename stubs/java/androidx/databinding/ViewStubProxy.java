/* A stand-in for androidx.databinding.ViewStubProxy of the androidx data-binding runtime, written for this project. */
package androidx.databinding;

import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding: once the stub is inflated, binds the inflated layout (when it
 * is data-bound) and rebinds the containing binding.
 */
public class ViewStubProxy {
    private final ViewStub viewStub;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            binding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
            containingBinding.invalidateAll();
            containingBinding.executePendingBindings();
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    /** The binding of the inflated layout; null before inflation or for a layout without one. */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Unlike the library, which forgets the stub once it is inflated, this keeps returning it
     * after inflation.
     */
    public ViewStub getViewStub() {
        return viewStub;
    }
}
