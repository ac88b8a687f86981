/*
 * Dagger AndroidInjector for ForgotPasswordFragment: its Builder takes the fragment instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment;

public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {

  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {
  }
}
