/*
 * Fills LoginActivity's package-private viewModelFactory field from outside the class through one
 * static helper.
 */
package tv.cybedex.tucano.feature.login;

import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModelFactory;

public final class LoginActivityMembersInjector {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectViewModelFactory(LoginActivity instance, LoginViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
