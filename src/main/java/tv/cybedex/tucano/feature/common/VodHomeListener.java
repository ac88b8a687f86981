/*
 * Callback for a secondary continue-watching item, with one method for selecting it and one for
 * playing it.
 */
package tv.cybedex.tucano.feature.common;

import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;

public interface VodHomeListener {
  void onSecondaryItemSelected(ContinueWatchingItem continueWatchingItem);
  void onSecondaryItemPlay(ContinueWatchingItem item);
}
