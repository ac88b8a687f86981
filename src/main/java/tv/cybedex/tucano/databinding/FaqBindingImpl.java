/*
 * Connects the FAQ layout to its toolbar, title and content views, with no bound variables. The
 * inflated tree is mapped into four slots: the root plus the three ids below. The views are passed
 * to the base class, the root is registered and a first rebind is requested. The dirty flag is the
 * only state, and each pass just clears it.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class FaqBindingImpl extends FaqBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.faq_toolbar, 1);
        viewsWithIds.put(R.id.activity_faq_title, 2);
        viewsWithIds.put(R.id.activity_faq_content, 3);
    }

    public FaqBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private FaqBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: content (slot 3) comes first, then title (slot
        // 2), then toolbar (slot 1).
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so generic callers learn that this binding has no variables
        // to set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
