/*
 * Dagger AndroidInjector for VodHomeFragment: its Builder takes the fragment instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;

public interface VodHomeFragmentSubcomponent extends AndroidInjector<VodHomeFragment> {

  abstract class Builder extends AndroidInjector.Builder<VodHomeFragment> {
  }
}
