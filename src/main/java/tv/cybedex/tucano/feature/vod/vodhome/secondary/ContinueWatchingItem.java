/*
 * Wraps one on-demand asset as a FastAdapter row whose view is drawn and wired by
 * ContinueWatchingCell. The item holds the asset, the rail model and a placeholder. The ViewHolder
 * binds the cell to them and turns the cell's two listener callbacks into calls on the model.
 * Layout and type come from the cell, so every row of this kind shares them.
 */
package tv.cybedex.tucano.feature.vod.vodhome.secondary;

import android.content.res.Resources;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.feature.common.ContinueWatchingCell;
import tv.cybedex.tucano.feature.common.VodHomeListener;
import tv.cybedex.tucano.guide.VodContent;

/**
 * Continue-watching cell of a VOD rail, drawn by the shared ContinueWatchingCell. A tap on the
 * cell reports a click (play) to the rail's model, the play button a long click.
 */
public class ContinueWatchingItem extends AbstractItem<ContinueWatchingItem, ContinueWatchingItem.ViewHolder> {

    private VodContent video;
    /**
     * The rail model that receives clicks; while it is null, taps on the row do nothing.
     */
    private VodSecondaryModel section;
    private int placeholderRes = R.mipmap.placeholder_thumbnail;

    /** Sets the asset the cell shows and acts on. */
    public void setActions(VodContent video) {
        this.video = video;
    }

    public VodContent getVideo() {
        return video;
    }

    public void setSection(VodSecondaryModel section) {
        this.section = section;
    }

    /** Sets the placeholder image shown while the thumbnail loads. */
    public void setPosition(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    public String toString() {
        // Prints the asset id, or "null" when no asset has been set yet.
        return "ContinueWatchingItem{video=" + (video != null ? video.getAssetIdLong() : null) + '}';
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return ContinueWatchingCell.getLayoutId();
    }

    @Override
    public int getType() {
        return ContinueWatchingCell.getItemId();
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ContinueWatchingItem> {
        /**
         * One cell per holder, so its bound views and image size last as long as the recycled row.
         */
        private final ContinueWatchingCell cell = new ContinueWatchingCell();

        public ViewHolder(View view) {
            super(view);
            // Binds the cell's annotated view fields to this row's views once; every later bind
            // reuses them.
            ButterKnife.bind(cell, view);
            Resources resources = view.getResources();
            // getDimension gives pixels as a float, and the cast drops the fraction, so 160.5
            // becomes 160.
            cell.setImageSize((int) resources.getDimension(R.dimen.continue_watching_cell_width),
                    (int) resources.getDimension(R.dimen.continue_watching_cell_thumbnail_height));
        }

        @Override
        public void bindView(ContinueWatchingItem item, List<Object> payloads) {
            cell.bind(itemView, item.video, new VodHomeListener() {
                @Override
                public void onSecondaryItemSelected(ContinueWatchingItem selected) {
                    // Both callbacks ignore their argument and report the item bound here:
                    // selection goes to the long-click handler, play to the click handler.
                    if (item.section != null) item.section.handleContinueWatchingLongClick(item);
                }

                @Override
                public void onSecondaryItemPlay(ContinueWatchingItem played) {
                    if (item.section != null) item.section.handleContinueWatchingClick(item);
                }
            }, item.placeholderRes);
        }

        @Override
        public void unbindView(ContinueWatchingItem item) {
            // Clearing both listeners leaves a recycled row inert until it is bound to its next
            // item.
            itemView.setOnClickListener(null);
            cell.getPlayButton().setOnClickListener(null);
        }
    }
}
