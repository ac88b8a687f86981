/*
 * Injector for ForgotPasswordActivity; the nested Builder is given the activity instance and then
 * builds the injector that fills its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;

/**
 * Dagger Android subcomponent for injecting ForgotPasswordActivity.
 */
public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {
  }
}
