/*
 * Binds a linear root layout that holds a toolbar and a recycler list and carries no data
 * expressions. mapBindings places the views in slots, and the constructor passes them to
 * LiveBinding and stamps this binding on the root. The dirty-flag methods only track whether a
 * rebind is pending; executeBindings clears that flag and updates no view.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class LiveBindingImpl extends LiveBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The toolbar and list take slots 1 and 2. Slot 0 is the root, found through its layout
		// tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fragment_live_toolbar, 1);
		sViewsWithIds.put(R.id.live_list, 2);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	// status bit flag fields
	private long dirtyFlags = -1;
	public LiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots, matching the root and the two ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0,
				(Toolbar) bindings[1], (RecyclerView) bindings[2]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		// The tag was needed only to locate the root during mapping, so it is cleared once the
		// view is stored.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit marks a pending rebind. invalidateAll is the only method that sets it,
			// and executeBindings resets it to zero.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
