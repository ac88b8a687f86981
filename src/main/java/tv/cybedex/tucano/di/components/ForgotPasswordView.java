/*
 * Declares a Dagger Android injector for ForgotPasswordFragment together with an abstract
 * AndroidInjector.Builder subclass for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;

import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment;

public interface ForgotPasswordView extends AndroidInjector<ForgotPasswordFragment> {
    abstract class Base extends AndroidInjector.Builder<ForgotPasswordFragment> {
    }
}
