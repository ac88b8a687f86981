/* A stand-in for androidx.databinding.ViewDataBinding of the androidx data-binding runtime, written for this project. */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings. It finds the views of a layout by their tags and ids, watches
 * the observables that the bindings register, and runs executeBindings when something changed.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the keyed tag that holds a root's binding. The runtime's own id resource is not built
     * here; keys of package 0x02 clash with neither the framework's (0x01) nor the app's (0x7f).
     */
    private static final int BINDING_TAG = 0x02000001;

    private final View root;
    private final Registration[] registrations;
    private boolean pendingRebind;
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * The binding component is dropped; the library keeps it and passes it on to the bindings of
     * nested and stub-inflated layouts.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by its BR id; false when this layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        // Abstract in the library; this stub gives false for every id unless a generated subclass
        // overrides it.
        return false;
    }

    /** Called when the observable registered in a local field slot changed; true to rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now if anything is dirty. */
    public void executePendingBindings() {
        // The library also defers to a containing binding and, if called while bindings already
        // run, requests another rebind instead; this stub does neither.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Posts executePendingBindings to the root view, unless a rebind is already pending. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posted to the root view; the library waits for the next Choreographer frame where
        // available and skips the request while a lifecycle owner is not started.
        root.post(rebind);
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    /**
     * Watches the observable in the given slot, dropping the one watched there before; a change
     * calls onFieldChange and rebinds if it returns true. Returns whether the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    /**
     * Records the LiveData of the given slot. A LiveData is observed only through a lifecycle
     * owner, and this app gives its bindings none, so its changes trigger no rebind.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    private boolean register(int localFieldId, Object target) {
        Registration old = registrations[localFieldId];
        if (old == null ? target == null : old.target == target) {
            return false;
        }
        if (old != null && old.target instanceof Observable) {
            ((Observable) old.target).removeOnPropertyChangedCallback(old);
        }
        Registration registration = target == null ? null : new Registration(this, localFieldId, target);
        registrations[localFieldId] = registration;
        if (target instanceof Observable) {
            ((Observable) target).addOnPropertyChangedCallback(registration);
        }
        return true;
    }

    /**
     * Finds the views of a layout: the root by its "layout/name_N" tag, the others by their
     * "binding_N" tags, and untagged ones by their ids in viewsWithIds (id to index). Views of
     * another binding are skipped. No layout of this app includes a bound layout, so includes
     * is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Context.getColor needs API 23 and Context.getDrawable API 21; unlike the library, neither
     * helper here falls back to Resources on older releases.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Describes the bound layouts included in a layout; this app's layouts include none. */
    protected static class IncludedLayouts {
    }

    /** A slot's watch on an observable; it holds the binding weakly so a longer-lived model does not keep it. */
    private static final class Registration extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (owner.onFieldChange(localFieldId, sender, propertyId)) {
                owner.requestRebind();
            }
        }
    }
}
