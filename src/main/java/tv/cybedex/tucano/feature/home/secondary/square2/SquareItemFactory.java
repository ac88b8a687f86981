package tv.cybedex.tucano.feature.home.secondary.square2;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class SquareItemFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        // Each holder gets the listener held by this factory at creation time, so a listener set
        // later does not reach holders already built.
        SecondaryViewHolder viewHolder = new SquareViewHolder(itemView);
        viewHolder.setItemListener(getItemListener());
        return viewHolder;
    }

    @Override
    public int layoutResId() {
        // The item layout inflated for square cells; the holder below resizes its root after
        // inflation.
        return R.layout.item_square_full_home_secondary_content;
    }
}
