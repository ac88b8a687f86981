/*
 * Exposes the search home views as public final fields: the content container, its scroll view and
 * the no-result view, each set once by the protected constructor. It also declares the abstract
 * setter for the search view model that subclasses implement.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModel;

public abstract class SearchHomeBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final ScrollView scrollView;
    public final View noResultView;

    protected SearchHomeBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout content, ScrollView scrollView, View noResultView) {
        super(bindingComponent, view, localFieldCount);
        this.content = content;
        this.scrollView = scrollView;
        this.noResultView = noResultView;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
