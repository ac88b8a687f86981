/*
 * Dagger AndroidInjector for EpgPageFragment: its Builder takes the fragment instance and builds
 * the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment;

public interface EpgPageFragmentSubcomponent extends AndroidInjector<EpgPageFragment> {

  abstract class Builder extends AndroidInjector.Builder<EpgPageFragment> {
  }
}
