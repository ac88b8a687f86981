/*
 * Dagger AndroidInjector for EPGChooseHoursActivity: its Builder takes the activity instance and
 * builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;

public interface EPGChooseHoursActivitySubcomponent extends AndroidInjector<EPGChooseHoursActivity> {

  abstract class Builder extends AndroidInjector.Builder<EPGChooseHoursActivity> {
  }
}
