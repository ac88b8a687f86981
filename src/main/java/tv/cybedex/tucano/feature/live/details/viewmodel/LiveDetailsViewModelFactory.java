/*
 * Creates LiveDetailsViewModel with the EPG service and account manager passed to this factory.
 * Any class that LiveDetailsViewModel cannot be assigned to is rejected with
 * IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.live.details.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class LiveDetailsViewModelFactory extends BaseViewModelFactory {
    private EpgServiceImpl repository;
    private AccountManager provider;

    public LiveDetailsViewModelFactory(EpgServiceImpl repository, AccountManager provider) {
        this.repository = repository;
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class itself still
        // yields a LiveDetailsViewModel.
        if (modelClass.isAssignableFrom(LiveDetailsViewModel.class)) {
            return (T) new LiveDetailsViewModel(repository, provider);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
