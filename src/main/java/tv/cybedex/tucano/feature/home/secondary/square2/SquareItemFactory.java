/*
 * Ties the square secondary cell together: getLayoutId names the layout to inflate, and
 * createViewHolder wraps each inflated view in a SquareViewHolder that makes the cell square.
 */
package tv.cybedex.tucano.feature.home.secondary.square2;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class SquareItemFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new SquareViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_square_full_home_secondary_content;
    }
}
