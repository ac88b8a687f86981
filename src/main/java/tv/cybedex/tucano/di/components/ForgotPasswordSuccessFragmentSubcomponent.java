/*
 * Injector for ForgotPasswordSuccessFragment; the nested Builder takes the fragment as its seed
 * instance and builds a subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment;

/**
 * Dagger Android subcomponent for injecting ForgotPasswordSuccessFragment.
 */
public interface ForgotPasswordSuccessFragmentSubcomponent extends AndroidInjector<ForgotPasswordSuccessFragment> {

  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordSuccessFragment> {
  }
}
