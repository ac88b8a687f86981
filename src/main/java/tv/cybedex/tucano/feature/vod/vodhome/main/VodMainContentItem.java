/*
 * Shows one VOD entry as a FastAdapter list row. The item holds the content, an index, a
 * placeholder drawable and a listener. Its ViewHolder binds the views with ButterKnife, loads the
 * landscape image, picks a badge by content subtype, and passes row and button clicks to the
 * listener with the item itself.
 */
package tv.cybedex.tucano.feature.vod.vodhome.main;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.content.VodItem;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class VodMainContentItem extends AbstractItem<VodMainContentItem, VodMainContentItem.ViewHolder> {

    /**
     * Must be non-null and have a landscape image, because bindView calls
     * getLandscapeImage().getUrl() without a null check.
     */
    private VodItem content;

    /**
     * Clicks pass the whole item rather than this value, so listeners read it back through
     * getIndex.
     */
    private int index;

    private VodMainContentItemListener listener;

    private int placeholderRes;

    /** A page showing content, whose clicks report the given index (the id of its section). */
    public VodMainContentItem(VodItem content, int index, int placeholderRes, VodMainContentItemListener listener) {
        this.content = content;
        this.index = index;
        this.placeholderRes = placeholderRes;
        this.listener = listener;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_main_content;
    }

    @Override
    public int getType() {
        // FastAdapter uses this view id as the type key that tells this row kind apart from others
        // in the same adapter.
        return R.id.item_main_content;
    }

    public VodItem getContent() {
        return content;
    }

    public interface VodMainContentItemListener {
        void onPlayClick(VodMainContentItem item);

        void onItemClick(VodMainContentItem item);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<VodMainContentItem> {

        @BindView(R.id.video_image)
        protected AppCompatImageView videoImage;

        @BindView(R.id.imageview_home_content_lock)
        protected ImageView contentLock;

        @BindView(R.id.imageview_vod_type)
        protected ImageView ivVodType;

        @BindView(R.id.video_button)
        protected View button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(VodMainContentItem item) {
            // Clearing both listeners stops a recycled holder from firing callbacks for the item
            // it showed before.
            itemView.setOnClickListener(null);
            button.setOnClickListener(null);
        }

        @Override
        public void bindView(VodMainContentItem item, List<Object> payloads) {
            // The image key joins the catch-up type, turned into a string by concatenating with
            // "", with the content id. The same id under two catch-up types therefore gets two
            // distinct keys.
            ImageLoader.loadImage(itemView.getContext(), videoImage, item.content.getLandscapeImage().getUrl(), ImageUriBuilder.joinKey("" + item.content.getCatchUpType(), item.content.getId()), item.placeholderRes, null, null);

            // The lock icon is hidden on every bind, and nothing here shows it again.
            contentLock.setVisibility(View.GONE);

            // VodContent gets the VOD badge and the category VodItem subtype gets the SVOD badge.
            // Any other VodItem leaves ivVodType as it was.
            if (item.content instanceof VodContent) {
                VodAccessUtils.setVodBadge(ivVodType, (VodContent) item.content, false);
            } else if (item.content instanceof tv.cybedex.tucano.content.category.VodItem) {
                VodAccessUtils.setSvodBadge(ivVodType, (tv.cybedex.tucano.content.category.VodItem) item.content, false);
            }

            // The listener is read at click time, so it must be non-null then.
            itemView.setOnClickListener(v -> item.listener.onItemClick(item));
            button.setOnClickListener(v -> item.listener.onPlayClick(item));
        }
    }
}
