/*
 * Binds a coordinator layout whose content layout holds a pager, a toolbar and a background image.
 * The constructor maps the views into five slots, gives three to LiveDetailsBinding, keeps the
 * root and content layout for itself and requests a first rebind. executeBindings only clears the
 * dirty flag, so no view property here is driven by data.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.view.ToggleViewPager;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModel;

public class LiveDetailsBindingImpl extends LiveDetailsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Id-found views take slots 2 to 4. Slots 0 and 1 are the root and the content layout,
		// both found through their tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tb_liveDetails, 2);
		sViewsWithIds.put(R.id.live_details_pages, 3);
		sViewsWithIds.put(R.id.iv_blur_bg, 4);
	}
	// views
	@NonNull
	private final CoordinatorLayout rootLayout;
			@NonNull
			private final RelativeLayout contentLayout;
	// status bit flag fields
	private long dirtyFlags = -1;
	public LiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: two tagged layouts plus the three ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private LiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[4], (ToggleViewPager) bindings[3], (Toolbar) bindings[2]
				);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (RelativeLayout)bindings[1];
		// Clearing both tags leaves no binding markers on the views once they are held in fields.
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 marks a full refresh. hasPendingBindings reports any nonzero value as
			// pending until executeBindings clears it.
			dirtyFlags = 0x2L;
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
		return false;
	}

	@Override
	public void setViewModel(@Nullable LiveDetailsViewModel viewModel) {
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
