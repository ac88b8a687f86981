/*
 * Single-method listener handed the new VodSecondaryContentItem when secondary content changes.
 */
package tv.cybedex.tucano.content;

import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;

public interface SecondaryContentCallback {
    void onSecondaryContentChanged(VodSecondaryContentItem secondaryContent);
}
