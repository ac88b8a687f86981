/*
 * Supplies LargeSecondaryCellHolder instances and leaves the layout id and view type to
 * SecondaryItem.
 */
package tv.cybedex.tucano.feature.home.secondary.largesecondary;

import android.view.View;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class LargeSecondaryCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new LargeSecondaryCellHolder(itemView);
    }
}
