/*
 * Creates EpgChannelsViewModel with the injected EPG service and account manager. A request for
 * any class that EpgChannelsViewModel cannot be assigned to throws IllegalArgumentException.
 */
package tv.cybedex.tucano.live.epg.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;

public class EpgViewModelFactory extends BaseViewModelFactory {
    private EpgServiceImpl repository;
    private AccountManager accountManager;

    public EpgViewModelFactory(EpgServiceImpl repository, AccountManager accountManager) {
        this.repository = repository;
        this.accountManager = accountManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // True for EpgChannelsViewModel itself or any of its supertypes, such as BaseViewModel.
        if (aClass.isAssignableFrom(EpgChannelsViewModel.class)) {
            return (T) new EpgChannelsViewModel(repository, accountManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
