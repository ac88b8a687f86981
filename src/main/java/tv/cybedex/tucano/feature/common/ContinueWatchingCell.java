/*
 * Fills a continue-watching list cell from a VodContent: image, VOD badge and lock,
 * watched-progress bar, duration, kind label, title and subtitle, plus optional click handling.
 * Nothing in this class assigns its view fields, so they must be set before bind is called.
 * setImageSize should also run first, because bindImage builds series images from the stored width
 * and height.
 */
package tv.cybedex.tucano.feature.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.image.ImageLoader;

public class ContinueWatchingCell {
    ImageView imageView;
    ProgressBar continueWatchingBar;
    TextView titleTextView;
    TextView timeTextView;
    TextView natureTextView;
    TextView subtitleTextView;
    ImageView playButton;
    ImageView ivVodType;
    /**
     * Zero until setImageSize is called; only the series image path uses these.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;

    public static int getLayoutId() {
        return R.layout.item_continue_watching;
    }

    public static int getItemId() {
        return R.id.item_continue_watching;
    }

    public View getPlayButton() {
        return playButton;
    }

    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * Non-series items load their own landscape image, cached under the catch-up type plus the
     * image id. Series items take their image id from the second-to-last segment of their first
     * path: "a/b/c" gives "b", while a single-segment path such as "c" falls back to the
     * placeholder.
     */
    protected void bindImage(
            Context context,
            VodContent vodItem,
            int placeHolder) {
        if (!vodItem.isSerie()) {
            ImageLoader.loadImage(
                    context,
                    imageView,
                    vodItem.getLandscapeImage().build(),
                    ImageUriBuilder.buildCacheKey("" + vodItem.getCatchUpType(), vodItem.getImageId()),
                    placeHolder,
                    null,
                    null);
            return;
        }

        // get(0) throws when the path list is empty, so a series item needs at least one path.
        String[] pathParts = vodItem.getPaths().get(0).split("/");

        if (pathParts.length < 2) {
            imageView.setImageResource(placeHolder);
            return;
        }

        ImageUriBuilder imageUriBuilder = new ImageUriBuilder();
        imageUriBuilder.setImageId(pathParts[pathParts.length - 2]);
        imageUriBuilder.setSize("" + VodItem.getDefaultWidth());
        imageUriBuilder.setWidth(this.imageWidth);
        imageUriBuilder.setHeight(this.imageHeight);
        imageUriBuilder.setRatio(169);

        ImageLoader.loadImage(
                context,
                imageView,
                imageUriBuilder.build(),
                ImageUriBuilder.buildCacheKey("" + VodItem.getDefaultWidth(), pathParts[pathParts.length - 2]),
                placeHolder,
                null,
                null);
    }

    public void bind(
            View rootView,
            VodContent vodItem,
            VodHomeListener itemActionsCallback,
            int placeholderId) {
        bindImage(rootView.getContext(), vodItem, placeholderId);
        VodAccessUtils.setVodBadge(ivVodType, vodItem, true);
        VodAccessUtils.setLockIcon(playButton, null, vodItem);

        // A null or zero seek time hides the bar with INVISIBLE, which keeps its space in the
        // layout.
        Integer currentPosition = vodItem.getSeekTime();

        //this property is to check if the video is being watched or have just been watched
        if (currentPosition != null && currentPosition > 0) {
            // The maximum is the metadata duration passed through minutesToSeconds, and the
            // progress is the raw seek time measured against that.
            continueWatchingBar.setMax(
                    DateUtils2.minutesToSeconds(
                            vodItem.getDirectMetadata().getDuration()));
            continueWatchingBar.setProgress(Math.round(currentPosition));
            continueWatchingBar.setVisibility(View.VISIBLE);
        } else {
            continueWatchingBar.setVisibility(View.INVISIBLE);
        }

        int vodDuration = vodItem.getDirectMetadata().getDuration();
        long vodDurationMinutes = vodDuration / 60;
        DateUtils2.longToString(vodDurationMinutes);

        timeTextView.setText(
                DateUtils2.formatDuration(vodDuration, "H", "MN"));

        // The kind label always ends with the " |" separator in this cell.
        natureTextView.setText(
                rootView.getContext().getString(
                        vodItem.isSerie() ?
                                R.string.series :
                                R.string.movie) + " |");
        titleTextView.setText(vodItem.getDirectMetadata().getTitle());

        // Series show season and episode through the season_n_episode format string; other items
        // show their description.
        subtitleTextView.setText(
                vodItem.isSerie() ?
                        String.format(
                                timeTextView.getContext().getString(R.string.season_n_episode),
                                String.valueOf(vodItem.getSeason()),
                                vodItem.getEpisode()) :
                        vodItem.getDirectMetadata().getDescription());

        // With no callback the method returns before touching listeners, so any listeners already
        // set on these views stay attached.
        if (itemActionsCallback == null) {
            return;
        }

        // Tapping the cell reports onSecondaryItemPlay, while the play button reports
        // onSecondaryItemSelected; each tap wraps the bound item in a new ContinueWatchingItem.
        rootView.setOnClickListener(view -> {
            ContinueWatchingItem continueWatchingResponse = new ContinueWatchingItem();
            continueWatchingResponse.setActions(vodItem);
            itemActionsCallback.onSecondaryItemPlay(continueWatchingResponse);
        });

        playButton.setOnClickListener(view -> {
            ContinueWatchingItem continueWatchingResponse = new ContinueWatchingItem();
            continueWatchingResponse.setActions(vodItem);
            itemActionsCallback.onSecondaryItemSelected(continueWatchingResponse);
        });
    }
}
