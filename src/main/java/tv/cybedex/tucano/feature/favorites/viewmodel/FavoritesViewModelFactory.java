/*
 * Supplies FavoritesViewModel, built with the VOD repository, when a ViewModelProvider asks for
 * it.
 */
package tv.cybedex.tucano.feature.favorites.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * Builds only FavoritesViewModel; other classes throw IllegalArgumentException.
 */
public class FavoritesViewModelFactory extends BaseViewModelFactory {

    private final VodRepositoryImpl repository;

    public FavoritesViewModelFactory(VodRepositoryImpl repository, AccountManager accountManager) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FavoritesViewModel.class)) {
            // The unchecked cast holds because modelClass accepts a FavoritesViewModel.
            return (T) new FavoritesViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
