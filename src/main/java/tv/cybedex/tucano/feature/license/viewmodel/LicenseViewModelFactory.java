/*
 * Creates LicenseViewModel instances with the AccountManager it was built with, and rejects any
 * other requested class with an IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.license.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class LicenseViewModelFactory extends BaseViewModelFactory {

    private AccountManager component;

    public LicenseViewModelFactory(AccountManager component) {
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
        // LicenseViewModel too, while any unrelated class throws.
        if (modelClass.isAssignableFrom(LicenseViewModel.class)) {
            return (T) new LicenseViewModel(component);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
