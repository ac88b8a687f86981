/*
 * Shows one live channel as a FastAdapter grid item. The item holds an EpgChannel and display
 * options, set through chained setters before binding, plus a ContentClickListener that receives
 * row taps and play-button taps. The inner ViewHolder sizes its item view when it is created, from
 * the creating item's width and height. bindView then fills the logo, name, lock and play button.
 * It shows either the programme playing now, with its time range, duration and progress, or a
 * synopsis fallback when nothing is playing. The programme background is loaded after layout
 * because its size depends on the measured width.
 */
package tv.cybedex.tucano.feature.live.livechannels.livechannelscontent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class LiveChannelsContentItem extends com.mikepenz.fastadapter.items.AbstractItem<LiveChannelsContentItem, LiveChannelsContentItem.ViewHolder> {
    /**
     * Must be set before binding, because bindView dereferences it and its channel record without
     * null checks.
     */
    private EpgChannel channel;
    /**
     * -1 keeps the layout's own width; the height of 0 selects the default dimension in the
     * ViewHolder constructor.
     */
    private int width = -1;
    private int height = 0;
    /**
     * Read only in bindView, so a change shows only after the item is bound again.
     */
    private boolean selected = false;
    private ContentClickListener clickListener;
    private boolean showSynopsis = false;

    public LiveChannelsContentItem() {
        super();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Both values are read only in the ViewHolder constructor, so they affect holders this item
     * creates, not holders rebound to it later.
     */
    public LiveChannelsContentItem setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public LiveChannelsContentItem setChannel(EpgChannel channel) {
        this.channel = channel;
        return this;
    }

    public LiveChannelsContentItem setClickListener(ContentClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @androidx.annotation.LayoutRes
    @Override
    public int getLayoutRes() {
        return R.layout.item_live_list_content;
    }


    /**
     * Unlike the other setters this does not return the item, so it cannot be chained.
     */
    public void markSelected(boolean b) {
        this.selected = b;
    }

    public LiveChannelsContentItem setShowSynopsis(boolean showSynopsis){
        this.showSynopsis = showSynopsis;
        return this;
    }

    public EpgChannel getChannel() {
        return channel;
    }

    @androidx.annotation.IdRes
    @Override
    public int getType() {
        return R.id.item_live_list_content;
    }

    @Override
    public String toString() {
        if (channel != null) return channel.toString();
        else return super.toString();
    }

    /**
     * onContentClick fires for a tap on the whole row, onPlayClick for the play button only.
     */
    public static interface ContentClickListener {
        void onContentClick(LiveChannelsContentItem item);

        void onPlayClick(LiveChannelsContentItem item);
    }



    /**
     * An inner class, so width, height and showSynopsis used inside it are the fields of the item
     * that created the holder.
     */
    protected class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<LiveChannelsContentItem> {
        @BindView(R.id.iv_play)
        ImageView ivPlayButton;

        @BindView(R.id.background_view)
        ImageView ivBackgroundImage;


        @BindView(R.id.iv_channel_logo)
        ImageView ivChannelLogo;

        @BindView(R.id.tv_channel_name)
        TextView tvChannelTitle;

        @BindView(R.id.tv_program_name)
        TextView tvProgramTitle;

        @BindView(R.id.tv_start_n_end)
        TextView tvProgramTime;

        @BindView(R.id.tv_duration)
        TextView tvDuration;

        @BindView(R.id.item_live_list_content_selected_view)
        View selectedView;

        @BindView(R.id.tv_radio_tag)
        View tvRadioTag;

        @BindView(R.id.iv_content_lock)
        ImageView ivContentLock;

        @BindView(R.id.pb_channel)
        protected ProgressBar progressBarChannel;


        private int defaultHeight =0;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // getDimension returns pixels as a float; the cast drops the fraction.
            defaultHeight=(int) view.getResources().getDimension(R.dimen.item_content_live_height);

            // Explicit item size wins; a height of 0 falls back to the default dimension
            ViewGroup.MarginLayoutParams layoutParams=(GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            // The cast assumes the RecyclerView uses a GridLayoutManager; other layout params
            // would throw ClassCastException.
            if(width!=-1)  layoutParams.width=width;
            layoutParams.height =(height==0) ? defaultHeight : height;

            itemView.setLayoutParams(layoutParams);

        }


        /**
         * Takes a View visibility constant and applies it to title, time range and progress
         * together; tvDuration is not included.
         */
        private void setProgramVisibility(int isVisible) {
            tvProgramTitle.setVisibility(isVisible);
            tvProgramTime.setVisibility(isVisible);
            progressBarChannel.setVisibility(isVisible);
        }


        private void bindProgramTime(Context context,EpgItem program) {
            String timeString = program.getStartToString(context)+ " - "
                    + program.getEndToStarting(context) ;

            // The int cast applies to the difference before dividing by 60, so a start of 3600 and
            // an end of 9000 give 5400 / 60 = 90.
            long diff = ((int) (program.getEndutc() - program.getStartutc()) / 60);
            String Seconds = String.format("(%s)", DateUtils2.formatDuration((int) diff, "H", "MN"));
            tvProgramTime.setText(timeString);
            tvDuration.setText(Seconds);
        }

        @Override
        public void unbindView(LiveChannelsContentItem item) {
            // Only the play button listener is cleared; the row listener stays until the next
            // bindView replaces it.
            ivPlayButton.setOnClickListener(null);
        }

        @Override
        public void bindView(LiveChannelsContentItem item, List<Object> list) {
            selectedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            // Radio channels show the radio tag.
            tvRadioTag.setVisibility(item.channel.getChannelItem().isRadioChannel() ? View.VISIBLE : View.GONE);


            // The logo request uses the dp_56 dimension in pixels as its width.
            int width = (int) (itemView.getResources().getDimension(R.dimen.dp_56));

            ChannelRecord channel=item.getChannel().getChannelItem();

            // The cache key joins the poster size with the channel id, so the same channel at
            // another poster size gets its own cache entry.
            ImageLoader.loadImage(
                    itemView.getContext(),
                    ivChannelLogo,
                    channel.createPosterRequest(width, false).build(),
                    ImageUriBuilder.joinKey(""+channel.getPosterSize(false),channel.getIdChannel()),
                    R.mipmap.placeholder_thumbnail,
                    null,
                    null);


            VodAccessUtils.hideLockIcon(ivContentLock, channel,null);
            // The play button is shown when the channel is accessible, or when the user is not
            // logged in at all.
            ivPlayButton.setVisibility(VodAccessUtils.hasAccess(channel) || !LoginSession.getInstance(ivPlayButton.getContext()).isLoggedIn() ? View.VISIBLE : View.GONE);
            // item.clickListener is read at tap time, so it must be set before the user can tap,
            // or the tap throws NullPointerException.
            itemView.setOnClickListener(view -> {
                item.clickListener.onContentClick(item);
            });
            tvChannelTitle.setText(item.channel.getChannelItem().getName());
            ivPlayButton.setOnClickListener(view -> {
                item.clickListener.onPlayClick(item);
            });

            // Null means the channel has no programme for the current time.
            EpgItem tempItem=item.getChannel().getEpgItemFromNow();
            if(tempItem ==null){
                setProgramVisibility(View.GONE);
                // showSynopsis is the creating item's flag, not that of the item being bound.
                if(showSynopsis){
                    tvProgramTitle.setVisibility(View.VISIBLE);
                    String synopsis = channel.getSynopsis();
                    // A null or empty synopsis falls back to the no_information_available string.
                    tvProgramTitle.setText(StringUtils.isNullOrEmpty(synopsis)? tvProgramTime.getContext().getString(R.string.no_information_available) : synopsis );
                }

                // A solid colour replaces any image left from an earlier binding of this holder.
                ivBackgroundImage.setImageDrawable(itemView.getContext().getResources().getDrawable(R.color.login_files_text_color));
            }else{
                tvProgramTitle.setText(tempItem.getTitle());
                bindProgramTime(itemView.getContext(),tempItem);
                // The maximum is the duration in minutes, and getProgressFromNow supplies the
                // elapsed part on that scale.
                progressBarChannel.setMax(tempItem.getDurationMinutes());
                progressBarChannel.setProgress(tempItem.getProgressFromNow());
                final EpgItem epgItem = tempItem;

                // The background image needs the measured width, so it is loaded after layout
                itemView.post(()-> {
                    // The width is only known after layout, so this runs in a posted task. The
                    // height is 16:9 of the width, so 720 px gives 405.
                    int viewWidth=itemView.getWidth();
                    int height=(int)(9f*viewWidth/16f);
                    ImageUriBuilder uribuilder=epgItem.getEpgUriBuilder(viewWidth,height);
                    // With no URI builder nothing is loaded, and the background keeps the colour
                    // set earlier.
                    if(uribuilder !=null ){
                        ImageLoader.loadImageDrawable(
                                itemView .getContext(),
                                ivBackgroundImage,
                                uribuilder.build(),
                                ImageUriBuilder.joinKey("500",epgItem.getDirectMetadata().getDirectMetadataEpg().getADIMAGEID()),
                                itemView .getContext().getResources().getDrawable(R.color.login_files_text_color),
                                null,
                                null);
                    }
                });
                // Shown only after the texts and progress are filled.
                setProgramVisibility(View.VISIBLE);
            }

        }
    }
}
