/*
 * Static setter for the activity's RecommendationsViewModel, writing the field directly instead of
 * through a constructor.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel;

/**
 * Sets the view model field, which is why that field is package-private. This must run before
 * onCreate reads it.
 */
public final class RecommendationsListActivity_MembersInjector {
  public static void injectViewModel(RecommendationsListActivity instance, RecommendationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
