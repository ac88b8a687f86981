/*
 * Dagger AndroidInjector for LicenseActivity: its Builder takes the activity instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.license.LicenseActivity;

public interface LicenseActivitySubcomponent extends AndroidInjector<LicenseActivity> {

  abstract class Builder extends AndroidInjector.Builder<LicenseActivity> {
  }
}
