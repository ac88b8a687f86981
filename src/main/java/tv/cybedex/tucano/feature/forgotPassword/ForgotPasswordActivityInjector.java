/*
 * Assigns the account manager field of ForgotPasswordActivity from outside the class through its
 * package-private access.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import tv.cybedex.tucano.account2.AccountManager;

public final class ForgotPasswordActivityInjector {
    /**
     * Sets the account manager the presenter sends the reset requests through; it must be set
     * before onCreate builds the presenter.
     */
    public static void injectSession(ForgotPasswordActivity instance, AccountManager session) {
        instance.session = session;
    }

}
