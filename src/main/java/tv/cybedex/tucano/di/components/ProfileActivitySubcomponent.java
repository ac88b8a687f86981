/*
 * Dagger AndroidInjector for ProfileActivity: its Builder takes the activity instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.profile.ProfileActivity;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

  abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
  }
}
