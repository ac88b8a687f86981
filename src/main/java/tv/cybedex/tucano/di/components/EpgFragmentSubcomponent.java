/*
 * Dagger AndroidInjector for the live EpgFragment: its Builder takes the fragment and builds its
 * injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;

public interface EpgFragmentSubcomponent extends AndroidInjector<EpgFragment> {

  abstract class Builder extends AndroidInjector.Builder<EpgFragment> {
  }
}
