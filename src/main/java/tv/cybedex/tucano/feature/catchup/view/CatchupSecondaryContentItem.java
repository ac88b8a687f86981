/*
 * Shows one catch-up content entry as a FastAdapter card with a landscape image, a title and a
 * lock icon. The item holds the content, a placeholder resource and a click listener, all set
 * through chained setters. The ViewHolder reads these in bindView and removes the click handler in
 * unbindView. Lock visibility is handed to VodAccessUtils when the content is a VodContent.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;

public class CatchupSecondaryContentItem
        extends com.mikepenz.fastadapter.items.AbstractItem<CatchupSecondaryContentItem, CatchupSecondaryContentItem.ViewHolder> {

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<CatchupSecondaryContentItem> {
        AppCompatImageView videoImage;

        AppCompatTextView titleTextView;

        ImageView contentLock;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(CatchupSecondaryContentItem item) {
            itemView.setOnClickListener(null);
        }

        @Override
        public void bindView(CatchupSecondaryContentItem item, List<Object> payloads) {
            // The cache key joins content type and asset id. placeholderRes is whatever
            // setPlaceholder last stored, otherwise the thumbnail default.
            ImageLoader.loadImage(itemView.getContext(), videoImage, item.content.getLandscapeImage().build(),
                    ImageUriBuilder.joinKey("" + item.content.getType(), item.content.getAssetId()),
                    item.placeholderRes, null, null);
            titleTextView.setText(item.content.getTitle());
            itemView.setOnClickListener((v) -> item.clickListener.onItemClick(item));

            // Content that is not a VodContent has no lock state, so the lock is hidden.
            try {
                VodAccessUtils.hideLockIcon(contentLock, null, (VodContent) item.getContent());
            } catch (final ClassCastException e) {
                contentLock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Default placeholder; it can be overridden per item before binding.
     */
    private int placeholderRes = R.mipmap.placeholder_thumbnail;
    private ClickListener clickListener;
    /**
     * Fully qualified type: this is tv.cybedex.tucano.content.VodItem, distinct from the category
     * VodItem imported above.
     */
    private tv.cybedex.tucano.content.VodItem content;

    @Override
    public int getLayoutRes() {
        return R.layout.item_catch_up_home_secondary_content;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.item_home_secondary_content;
    }

    public tv.cybedex.tucano.content.VodItem getContent() {
        return content;
    }

    public CatchupSecondaryContentItem setPlaceholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public CatchupSecondaryContentItem setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Only content is stored; the category argument is not kept.
     */
    public CatchupSecondaryContentItem setContent(final VodItem category, final tv.cybedex.tucano.content.VodItem content) {
        this.content = content;
        return this;
    }

    public interface ClickListener {
        void onItemClick(CatchupSecondaryContentItem item);
    }
}
