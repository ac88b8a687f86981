/*
 * Binds one home content entry to a full-screen row: title, duration, type label, type badge, play
 * button, watch progress and click handlers. The view fields are filled by ButterKnife.bind in the
 * constructor. bind runs its helpers in a fixed order that matters: bindDuration may hide the
 * clock icon, and bindTypeText then reads that icon's visibility to decide whether to add a " |"
 * separator. Content types are plain integers from ContentEntry; each helper switches on them
 * separately, with type 1 labelled live, type 8 series and types 10 and 11 links.
 */
package tv.cybedex.tucano.feature.home.secondary.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.i.g.homecontent.ContentEntry;
import tv.cybedex.tucano.i.g.navigationintent.NavigationHelper;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.core.util.DurationUtils;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.util3.ScreenUtils;

public class FullScreenSecondaryViewHolder extends SecondaryViewHolder {
    // views are bound by FullScreenSecondaryViewHolder_ViewBinding
    AppCompatImageView videoImage;
    AppCompatImageView channelImage;
    AppCompatImageView videoTypeImageView;
    TextView videoTypeTextView;
    protected ImageView playButton;
    ImageView contentLock;
    TextView title;
    protected View durationContainer;
    protected TextView durationTextView;
    View typeView;
    ProgressBar progressBar;
    protected View seeMore;
    protected ImageView clockImageview;
    protected TextView typeTextView;
    protected ImageView vodTypeImageView;

    public FullScreenSecondaryViewHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        // Image fills the screen width and the height minus the status bar and 24dp; e.g. 2340px
        // tall, 63px status bar, density 3 gives 2340 - 63 - 72 = 2205px.
        setImageSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - DimensionUtils.dpToPx(24));
        // The view fields stay null until this call, so nothing above it may use them.
        ButterKnife.bind(this, itemView);
    }

    private void bindType(ContentEntry contentEntry) {
        // Type 4 gets a catch-up, series or movie label and type 8 a series label; any other type
        // only logs and leaves the label views as they were.
        switch (contentEntry.getContentType()) {
            case 4:
                bindTypeText(contentEntry);
                break;
            case 8:
                bindSeriesType();
                break;
            default:
                Timber.d("not managed");
        }
    }

    private void bindTypeText(ContentEntry contentEntry) {
        VodContent vodContent = contentEntry.getSection();
        // vod is read only when there is no section; item details alone then force the series
        // label.
        VodItem vod = (vodContent != null) ? null : contentEntry.getItemDetails();
        boolean isSerie = (vodContent != null) && vodContent.isSerie();
        boolean isCatchup = (vodContent != null && vodContent.getDirectMetadata() != null) && vodContent.getDirectMetadata().isCatchUp();
        // item details without vod content are shown as a series
        if (vod != null) isSerie = true;
        StringBuilder typeStringBuilder = new StringBuilder();
        // Catch-up wins over series, which wins over movie; a section that is both a catch-up and
        // a series shows the catch-up string.
        int strId = isCatchup ? R.string.catch_up : (isSerie ? R.string.series : R.string.movie);
        typeStringBuilder.append(itemView.getContext().getString(strId));
        // Depends on bindDuration having run first, since it may have hidden the clock.
        if (clockImageview.getVisibility() == View.VISIBLE) {
            typeStringBuilder.append(" |");
        }
        typeTextView.setText(typeStringBuilder.toString());
        typeTextView.setVisibility(View.VISIBLE);
        durationContainer.setVisibility(View.VISIBLE);
    }

    private void bindSeriesType() {
        clockImageview.setVisibility(View.GONE);
        typeTextView.setText(itemView.getContext().getString(R.string.series));
        typeTextView.setVisibility(View.VISIBLE);
        durationContainer.setVisibility(View.VISIBLE);
    }

    private void bindPlayButton(ContentEntry contentEntry) {
        int visibility = View.VISIBLE;

        // Types -1, 8, 10 and 11 hide the play button; any other type keeps it visible. INVISIBLE
        // keeps its layout space.
        switch (contentEntry.getContentType()) {
            case -1:
            case 8:
            case 10:
            case 11:
                visibility = View.INVISIBLE;
                break;
            case 4:
                // A type 4 entry without a section is shown as a series, as in bindTypeText.
                if (contentEntry.getSection() == null || contentEntry.getSection().isSerie()) visibility = View.INVISIBLE;
                break;
        }

        playButton.setVisibility(visibility);
    }

    private void bindVideoTypeIcon(ContentEntry contentEntry) {
        // Any type other than 1, 4, 8, 10 or 11 hides the whole type badge.
        switch (contentEntry.getContentType()) {
            case 1:
                videoTypeImageView.setImageResource(R.drawable.on_live);
                videoTypeTextView.setText(R.string.navigation_live);
                typeView.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 8:
                bindOnDemandType(contentEntry);
                break;
            case 10:
            case 11:
                videoTypeImageView.setImageResource(R.mipmap.sticker_icon_external_link);
                videoTypeTextView.setText(R.string.link);
                typeView.setVisibility(View.VISIBLE);
                break;
            default:
                typeView.setVisibility(View.GONE);
        }
    }

    private void bindOnDemandType(ContentEntry contentEntry) {
        // Only type 4 uses its section, so type 8 always takes the on-demand branch below.
        VodContent vodContent = contentEntry.getContentType() == 4
                ? contentEntry.getSection()
                : null;

        if (vodContent != null && vodContent.getDirectMetadata() != null && vodContent.getDirectMetadata().isCatchUp()) {
            Context context = videoTypeTextView.getContext();
            videoTypeImageView.setImageResource(R.mipmap.menu_white_catchup_ic);
            videoTypeTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

            int daysSinceStart = NavigationHelper.getDaysSinceStart(vodContent);

            // Zero shows the today string; otherwise the plural string is chosen and formatted
            // with the day count, e.g. 3 yields the "other" or "few" form for 3.
            if (daysSinceStart == 0) {
                videoTypeTextView.setText(context.getString(R.string.common_today));
            } else {
                videoTypeTextView.setText(context.getResources().getQuantityString(R.plurals.remaining_days, daysSinceStart, daysSinceStart));
            }
        } else {
            // Resetting to white undoes the primary colour a catch-up entry may have left on a
            // reused holder.
            videoTypeTextView.setTextColor(ContextCompat.getColor(videoTypeTextView.getContext(), android.R.color.white));
            videoTypeImageView.setImageResource(R.drawable.icon_on_demand_ic);
            videoTypeTextView.setText(R.string.navigation_on_demand);
        }
        typeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(SecondaryItem item, List<Object> payloads) {
        bindItem(item);
        VodAccessUtils.setLockIcon(playButton, item.getContentEntry().getChannelItem(), item.getContentEntry().getSection());
        ContentEntry contentEntry = item.getContentEntry();
        bindTitle(contentEntry);
        bindDuration(contentEntry);
        bindType(contentEntry);
        bindVideoTypeIcon(contentEntry);
        bindPlayButton(contentEntry);
        bindProgress(contentEntry);
        VodAccessUtils.setVodBadge(vodTypeImageView, contentEntry.getSection(), false);
        seeMore.setVisibility(View.VISIBLE);
        // The play button reports a hover to the listener while a tap anywhere on the row reports
        // a click.
        playButton.setOnClickListener(v -> {
            item.getListener().onItemHovered(item);
        });
        itemView.setOnClickListener(v -> {
            item.getListener().onItemClicked(item);
        });
        seeMore.setOnClickListener(v -> {
            // The intent is sent only inside this process through LocalBroadcastManager; a null
            // intent means the type has no detail screen and nothing is sent.
            Intent channelDetailIntent = NavigationHelper.buildSelectIntent(contentEntry.getContentType(), contentEntry.getSection());
            if (channelDetailIntent == null) return;
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(channelDetailIntent);
        });
    }

    protected void bindProgress(ContentEntry contentEntry) {
        VodContent vod = contentEntry.getSection();
        // Progress appears only when both duration and seek time are positive; otherwise the bar
        // is made invisible but keeps its space.
        if (vod != null && vod.getDuration() > 0 && vod.getSeekTime() > 0) {
            // The max is the duration passed through DurationUtils.minutesToSeconds while progress
            // is the raw seek time, so both must share that unit.
            progressBar.setMax(DurationUtils.minutesToSeconds(vod.getDuration()));
            progressBar.setProgress(vod.getSeekTime());
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    protected void bindDuration(ContentEntry contentEntry) {
        VodContent vod = contentEntry.getSection();
        // A missing section maps to -1 so it falls into the same case as a zero duration; only the
        // clock is hidden and the old duration text stays.
        int duration = (vod != null) ? vod.getDuration() : -1;
        if (duration <= 0) {
            clockImageview.setVisibility(View.GONE);
            return;
        }
        durationTextView.setText(DurationUtils.formatDuration(duration, "H", "MN"));
        durationContainer.setVisibility(View.VISIBLE);
    }

    protected void bindTitle(ContentEntry contentEntry) {
        VodContent vod = contentEntry.getSection();
        VodItem item = contentEntry.getItemDetails();
        // Section title is preferred, then item details; the empty string clears text left by a
        // recycled row.
        if (vod != null) title.setText(vod.getTitle());
        else if (item != null) title.setText(item.getTitle());
        else title.setText("");
    }
}
