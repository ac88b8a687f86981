/*
 * Dagger AndroidInjector for CatchupHomeActivity: its Builder takes the activity instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;

public interface CatchupHomeActivitySubcomponent extends AndroidInjector<CatchupHomeActivity> {

  abstract class Builder extends AndroidInjector.Builder<CatchupHomeActivity> {
  }
}
