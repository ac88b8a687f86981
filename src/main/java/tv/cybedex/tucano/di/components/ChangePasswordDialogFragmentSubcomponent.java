/*
 * Dagger AndroidInjector for ChangePasswordDialogFragment: its Builder takes the dialog fragment
 * instance and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;

public interface ChangePasswordDialogFragmentSubcomponent extends AndroidInjector<ChangePasswordDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<ChangePasswordDialogFragment> {
  }
}
