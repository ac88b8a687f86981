/*
 * Dagger AndroidInjector for BeemixPreferenceActivity: its Builder takes the activity instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;

public interface BeemixPreferenceActivitySubcomponent extends AndroidInjector<BeemixPreferenceActivity> {

  abstract class Builder extends AndroidInjector.Builder<BeemixPreferenceActivity> {
  }
}
