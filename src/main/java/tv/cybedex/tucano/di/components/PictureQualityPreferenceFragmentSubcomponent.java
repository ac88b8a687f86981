/*
 * Dagger AndroidInjector for PictureQualityPreferenceFragment: its Builder takes the fragment
 * instance and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment;

public interface PictureQualityPreferenceFragmentSubcomponent extends AndroidInjector<PictureQualityPreferenceFragment> {

  abstract class Builder extends AndroidInjector.Builder<PictureQualityPreferenceFragment> {
  }
}
