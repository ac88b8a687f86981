/*
 * Shows one episode as a row in a FastAdapter list. The item holds the VodContent, an optional
 * PlayerListener and the season, episode and now-playing values, set through setters before the
 * list binds it. ViewHolder reads its views, the thumbnail width and the title pattern once per
 * created row. bindView then fills text, duration, badges and a 16:9 thumbnail from the item, and
 * forwards row clicks to the listener with the content.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class EpisodeItem extends  AbstractItem<EpisodeItem, EpisodeItem.ViewHolder> {
    private VodContent content = null;
    private PlayerListener listener = null;
    /**
     * The episode and season numbers default to 1 and are formatted into episode_pattern when
     * bound.
     * In that pattern's order, episodeNumber holds the season and seasonNumber the episode.
     */
    int episodeNumber = 1;
    String seasonNumber = "1";
    boolean playing = false;

    public EpisodeItem setListener(PlayerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Content must be set before binding, because bindView reads its title, description and image
     * without a null check.
     */
    public EpisodeItem setContent(VodContent content) {
        this.content = content;
        return this;
    }

    public void setSeason(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisode(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_player_episode;
    }

    /**
     * Returns a resource id that FastAdapter uses to tell this item's view type apart from others
     * in the same list.
     */
    @Override
    public int getType() {
        return R.id.item_vod_player_episode;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<EpisodeItem> {
        ImageView imageView;
        ProgressBar pBar;
        TextView currentlyPlaying;
        TextView duration;
        ImageView ivVodType;
        ImageView ivPlay;
        TextView title;
        TextView desc;

        int thumbnailWidth = -1;
        String episodePattern;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // getDimension returns pixels as a float, and the cast drops the fraction, for example
            // 180.75 becomes 180.
            thumbnailWidth = (int) view.getContext().getResources().getDimension(
                    R.dimen.item_vod_player_episode_width);
            episodePattern = view.getContext().getString(R.string.episode_pattern);

        }

        private void bindDuration(VodContent vodContent) {
            // Null content or a duration of 0 or less hides the label instead of showing a zero
            // time.
            if (vodContent == null || vodContent.getDuration() <= 0) {
                duration.setVisibility(View.GONE);
                return;
            }

            duration.setText(DateUtils2.formatDuration(vodContent.getDuration(), "H", "MN"));
            duration.setVisibility(View.VISIBLE);
        }

        @Override
        public void bindView(EpisodeItem item, List<Object> payloads) {
            title.setText(String.format(episodePattern, item.episodeNumber,
                    item.seasonNumber, item.content.getTitle()));
            desc.setText(item.content.getDescription());
            // The lambda reads item.listener at click time, so a listener set after binding is
            // still used. With none set, clicks do nothing.
            itemView.setOnClickListener(v -> {
                if (item.listener == null) { return; }

                item.listener.onPlayerEvent(item.content);
            });

            bindDuration(item.content);
            if (ivVodType != null) {
                VodAccessUtils.setVodBadge(ivVodType, item.content, true);
            }
            VodAccessUtils.setLockIcon(ivPlay, null, item.content);
            // INVISIBLE rather than GONE keeps the label's space, so rows do not shift when the
            // playing episode changes.
            currentlyPlaying.setVisibility(item.playing ? View.VISIBLE : View.INVISIBLE);

            ImageUriBuilder imageUri = item.content.getLandscapeImage();
            // Without a landscape image no load starts, and imageView is left unchanged.
            if (imageUri == null) { return; }

            // The thumbnail height follows from the width by integer division. For example, a
            // width of 320 gives 320 * 9 / 16 = 180, and 100 gives 56.
            Context context = itemView.getContext();
            // 16:9 thumbnail
            ImageLoader.loadImage(context, imageView,
                    imageUri.withSize(thumbnailWidth, thumbnailWidth * 9 / 16),
                    null, R.mipmap.placeholder_thumbnail, null, null);
        }

        /**
         * Nothing is reset here; the next bindView overwrites every view it sets.
         */
        @Override
        public void unbindView(EpisodeItem item) { }

    }
}
