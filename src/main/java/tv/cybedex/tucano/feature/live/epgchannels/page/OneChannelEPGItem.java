/*
 * Models one row of the EPG page list, backed either by a channel with an EPG entry or by a
 * scheduled programme. The bind methods store the data and set the identifier the adapter uses for
 * stable ids and diffing. The ViewHolder then fills the row from whichever source is present, with
 * hasProgram choosing. Clicks on the row and its two buttons go to the ItemActionListener set on
 * the item.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.schedule.TimedContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.image.ImageLoader;

public class OneChannelEPGItem extends AbstractItem<OneChannelEPGItem, OneChannelEPGItem.ViewHolder> {

    private ChannelRecord channel;

    private EpgItem epgItem;

    private TimedContent program;

    /**
     * Must be set before a row is bound and clicked, since the click handlers call it without a
     * null check.
     */
    private ItemActionListener listener;

    public OneChannelEPGItem setListener(ItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    public OneChannelEPGItem bindChannelItem(ChannelRecord channel, EpgItem epgItem) {
        this.channel = channel;
        this.epgItem = epgItem;
        // The identifier is the EPG id plus the start time, so the same entry at another start
        // gets another row id.
        withIdentifier(epgItem.getIdEpg() + epgItem.getStartutc());
        return this;
    }

    public OneChannelEPGItem bindProgram(TimedContent program) {
        this.program = program;
        // Programme rows take the programme's own id; an item bound both ways keeps the identifier
        // of whichever bind ran last.
        withIdentifier(program.getProgram().getId());
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_one_channel_epg;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OneChannelEPGItem)) return false;
        // super.equals adds the base item's own comparison before the three data fields are
        // checked.
        if (!super.equals(o)) return false;
        OneChannelEPGItem that = (OneChannelEPGItem) o;
        return Objects.equals(channel, that.channel) &&
                Objects.equals(epgItem, that.epgItem) &&
                Objects.equals(program, that.program);
    }

    public TimedContent getProgram() {
        return program;
    }

    @Override
    public int getType() {
        return R.id.item_one_channel_epg;
    }

    public ChannelRecord getChannel() {
        return channel;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(super.hashCode(), channel, epgItem, program);
    }

    protected static class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<OneChannelEPGItem> {

        protected ImageView ivPlayButton;

        protected ImageView ivBackgroundImage;

        protected ImageView ivDotsButton;

        protected TextView tvTime;

        protected TextView tvLive;

        protected TextView tvProgramTitle;

        protected TextView tvProgramDescrption;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(OneChannelEPGItem item, List<Object> list) {
            // A programme takes precedence over an EPG entry when both are set.
            if (item.hasProgram())
                bindCurrentProgram(item);
            else
                bindEpgItem(item);

            ivPlayButton.setOnClickListener(view -> item.listener.onPlayClick(item));
            ivDotsButton.setOnClickListener(v -> item.listener.onDotsClick(item));
            itemView.setOnClickListener(v -> item.listener.onItemClick(item));
        }

        private void bindCurrentProgram(OneChannelEPGItem item) {

            ImageLoader.loadImageCentered(itemView.getContext(),
                    ivBackgroundImage,
                    item.getProgram().getProgram().getLandscapeImage().withSize(600, 300),
                    ImageUriBuilder.joinKey(item.getProgram().getProgram().getCatchUpType() + "", item.getProgram().getProgram().getImageId()),
                    R.drawable.brand_placeholder, null, null);

            tvTime.setText(DateUtils2.timeFormat.print(item.getProgram().getStart()));
            tvProgramTitle.setText(item.getProgram().getProgram().getDirectMetadata().getTitle());
            tvProgramDescrption.setText(item.getProgram().getProgram().getDirectMetadata().getDescription());
        }

        private void bindEpgItem(OneChannelEPGItem item) {
            ImageUriBuilder uriBuilder = item.getEpgItem().getEpgUriBuilder(EpgItem.DEFAULT_WIDTH, EpgItem.DEFAULT_HEIGHT);
            // With no URI builder, no image is requested for this row.
            if (uriBuilder != null) {
                ImageLoader.loadImageCentered(itemView.getContext(),
                        ivBackgroundImage,
                        uriBuilder.withSize(600, 300),
                        ImageUriBuilder.joinKey("500", item.getEpgItem().getDirectMetadata().getDirectMetadataEpg().getADIMAGEID()),
                        R.drawable.brand_placeholder, null, null);
            }
            // EPG times are in seconds and are converted to milliseconds before formatting, while
            // the programme start is printed directly.
            tvTime.setText(DateUtils2.timeFormat.print(DateUtils2.secondsToDateMillis(item.getEpgItem().getStartutc())));
            tvProgramTitle.setText(item.getEpgItem().getTitle());
            tvProgramDescrption.setText(item.getEpgItem().getSynopsis());

            // Airing now shows the live label and the play button.
            if (DateUtils2.isNowBetween(DateUtils2.secondsToDateMillis(item.getEpgItem().getStartutc()), DateUtils2.secondsToDateMillis(item.getEpgItem().getEndutc()))) {
                tvLive.setVisibility(View.VISIBLE);
                ivPlayButton.setVisibility(View.VISIBLE);
            } else {
                tvLive.setVisibility(View.GONE);

                // Outside the airing window, a future start hides the play button but keeps its
                // space, and a past one shows it. For a 20:00 to 21:00 entry, at 19:00 the button
                // is hidden; at 22:00 it shows without the live label.
                Date now = new Date();
                Date programStart = new Date(DateUtils2.secondsToDateMillis(item.getEpgItem().getStartutc()));

                if (programStart.after(now)) {
                    // do not show play button
                    ivPlayButton.setVisibility(View.INVISIBLE);
                } else {
                    // show play button
                    ivPlayButton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void unbindView(OneChannelEPGItem item) {
            // Only the listeners of the two buttons are cleared here.
            ivPlayButton.setOnClickListener(null);
            ivDotsButton.setOnClickListener(null);
        }
    }

    /**
     * Receives the three kinds of click from a bound row, each with the clicked item.
     */
    public interface ItemActionListener {

        void onPlayClick(OneChannelEPGItem item);

        void onDotsClick(OneChannelEPGItem item);

        void onItemClick(OneChannelEPGItem item);

    }

    public EpgItem getEpgItem() {
        return epgItem;
    }

    /**
     * True for rows built with bindProgram; rows from bindChannelItem return false unless a
     * programme was also bound.
     */
    public boolean hasProgram() {
        return program != null;
    }
}
