/*
 * Builds EpgViewModel instances for the lifecycle library, passing on the service and account
 * manager given to the factory.
 */
package tv.cybedex.tucano.feature.live.epg.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;

public class EpgViewModelFactory extends BaseViewModelFactory {

    private EpgServiceImpl epgService;
    private AccountManager accountManager;

    public EpgViewModelFactory(EpgServiceImpl epgService, AccountManager accountManager) {
        this.epgService = epgService;
        this.accountManager = accountManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of EpgViewModel, such as ViewModel itself; any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(EpgViewModel.class)) {
            return (T) new EpgViewModel(epgService, accountManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
