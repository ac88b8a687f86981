/*
 * Binds a layout that holds an empty-state view, a toolbar and a recycler list, and has no data
 * expressions. The constructor finds the views through mapBindings, hands them to
 * ToolbarRecyclerBinding2 and stamps this binding on the root. The dirty-flag methods only record
 * whether a rebind is pending, and executeBindings clears that flag without touching any view.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ContinueWatchingBindingImpl extends ToolbarRecyclerBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Views found by id take slots 1 to 3. Slot 0 is the root, which mapBindings finds through
		// its layout tag instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.no_continue_watching_view, 1);
		sViewsWithIds.put(R.id.fragment_vod_continue_watching_toolbar, 2);
		sViewsWithIds.put(R.id.voa_continue_watching_list, 3);
	}
	// views
	@NonNull
	private final RelativeLayout rootLayout;
	// status bit flag fields
	private long dirtyFlags = -1;
	public ContinueWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root plus the three ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ContinueWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		// Zero observable fields, since no expression watches any data.
		super(bindingComponent, root, 0,
				(Toolbar) bindings[2], (View) bindings[1], (RecyclerView) bindings[3]
				);
		this.rootLayout = (RelativeLayout) bindings[0];
		// The tag only served to place the root in bindings while mapping, so it is cleared once
		// the view is held in a field.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// One bit is enough, because invalidateAll is the only method that marks this binding
			// dirty.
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
