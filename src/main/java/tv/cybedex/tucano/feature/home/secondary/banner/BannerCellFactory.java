/*
 * Describes the banner cell of the secondary home row: it wraps an inflated view in a
 * BannerCellHolder and reports the banner layout resource as its layout and the banner id resource
 * as its view type.
 */
package tv.cybedex.tucano.feature.home.secondary.banner;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class BannerCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new BannerCellHolder(itemView);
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
