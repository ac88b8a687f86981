/*
 * Injector for ParentalControlDialogFragment; the nested Builder is seeded with the dialog
 * fragment instance and then builds the subcomponent that injects it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;

/**
 * Dagger Android subcomponent for injecting ParentalControlDialogFragment.
 */
public interface ParentalControlDialogFragmentSubcomponent extends AndroidInjector<ParentalControlDialogFragment> {

  abstract class Builder extends AndroidInjector.Builder<ParentalControlDialogFragment> {
  }
}
