package tv.cybedex.tucano.feature.home.secondary.banner;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

/**
 * Cell factory for full-width banner rows. It pairs BannerCellHolder with the item_banner layout
 * and uses R.id.item_banner as its view type.
 */
public class BannerCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        // The shared holder config is applied right after construction, so the sizes set in the
        // holder constructor are already in place.
        SecondaryViewHolder holder = new BannerCellHolder(itemView);
        holder.applyConfig(getHolderConfig());
        return holder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public int getType() {
        return R.id.item_banner;
    }
}
