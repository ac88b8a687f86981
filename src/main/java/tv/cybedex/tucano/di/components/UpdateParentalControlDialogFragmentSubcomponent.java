/*
 * Dagger AndroidInjector for UpdateParentalControlDialogFragment: its Builder takes the dialog
 * fragment instance and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;

public interface UpdateParentalControlDialogFragmentSubcomponent extends AndroidInjector<UpdateParentalControlDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<UpdateParentalControlDialogFragment> {
  }
}
