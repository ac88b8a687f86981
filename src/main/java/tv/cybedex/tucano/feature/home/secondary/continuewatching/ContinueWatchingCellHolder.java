/*
 * Binds a continue-watching entry through a ContinueWatchingCell helper. ButterKnife injects the
 * helper's views from the item view once, in the constructor. Each bindData call passes the cell
 * the item's section and a VodHomeListener that relays the cell's hover and play events to the
 * SecondaryItemListener of the bound item. unbind then clears the click listeners on the item view
 * and on the play button, so a recycled view drops the old binding.
 */
package tv.cybedex.tucano.feature.home.secondary.continuewatching;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.home.listeners.SecondaryItemListener;
import tv.cybedex.tucano.feature.common.ContinueWatchingCell;
import tv.cybedex.tucano.feature.common.VodHomeListener;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;

public class ContinueWatchingCellHolder extends SecondaryViewHolder {

    private ContinueWatchingCell cell;

    public ContinueWatchingCellHolder(View itemView) {
        super(itemView);
        cell = new ContinueWatchingCell();
        ButterKnife.bind(cell, itemView);
        Resources resources = itemView.getContext().getResources();
        // getDimension returns pixels as a float and the cast truncates, so a 120.75-pixel
        // dimension becomes 120.
        int width = (int) resources.getDimension(R.dimen.continue_watching_cell_width);
        int height = (int) resources.getDimension(R.dimen.continue_watching_cell_thumbnail_height);
        cell.setImageSize(width, height);
    }

    @Override
    public void bindData(final SecondaryItem item, List<Object> payloads) {
        // The relay reads item.getListener() when an event fires, not at bind time, and drops the
        // event if no listener is set. It ignores the ContinueWatchingItem argument and passes on
        // the bound SecondaryItem instead.
        cell.bind(
            itemView,
            item.getContentEntry().getSection(),
            new VodHomeListener() {
                @Override
                public void onSecondaryItemSelected(ContinueWatchingItem secondaryItem) {
                    SecondaryItemListener listener = item.getListener();
                    if (listener == null) {
                        return;
                    }
                    listener.onItemHovered(item);
                }

                @Override
                public void onSecondaryItemPlay(ContinueWatchingItem secondaryItem) {
                    SecondaryItemListener listener = item.getListener();
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClicked(item);
                }
            }, 0);
    }

    @Override
    protected void onRecycle(SecondaryItem item) {
    }

    @Override
    public void unbind(SecondaryItem item) {
        itemView.setOnClickListener(null);
        cell.getPlayButton().setOnClickListener(null);
    }
}
