/*
 * Creates ChangePasswordViewModel instances for the lifecycle library, giving each the account
 * manager passed to this factory.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;

public class ChangePasswordViewModelFactory extends BaseViewModelFactory {

    private AccountManager factoryRepository;

    public ChangePasswordViewModelFactory(AccountManager factoryRepository) {

        this.factoryRepository = factoryRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Accepts the class itself or any supertype, e.g. a request for ViewModel also yields a
        // ChangePasswordViewModel; other classes throw.
        if (modelClass.isAssignableFrom(ChangePasswordViewModel.class))
            return (T) new ChangePasswordViewModel(factoryRepository);
        else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
