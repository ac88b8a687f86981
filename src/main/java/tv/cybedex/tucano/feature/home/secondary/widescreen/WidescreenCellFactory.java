/*
 * Describes the widescreen cell: it wraps an inflated view in a WidescreenCellHolder and uses the
 * full-width square content layout, leaving the view type to SecondaryItem.
 */
package tv.cybedex.tucano.feature.home.secondary.widescreen;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class WidescreenCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new WidescreenCellHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_square_full_home_secondary_content;
    }
}
