/*
 * Dagger AndroidInjector for ContinueWatchingActivity: its Builder takes the activity instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;

public interface ContinueWatchingActivitySubcomponent extends AndroidInjector<ContinueWatchingActivity> {

  abstract class Builder extends AndroidInjector.Builder<ContinueWatchingActivity> {
  }
}
