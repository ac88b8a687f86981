/*
 * Sets the package-private presenter field of a results fragment from outside its class hierarchy,
 * whichever adapter type T the fragment uses.
 */
package tv.cybedex.tucano.feature.search.results;

import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;

public final class SearchFragmentMembersInjector<T extends RecyclerView.Adapter> {
  public static <T extends RecyclerView.Adapter> void injectPresenter(BaseSearchFragment<T> instance, SearchViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
