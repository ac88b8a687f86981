/*
 * Connects the close button of a YouTube player layout to a
 * YoutubePlayerActivity.BackButtonHandler. setPlayerCallbacks stores the handler, sets a dirty bit
 * and requests a rebind. executeBindings then wraps the handler in a reused PlayerClickListener
 * and installs it, or removes the button's listener when the handler is null. The listener
 * forwards each click to the handler's onBackClicked.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;

public class VodPlayerBindingImpl extends VodPlayerBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 2 to 4 come from ids. Slots 0 and 1, the root container and the close button, are
		// found through their tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.youtube_player_view, 2);
		sViewsWithIds.put(R.id.title_container, 3);
		sViewsWithIds.put(R.id.title, 4);
	}
	// listeners
	@Nullable
	private VodPlayerBindingImpl.PlayerClickListener callbackBacktaplayerCallbacks;
	// status bit flag fields
	private long dirtyFlags = -1;
	public VodPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private VodPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[4], (RelativeLayout) bindings[3], (YouTubePlayerView) bindings[2]
				);
		this.closeButton.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 marks a full refresh and 0x1 a new handler. executeBindings checks their union,
			// 0x3, so either one reinstalls the listener.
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
		boolean variableSet = true;
		switch(variableId) {
			// same id as the one notified in setPlayerCallbacks
			case 1 :
				// Variable id 1 is the handler; any other id returns false.
				setPlayerCallbacks((YoutubePlayerActivity.BackButtonHandler) variable);
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	public void setPlayerCallbacks(@Nullable YoutubePlayerActivity.BackButtonHandler playerCallbacks) {
		this.mPlayerCallbacks = playerCallbacks;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		YoutubePlayerActivity.BackButtonHandler playerCallbacks = mPlayerCallbacks;
		VodPlayerBindingImpl.PlayerClickListener playerCallbacksBackTapAndroidViewViewOnClickListener = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (playerCallbacks != null) {
					if (callbackBacktaplayerCallbacks == null) {
						callbackBacktaplayerCallbacks = new VodPlayerBindingImpl.PlayerClickListener();
					}
					// For a non-null handler this returns the same listener, now pointing at the
					// new handler.
					playerCallbacksBackTapAndroidViewViewOnClickListener = callbackBacktaplayerCallbacks.setValue(playerCallbacks);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// A null handler leaves the local listener null, so this call removes any listener set
			// by an earlier pass.
			this.closeButton.setOnClickListener(playerCallbacksBackTapAndroidViewViewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class PlayerClickListener implements View.OnClickListener{
		private YoutubePlayerActivity.BackButtonHandler value;
		/**
		 * Returns null for a null handler, so the result can go straight to setOnClickListener and
		 * clear the listener.
		 */
		public VodPlayerBindingImpl.PlayerClickListener setValue(YoutubePlayerActivity.BackButtonHandler value) {
			this.value = value;
			return value == null ? null : this;}
		@Override
		public void onClick(View arg0) { 
				// value is non-null while this listener is installed, because executeBindings
				// installs it only right after giving it a non-null handler.
				value.onBackClicked(arg0); 

		}
	}
}
