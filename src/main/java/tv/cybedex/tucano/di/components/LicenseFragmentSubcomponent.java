/*
 * Dagger AndroidInjector for LicenseFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.license.LicenseFragment;

public interface LicenseFragmentSubcomponent extends AndroidInjector<LicenseFragment> {

  abstract class Builder extends AndroidInjector.Builder<LicenseFragment> {
  }
}
