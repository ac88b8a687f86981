/*
 * Represents one VOD continue-watching entry in a FastAdapter list and renders it. Callers
 * configure it through chained setters for content, listener and placeholder. getType and
 * getLayoutRes select the row layout. The nested ViewHolder binds title, description, progress,
 * duration, cover and badges from the VodContent, and routes clicks to the listener. Series and
 * non-series content take separate paths for the description text and for the cover image.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class ContinueWatchingContentVodItem extends com.mikepenz.fastadapter.items.AbstractItem<ContinueWatchingContentVodItem, ContinueWatchingContentVodItem.ViewHolder> {
    /**
     * Default placeholder; setPlaceholderResId replaces it. loadCover uses it both for image loads
     * and as a direct fallback.
     */
    private int placeholderResId = R.mipmap.placeholder_thumbnail;
    /**
     * The click lambdas in bindView call this without a null check, so it must be set before the
     * row is clicked.
     */
    private ContinueWatchingContentVodItem.ItemListener listener;
    /**
     * Required before binding, because bindView and loadCover dereference it without checks.
     */
    private VodContent content;

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public interface ItemListener {
        void onPlayClick(ContinueWatchingContentVodItem item);
        void onItemClick(ContinueWatchingContentVodItem item);
    }

    /**
     * Non-static, so the listener and placeholderResId it reads belong to the item instance that
     * created the holder.
     */
    protected class ViewHolder extends FastAdapter.ViewHolder<ContinueWatchingContentVodItem> {
        protected ImageView coverIV;
        protected ImageView playIV;
        protected TextView programName;
        protected TextView description;
        protected TextView durationTime;
        protected ProgressBar progressBar;
        protected ImageView vodTypeIV;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void unbindView(ContinueWatchingContentVodItem item) {
            // Removing both click listeners keeps a recycled row from calling back for the item it
            // showed before.
            itemView.setOnClickListener(null);
            playIV.setOnClickListener(null);
        }

        @Override
        public void bindView(ContinueWatchingContentVodItem item, List<Object> payloads) {
            programName.setText(item.content.getDirectMetadata().getTitle());

            // Series show season and episode through the season_n_episode format string, not a
            // text description.
            if (item.content.isSerie()) {
                description.setText(String.format(description.getContext().getString(R.string.season_n_episode),
                        String.valueOf(item.content.getSeason()),
                        item.content.getEpisode()));
            } else {
                String tempDescription = item.content.getDirectMetadata().getDescription();
                // An empty or null description falls back to the release-date field of the
                // metadata.
                if (StringUtils.isNullOrEmpty(tempDescription)) {
                    tempDescription = item.content.getDirectMetadata().gettSRELEDATE();
                }

                description.setText(tempDescription);
            }

            // The maximum is in seconds, so seekTime is read on the same scale; for example, 90
            // minutes gives 5400, and a seekTime of 2700 fills half the bar.
            progressBar.setMax(DateUtils2.minutesToSeconds(item.content.getDirectMetadata().getDuration()));
            Integer seekTime = item.content.getSeekTime();
            // The bar stays hidden unless seekTime is present and nonzero; a null seekTime also
            // leaves the progress value unchanged.
            int visibility = View.GONE;
            if (seekTime != null) {
                if (item.content.getSeekTime() != 0) {
                    visibility = View.VISIBLE;
                }
                progressBar.setProgress(item.content.getSeekTime());
            }

            // The duration is formatted using "H" and "MN" as the unit labels.
            durationTime.setText(DateUtils2.formatDuration(item.content.getDirectMetadata().getDuration(), "H", "MN"));
            progressBar.setVisibility(visibility);

            playIV.setOnClickListener(v -> listener.onPlayClick(item));
            itemView.setOnClickListener(v -> listener.onItemClick(item));

            item.content.getLandscapeImage();
            loadCover(item);

            // The badge goes on vodTypeIV and the lock state on playIV, both derived from the
            // content.
            VodAccessUtils.setVodBadge(vodTypeIV, item.content, true);
            VodAccessUtils.setLockIcon(playIV, null, item.content);
        }

        private void loadCover(ContinueWatchingContentVodItem item) {
            VodContent content = item.getContent();

            if (content.isSerie()) {
                // Reads only the first path, so series content needs at least one entry in
                // getPaths.
                String serieImageId = content.getPaths().get(0);
                // Example: "x/y/z" splits into three parts, and index length minus 2 picks "y"; a
                // path without a slash gives one part, so the placeholder is shown instead.
                String[] splitSerieImageId = serieImageId.split("/");

                // series covers use the second-to-last path segment as image id
                if (splitSerieImageId.length >= 2) {
                    ImageUriBuilder uriBuilder = new ImageUriBuilder();
                    uriBuilder.imageId(content.getImageId());
                    uriBuilder.contentType(content.getCatchUpType() + "");
                    uriBuilder.desiredWidth(640);
                    uriBuilder.desiredHeight(360);
                    uriBuilder.desiredFormat(169);

                    // Passes the URI built from the image id and catch-up type, plus a second URI
                    // built from the default VodItem width and the chosen path segment.
                    ImageLoader.loadImage(
                            itemView.getContext(),
                            coverIV,
                            uriBuilder.build(),
                            ImageUriBuilder.createUri(
                                    VodItem.getDefaultWidth() + "",
                                    splitSerieImageId[splitSerieImageId.length - 2]
                            ),
                            placeholderResId,
                            null,
                            null
                    );
                } else {
                    coverIV.setImageResource(placeholderResId);
                }
            } else {
                // Non-series content uses its landscape image URI, plus a second URI built from
                // catch-up type and image id.
                ImageLoader.loadImage(
                        itemView.getContext(),
                        coverIV,
                        content.getLandscapeImage().build(),
                        ImageUriBuilder.createUri(content.getCatchUpType() + "", content.getImageId()),
                        placeholderResId,
                        null,
                        null
                );
            }
        }
    }

    /**
     * Each setter returns this, so an item can be configured in one chained expression.
     */
    public ContinueWatchingContentVodItem setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ContinueWatchingContentVodItem setListener(ContinueWatchingContentVodItem.ItemListener listener) {
        this.listener = listener;
        return this;
    }

    public ContinueWatchingContentVodItem setContent(VodContent content) {
        this.content = content;
        return this;
    }

    @Override
    public int getType() {
        // FastAdapter uses this id to tell view types apart; it is separate from the layout
        // resource returned below.
        return R.id.item_vod_cw_vod_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_cw_vod_content;
    }

    public VodContent getContent() {
        return content;
    }
}
