/*
 * Creates MyDevicesViewModel with the account manager held by the factory; a request for any other
 * class raises IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.mydevices.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;

public class MyDevicesViewModelFactory extends BaseViewModelFactory {

    private AccountManager repository;

    public MyDevicesViewModelFactory(AccountManager repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts MyDevicesViewModel and any of its supertypes, so each of those
        // gets a new MyDevicesViewModel.
        if (modelClass.isAssignableFrom(MyDevicesViewModel.class)) {
            return (T)new MyDevicesViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
