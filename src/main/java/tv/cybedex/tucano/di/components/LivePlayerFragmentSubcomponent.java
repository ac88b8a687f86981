/*
 * Dagger AndroidInjector for LivePlayerFragment: its Builder takes the fragment instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;

public interface LivePlayerFragmentSubcomponent extends AndroidInjector<LivePlayerFragment> {

  abstract class Builder extends AndroidInjector.Builder<LivePlayerFragment> {
  }
}
