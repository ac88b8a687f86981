/*
 * Supplies the totem secondary cell: getLayoutId names the layout to inflate, and createViewHolder
 * wraps each inflated view in a TotemViewHolder that fixes its image size.
 */
package tv.cybedex.tucano.feature.home.secondary.totem;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class TotemItemFactory extends SecondaryItem {
    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new TotemViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_totem_home_secondary_content;
    }
}
