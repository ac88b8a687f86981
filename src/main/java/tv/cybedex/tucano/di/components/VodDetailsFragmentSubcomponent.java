/*
 * Injector for VodDetailsFragment; the nested Builder takes the fragment instance and builds the
 * subcomponent that fills its injected fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;

/**
 * Dagger Android subcomponent for injecting VodDetailsFragment.
 */
public interface VodDetailsFragmentSubcomponent extends AndroidInjector<VodDetailsFragment> {

  abstract class Builder extends AndroidInjector.Builder<VodDetailsFragment> {
  }
}
