/*
 * Creates SettingsViewModel instances for the ViewModel provider, passing each one the
 * AccountManager given at construction.
 */
package tv.cybedex.tucano.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;

public class SettingsViewModelFactory extends BaseViewModelFactory
{

    private AccountManager repository;

    public SettingsViewModelFactory(AccountManager repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class also gets a
        // SettingsViewModel, while any unrelated class throws.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
