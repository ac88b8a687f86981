/*
 * Builds EpgDetailsViewModel for the ViewModel provider and passes it the account manager and VOD
 * repository held here; any other requested class raises IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class EpgDetailsViewModelFactory extends BaseViewModelFactory {

    private AccountManager accountManager;
    private VodRepositoryImpl vodRepository;

    public EpgDetailsViewModelFactory(AccountManager accountManager,
                                      VodRepositoryImpl vodRepository) {
        this.accountManager = accountManager;
        this.vodRepository = vodRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> viewModelClass) {
        // The check passes for EpgDetailsViewModel or any of its supertypes, such as ViewModel,
        // since the concrete class is assignable to them.
        if (viewModelClass.isAssignableFrom(EpgDetailsViewModel.class)) {
            return (T) new EpgDetailsViewModel(accountManager, vodRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
