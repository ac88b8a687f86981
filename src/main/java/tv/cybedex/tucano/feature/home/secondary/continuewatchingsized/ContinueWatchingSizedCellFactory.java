/*
 * Supplies ContinueWatchingSizedCellHolder instances and does not override the layout or view
 * type, so both come from SecondaryItem.
 */
package tv.cybedex.tucano.feature.home.secondary.continuewatchingsized;

import android.view.View;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class ContinueWatchingSizedCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new ContinueWatchingSizedCellHolder(itemView);
    }
}
