/*
 * Builds NavigationViewModel instances for the lifecycle ViewModel machinery and hands each one
 * the account manager and VOD repository given to the constructor. The getters return those same
 * instances, so callers reach the repositories the view models use.
 */
package tv.cybedex.tucano.feature.navigation.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class NavigationViewModelFactory extends BaseViewModelFactory {

    private AccountManager repository;
    private VodRepositoryImpl settingsRepository;

    public NavigationViewModelFactory(AccountManager repository, VodRepositoryImpl settingsRepository) {
        this.repository = repository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom accepts NavigationViewModel or any supertype of it, such as ViewModel
        // itself; any other requested class is rejected.
        if (!modelClass.isAssignableFrom(NavigationViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new NavigationViewModel(repository, settingsRepository);
    }

    public AccountManager getRepository() {
        return repository;
    }

    public VodRepositoryImpl getSettingsRepository() {
        return settingsRepository;
    }
}
