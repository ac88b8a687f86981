/*
 * Dagger AndroidInjector for CatchupCategoryListActivity: its Builder takes the activity instance
 * and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;

public interface CatchupCategoryListActivitySubcomponent extends AndroidInjector<CatchupCategoryListActivity> {

  abstract class Builder extends AndroidInjector.Builder<CatchupCategoryListActivity> {
  }
}
