/*
 * Dagger AndroidInjector for SettingsFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.settings.SettingsFragment;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
  }
}
