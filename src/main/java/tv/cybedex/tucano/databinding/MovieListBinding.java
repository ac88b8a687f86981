/*
 * Abstract holder for the movie list layout: two RecyclerViews, a progress bar and a toolbar are
 * kept in public final fields, filled once by a subclass through the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MovieListBinding extends ViewDataBinding {
    public final RecyclerView secondaryMovieList;
    public final ProgressBar progressBar;
    public final RecyclerView tabMovieList;
    public final Toolbar toolbar;

    /**
     * The two RecyclerView parameters sit side by side, so swapping the arguments compiles but
     * swaps the lists.
     */
    protected MovieListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView secondaryMovieList, ProgressBar progressBar, RecyclerView tabMovieList, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryMovieList = secondaryMovieList;
        this.progressBar = progressBar;
        this.tabMovieList = tabMovieList;
        this.toolbar = toolbar;
    }
}
