/*
 * Creates ContinueWatchingViewModel with the repository and account manager passed in at
 * construction, and rejects any other requested class with IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.continuewatching.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class ContinueWatchingViewModelFactory extends BaseViewModelFactory {

    private VodRepositoryImpl repository;
    private AccountManager serviceFactory;

    public ContinueWatchingViewModelFactory(VodRepositoryImpl repository,
                                            AccountManager serviceFactory) {
        this.repository = repository;
        this.serviceFactory = serviceFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a request for a supertype of ContinueWatchingViewModel,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(ContinueWatchingViewModel.class)) {
            return (T) new ContinueWatchingViewModel(repository, serviceFactory);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
