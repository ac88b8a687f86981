/*
 * Reuses the square cell's layout but creates LockedVideoCellHolder instances, so locked videos
 * keep the square layout with their own placement and styling.
 */
package tv.cybedex.tucano.feature.home.secondary.lockedvideo;

import android.view.View;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;
import tv.cybedex.tucano.feature.home.secondary.square.SquareCellFactory;

public class LockedVideoCellFactory extends SquareCellFactory {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new LockedVideoCellHolder(itemView);
    }
}
