/*
 * Sets CatchupFragment's package-private presenter field directly, which is why it shares the
 * fragment's package.
 */
package tv.cybedex.tucano.feature.catchup;

import tv.cybedex.tucano.feature.catchup.viewmodel.ChannelGridViewModelFactory;

public final class CatchupFragmentMembersInjector {
  public static void injectPresenter(CatchupFragment instance, ChannelGridViewModelFactory presenter) {
    instance.presenter = presenter;
  }
}
