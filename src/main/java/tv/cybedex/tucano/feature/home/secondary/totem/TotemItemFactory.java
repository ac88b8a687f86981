package tv.cybedex.tucano.feature.home.secondary.totem;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class TotemItemFactory extends SecondaryItem {
    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        // As with the square factory, the listener is copied into the holder when it is created.
        SecondaryViewHolder viewHolder = new TotemViewHolder(itemView);
        viewHolder.setItemListener(getItemListener());
        return viewHolder;
    }

    @Override
    public int layoutResId() {
        // Layout for totem cells; their size comes from dimension resources, not from the screen.
        return R.layout.item_totem_home_secondary_content;
    }
}
