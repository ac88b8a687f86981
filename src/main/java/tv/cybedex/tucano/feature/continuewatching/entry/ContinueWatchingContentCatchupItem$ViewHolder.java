package tv.cybedex.tucano.feature.continuewatching.entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

/**
 * View holder for a catch-up continue-watching entry; its fields are filled from the item view by
 * the view binding.
 */
public abstract class ContinueWatchingContentCatchupItem$ViewHolder extends FastAdapter.ViewHolder<com.mikepenz.fastadapter.IItem> {
    protected ImageView coverIV;
    protected TextView currentProgressTime;
    protected TextView durationTime;
    protected TextView channelName;
    protected ImageView channelLogo;
    protected ImageView playIV;
    protected ImageView moreIV;
    protected ProgressBar progressBar;
    protected TextView programName;

    protected ContinueWatchingContentCatchupItem$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
