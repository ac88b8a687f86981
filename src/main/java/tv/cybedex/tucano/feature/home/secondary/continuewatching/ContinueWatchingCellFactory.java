/*
 * Describes the continue-watching cell: it wraps an inflated view in a ContinueWatchingCellHolder
 * and reports the continue-watching layout resource as its layout and the continue-watching id
 * resource as its view-type value.
 */
package tv.cybedex.tucano.feature.home.secondary.continuewatching;

import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class ContinueWatchingCellFactory extends SecondaryItem {

    @Override
    public SecondaryViewHolder createViewHolder(View itemView) {
        return new ContinueWatchingCellHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_continue_watching;
    }

    @Override
    public int getType() {
        return R.id.item_continue_watching;
    }
}
