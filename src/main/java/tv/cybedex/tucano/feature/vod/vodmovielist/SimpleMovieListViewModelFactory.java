/*
 * Creates MovieListViewModel instances, each from the same account manager and repository given to
 * the factory, and rejects any other requested class.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.vod.vodmovielist.viewmodel.MovieListViewModel;

public class SimpleMovieListViewModelFactory extends BaseViewModelFactory {
    private AccountManager service;
    private VodRepositoryImpl repository;

    public SimpleMovieListViewModelFactory(AccountManager service, VodRepositoryImpl repository) {
        this.service = service;
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for MovieListViewModel or any of its supertypes, such as ViewModel; anything else
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MovieListViewModel.class)) {
            @SuppressWarnings("unchecked")
            T t = (T) new MovieListViewModel(service, repository);
            return t;
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
