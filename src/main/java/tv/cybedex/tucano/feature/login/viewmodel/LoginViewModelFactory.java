/*
 * Creates LoginViewModel instances from the two repositories given to this factory, so a ViewModel
 * provider can build a view model that needs constructor arguments.
 */
package tv.cybedex.tucano.feature.login.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class LoginViewModelFactory extends BaseViewModelFactory {

    private AccountManager userRepository;
    private VodRepositoryImpl subscriptionRepository;

    public LoginViewModelFactory(AccountManager userRepository, VodRepositoryImpl subscriptionRepository) {
        this.userRepository = userRepository;
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts a request for LoginViewModel or any of its supertypes, such as
        // ViewModel itself; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(userRepository, subscriptionRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
