/*
 * Turns one catalogue entry, an asset or a category, into a poster row of a FastAdapter list.
 * Setters store the entry, the series it came from and where clicks go. bindView loads the poster
 * and sets the title, badges, lock and watched progress. It then wires the row's click to onClick,
 * which prefers the content callback over the rail model.
 */
package tv.cybedex.tucano.feature.vod.vodhome.secondary;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.content.SecondaryContentCallback;
import tv.cybedex.tucano.content.TextCallback;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.util2.DateUtils2;

/**
 * Poster cell of a VOD rail: an asset or a category, with the series (category) it was listed
 * under. A click goes to the content callback when one is set, else to the rail's model.
 */
public class VodSecondaryContentItem extends AbstractItem<VodSecondaryContentItem, VodSecondaryContentItem.ViewHolder> {

    private VodItem series;
    /**
     * The entry the row draws; bindView reads it without a null check, so it must be set before
     * the row is bound.
     */
    private tv.cybedex.tucano.content.VodItem content;
    private VodSecondaryModel section;
    /**
     * setSection(Listener) and setTextCallback both write this field, so the later call wins; once
     * set, it takes every click in place of section.
     */
    private SecondaryContentCallback contentCallback;
    private int placeholderRes = R.mipmap.placeholder_poster;

    public void setSeriesAndContent(VodItem series, tv.cybedex.tucano.content.VodItem content) {
        this.series = series;
        this.content = content;
    }

    public void setSeriesAndCategory(VodItem series, VodItem category) {
        // A category is stored as the content itself, so a category row draws the category's own
        // poster and title.
        setSeriesAndContent(series, category);
    }

    public void setSection(VodSecondaryModel section) {
        this.section = section;
    }

    /** Cells of a rail without a model report to the listener's content callback. */
    public void setSection(VodSecondaryModel.Listener listener) {
        this.contentCallback = listener;
    }

    public void setTextCallback(TextCallback callback) {
        this.contentCallback = callback;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public tv.cybedex.tucano.content.VodItem getContent() {
        return content;
    }

    /** The category the content was listed under; null for rails built from plain assets. */
    public VodItem getSeries() {
        return series;
    }

    private void onClick() {
        // The content callback goes first; with neither target set, a click does nothing.
        if (contentCallback != null) {
            contentCallback.onSecondaryContentChanged(this);
        } else if (section != null) {
            section.handleContentClick(this);
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_movie_list_content;
    }

    @Override
    public int getType() {
        return R.id.item_vod_secondary_content;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<VodSecondaryContentItem> {
        private final ImageView image;
        private final ImageView vodType;
        private final ImageView lock;
        private final ProgressBar progress;
        private final TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_imageview);
            vodType = view.findViewById(R.id.item_vod_type);
            lock = view.findViewById(R.id.item_content_lock);
            progress = view.findViewById(R.id.item_progress);
            title = view.findViewById(R.id.item_title);
        }

        @Override
        public void bindView(VodSecondaryContentItem item, List<Object> payloads) {
            tv.cybedex.tucano.content.VodItem content = item.content;
            // The cache key joins default type and id, so type 4 and id 42 give "4_42" and the
            // same entry reuses its cached poster across rows.
            ImageLoader.loadImage(itemView.getContext(), image, content.getPosterImage().build(),
                    ImageUriBuilder.joinKey("" + content.getDefaultType(), content.getId()),
                    item.placeholderRes, null, null);
            title.setText(content.getTitle());
            // Lock and progress are hidden first because holders are recycled; only a started
            // asset turns the progress bar back on.
            lock.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            // Assets get setVodBadge and the lock check, categories get setSvodBadge; any other
            // entry leaves the badge view as it was.
            if (content instanceof VodContent) {
                VodContent asset = (VodContent) content;
                VodAccessUtils.setVodBadge(vodType, asset, true);
                VodAccessUtils.hideLockIcon(lock, null, asset);
                // Started assets show how far they were watched (seek seconds over the duration).
                Integer seek = asset.getSeekTime();
                // A null or zero seek leaves the bar hidden, so an unstarted asset shows no
                // progress.
                if (seek != null && seek > 0) {
                    progress.setMax(DateUtils2.minutesToSeconds(asset.getDuration()));
                    progress.setProgress(seek);
                    progress.setVisibility(View.VISIBLE);
                }
            } else if (content instanceof VodItem) {
                VodAccessUtils.setSvodBadge(vodType, (VodItem) content, true);
            }
            // The lambda captures this bind's item; unbindView removes it, so a recycled row never
            // reports an old item.
            itemView.setOnClickListener(v -> item.onClick());
        }

        @Override
        public void unbindView(VodSecondaryContentItem item) {
            itemView.setOnClickListener(null);
        }
    }
}
