/*
 * Dagger AndroidInjector for RecommendationsListActivity: its Builder takes the activity instance
 * and builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;

public interface RecommendationsListActivitySubcomponent extends AndroidInjector<RecommendationsListActivity> {

  abstract class Builder extends AndroidInjector.Builder<RecommendationsListActivity> {
  }
}
