/*
 * Creates CatchupViewModel instances for the lifecycle framework, passing in the three
 * dependencies it was built with; any other requested class is refused with an
 * IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.catchup.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class CatchupViewModelFactory extends BaseViewModelFactory {
    private VodRepositoryImpl repository;
    private EpgServiceImpl vodRepository;
    private AccountManager contentSelector;

    public CatchupViewModelFactory(VodRepositoryImpl repository, EpgServiceImpl vodRepository, AccountManager contentSelector) {
        this.repository = repository;
        this.vodRepository = vodRepository;
        this.contentSelector = contentSelector;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts CatchupViewModel or any supertype of it, so the unchecked cast
        // below holds for every accepted class.
        if (modelClass.isAssignableFrom(CatchupViewModel.class)) {
            return (T) new CatchupViewModel(repository, vodRepository, contentSelector);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
