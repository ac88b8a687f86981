/*
 * Binds the movie list layout. Four ids map to slots 1 to 4, mapBindings returns a five-slot array
 * with the root RelativeLayout at 0, and the constructor passes the slots to MovieListBinding.
 * With no variables, a rebind only clears mDirtyFlags.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class MovieListBindingImpl extends MovieListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout root;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb_movieList, 1);
        sViewsWithIds.put(R.id.progressBarTop, 2);
        sViewsWithIds.put(R.id.tab_movie_list, 3);
        sViewsWithIds.put(R.id.content_secondary_movie_list, 4);
    }

    public MovieListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MovieListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordering trace: slot 4 (content_secondary_movie_list) becomes secondaryMovieList, slot
        // 2 (progressBarTop) progressBar, slot 3 (tab_movie_list) tabMovieList and slot 1
        // (tb_movieList) toolbar.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
