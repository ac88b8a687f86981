/*
 * Builds ProfilesViewModel instances with the account manager and session manager given to the
 * factory's constructor.
 */
package tv.cybedex.tucano.feature.myprofiles.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class ProfilesViewModelFactory extends BaseViewModelFactory {

    private AccountManager profileService;
    private VodRepositoryImpl sessionManager;

    public ProfilesViewModelFactory(AccountManager profileService, VodRepositoryImpl sessionManager) {
        this.profileService = profileService;
        this.sessionManager = sessionManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of ProfilesViewModel, such as ViewModel
        // itself. Any other class throws.
        if (modelClass.isAssignableFrom(ProfilesViewModel.class)) {
            //noinspection unchecked
            return (T) new ProfilesViewModel(profileService, sessionManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
