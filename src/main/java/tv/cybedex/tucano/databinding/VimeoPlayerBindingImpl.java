/*
 * Binds the player layout and wires its back button to a close handler. setControls stores the
 * handler, marks the dirty flags with value 1 and requests a rebind. executeBindings then copies
 * and clears the flags under the lock. When value 1 or value 2 is set, it either installs a cached
 * PlayerClickListener that forwards clicks to the handler, or clears the click listener if no
 * handler exists. invalidateAll sets value 2, so construction alone also runs that step.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

public class VimeoPlayerBindingImpl extends VimeoPlayerBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private PlayerClickListener clickListener;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.loading_view, 2);
        viewsWithIds.put(R.id.vimeo_player_view, 3);
        viewsWithIds.put(R.id.title_container, 4);
        viewsWithIds.put(R.id.title, 5);
    }

    public VimeoPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private VimeoPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 has no entry in viewsWithIds, so the back button is mapped through the binding
        // tag it carries in the layout. Slot 0 is the root, passed here as rootLayout.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (View) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[5], (RelativeLayout) bindings[4], (WebView) bindings[3]);
        // Both tags were needed only to locate these views during mapping, and they are cleared
        // afterwards.
        this.backButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        PlayerClickListener playerClickListener;
        PlayerClickListener listener = null;
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VimeoPlayerActivity.CloseHandler controls = this.controls;
        // Mask 3 covers value 1 from setControls and value 2 from invalidateAll. After
        // construction the flags are 2 and no handler is set, so listener stays null and the
        // button's click listener is cleared.
        if ((flags & 3) != 0 && controls != null) {
            // A single listener object is created lazily and reused across passes; only its
            // handler is replaced.
            if (this.clickListener == null) {
                playerClickListener = new PlayerClickListener();
                this.clickListener = playerClickListener;
            } else {
                playerClickListener = this.clickListener;
            }
            listener = playerClickListener.withControls(controls);
        }
        if ((flags & 3) != 0) {
            this.backButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setControls(VimeoPlayerActivity.CloseHandler controls) {
        this.controls = controls;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static class PlayerClickListener implements View.OnClickListener {
        private VimeoPlayerActivity.CloseHandler controls;

        /**
         * Returns null for a null handler, so setOnClickListener receives null and the button gets
         * no click handling instead of a listener without a handler.
         */
        public PlayerClickListener withControls(VimeoPlayerActivity.CloseHandler controls) {
            this.controls = controls;
            if (controls == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.controls.onCloseClick(view);
        }
    }
}
