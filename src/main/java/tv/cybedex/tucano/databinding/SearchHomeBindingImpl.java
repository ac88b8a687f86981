/*
 * Binds the search home layout, with the root at slot 0 and the no-result view, scroll view and
 * content container at slots 1 to 3. The private constructor hands these to the base class as
 * content, scroll view, then no-result view. It then registers the binding on the root and
 * requests the first pass. The only state is the dirty flag, which invalidateAll sets to 2 and
 * executeBindings resets to 0.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModel;

public class SearchHomeBindingImpl extends SearchHomeBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.no_search_result_view, 1);
        viewsWithIds.put(R.id.fragment_search_home_scrollview, 2);
        viewsWithIds.put(R.id.fragment_search_home_content, 3);
    }

    public SearchHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private SearchHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The no-result slot is cast only to View, so the layout can use any widget type for that
        // id.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (ScrollView) bindings[2], (View) bindings[1]);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
    }
}
