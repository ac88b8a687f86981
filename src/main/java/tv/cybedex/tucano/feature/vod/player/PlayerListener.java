/*
 * Callback the player uses to pass on a chosen VodContent item.
 */
package tv.cybedex.tucano.feature.vod.player;

import tv.cybedex.tucano.guide.VodContent;

/**
 * Hears an episode chosen in the player's episode list.
 */
public interface PlayerListener {
    void onPlayerEvent(VodContent content);
}
