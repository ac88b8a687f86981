/*
 * Home item that pairs the home_sub_fragment layout with FullScreenSecondaryViewHolder, which
 * expects that layout's view ids.
 */
package tv.cybedex.tucano.feature.home.secondary.fullscreen;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class FullScreenSecondaryItem extends SecondaryItem {

    @Override
    public int getLayoutId() {
        return R.layout.home_sub_fragment;
    }

    @Override
    public SecondaryViewHolder createViewHolder(View view) {
        return new FullScreenSecondaryViewHolder(view);
    }
}
