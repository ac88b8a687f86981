/*
 * Describes the square secondary cell: it creates SquareCellHolder instances and names the square
 * content layout, while the view type stays as SecondaryItem defines it. LockedVideoCellFactory
 * builds on this class.
 */
package tv.cybedex.tucano.feature.home.secondary.square;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class SquareCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new SquareCellHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_square_home_secondary_content;
    }

}
