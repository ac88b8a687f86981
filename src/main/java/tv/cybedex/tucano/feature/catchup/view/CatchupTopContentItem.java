/*
 * Presents one featured catch-up content as a FastAdapter card with a large image and a separate
 * button. The item stores the content, its index and a listener. Binding loads the image, hides
 * the lock icon, and wires card taps to onItemClick and button taps to onButtonClick. Unbinding
 * removes both handlers again.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;

public class CatchupTopContentItem
        extends com.mikepenz.fastadapter.items.AbstractItem<CatchupTopContentItem, CatchupTopContentItem.ViewHolder> {

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<CatchupTopContentItem> {
        protected AppCompatImageView videoImage;

        protected View button;

        protected ImageView contentLock;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void unbindView(CatchupTopContentItem item) {
            itemView.setOnClickListener(null);
            button.setOnClickListener(null);
        }

        @Override
        public void bindView(CatchupTopContentItem item, List<Object> payloads) {
            // The cache key joins catch-up type with image id. The placeholder is the brand
            // drawable, not the thumbnail used by the other catch-up cells.
            ImageLoader.loadImage(itemView.getContext(), videoImage, item.content.getLandscapeImage().build(),
                    ImageUriBuilder.joinKey("" + item.content.getCatchUpType(), item.content.getImageId()), R.drawable.brand_placeholder, null, null);

            // No access check runs here. The lock is hidden every time a ViewHolder binds, which
            // also resets a recycled view.
            contentLock.setVisibility(View.GONE);
            itemView.setOnClickListener((v) -> item.clickListener.onItemClick(item));
            button.setOnClickListener((v) -> item.clickListener.onButtonClick(item));
        }
    }

    /**
     * The position the caller supplies with the content; it is only stored and exposed through
     * getContentIndex.
     */
    private long contentIndex;
    private ClickListener clickListener;
    private VodContent content;

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_main_content;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.item_main_content;
    }

    public VodContent getContent() {
        return content;
    }

    public long getContentIndex() {
        return contentIndex;
    }

    public CatchupTopContentItem setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Content and index are set in one call, so they always arrive together.
     */
    public CatchupTopContentItem setContent(VodContent content, long contentIndex) {
        this.content = content;
        this.contentIndex = contentIndex;
        return this;
    }

    /**
     * Separate callbacks let the card body and its button trigger different actions.
     */
    public interface ClickListener {
        void onItemClick(CatchupTopContentItem item);

        void onButtonClick(CatchupTopContentItem item);
    }
}
