/*
 * A list item for one program inside a channel's nested list, created by EPGChannelItem with the
 * channel index and program index. Binding shows the start time as bold, larger HH:mm text
 * followed by the duration, plus the title and genre. A thumbnail and progress bar appear
 * depending on whether the program is on air and how long it is, and a catch-up icon appears when
 * catch-up is available. A click reports channel index, channel, program index and program to the
 * GuideListener.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.live.epg.datasource.GuideListener;
import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;
import tv.cybedex.tucano.image.ImageCallback;
import tv.cybedex.tucano.image.ImageLoader;

public class EPGEventItem extends AbstractItem<EPGEventItem,
		EPGEventItem.ViewHolder> {

	private final EpgProgram event;
	private final ChannelKey channel;
	/**
	 * Position within the channel's program list, the same indexing that
	 * EPGChannelItem.selectedIndex uses.
	 */
	private final int eventIndex;
	private final int channelIndex;
	/**
	 * EPGChannelItem always overwrites this default with its own placeholder, which is 0 if that
	 * was never set.
	 */
	private int placeholderRes = R.mipmap.placeholder_thumbnail;
	private GuideListener clickListener=null;

	public EPGEventItem(ChannelKey channel, int channelIndex, EpgProgram event, int eventIndex) {
		this.event = event;
		this.channel = channel;
		this.eventIndex = eventIndex;
		this.channelIndex = channelIndex;

	}

	@Override
	public ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}

	public void setPlaceholderRes(int placeholderRes) {
		this.placeholderRes = placeholderRes;
	}

	public void setClickListener(GuideListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_epg_event;
	}

	@Override
	public int getType() {
		return R.id.item_epg_event;
	}

	class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<EPGEventItem> {


		TextView title;

		TextView subTitle;

		TextView subSubtitle;

		ProgressBar progressBar;

		ImageView thumbnail;

		View thumbnailContainer;

		View catchUp;

		/**
		 * Read once per holder and passed to createImage, so the requested image matches the row
		 * width and thumbnail height.
		 */
		private int rowWidth = -1;
		private int thumbnailHeight = -1;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			Resources resources = itemView.getResources();
			rowWidth = (int) resources.getDimension(R.dimen.epg_channel_row_layout_width);
			thumbnailHeight = (int) resources.getDimension(R.dimen.epg_thumbnail_height);
		}

		/**
		 * When an image id is present, the container is shown and loading starts; if loading
		 * fails, the container stays visible only for an on-air program. When there is no id, the
		 * on-air rule applies at once.
		 */
		private void loadThumbnail(EPGEventItem item) {

			String adimage = item.event.getEpgItem().getDirectMetadata().getDirectMetadataEpg().getADIMAGEID();
			// Computed before the asynchronous load, so the error callback uses the on-air state
			// from this bind.
			int visibility = item.event.isOnAir() ? View.VISIBLE : View.GONE;

			if(!StringUtils.isNullOrEmpty(adimage)) {

				thumbnailContainer.setVisibility(View.VISIBLE);
				ImageLoader.loadImage(
						thumbnail.getContext(),
						thumbnail,
						item.event.createImage(rowWidth, thumbnailHeight).getUrl(),
						ImageUriBuilder.joinKey("500", adimage),
						item.placeholderRes,
						new ImageCallback() {
							@Override
							public void onError() {
								thumbnailContainer.setVisibility(visibility);
							}

							@Override
							public void onSuccess() {

							}
						}, null);
			} else {
				thumbnailContainer.setVisibility(visibility);
			}
		}


		@Override
		public void bindView(EPGEventItem item, List<Object> payloads) {

			final Date favoriteTVShowDate = new Date(item.event.getStartMillis());
			// Locale is fixed so the time reads as 24-hour HH:mm on every device.
			SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", LocaleUtils.toLocale("fra"));
			Context ctx = itemView.getContext();
			Resources res = itemView.getContext().getResources();

			SpannableString string = new SpannableString(dateFormat.format(favoriteTVShowDate) + " ("+item.event.getDurationText()+")");
			// Both spans cover characters 0 to 5, exactly the HH:mm part, e.g. "20:45", leaving
			// the duration in the default style.
			string.setSpan(new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.sp_15)), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			string.setSpan(
					new CalligraphyTypefaceSpan(TypefaceUtils.load(ctx.getAssets(),
							ctx.getString(R.string.font_bold))),
					0,
					5,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			title.setText(string);
			subTitle.setText(item.event.getTitle());
			subSubtitle.setText(item.event.getEpgItem().getGenre());

			// A program that is off air and shorter than one hour (3600000 ms) gets no thumbnail.
			if(!item.event.isOnAir()
					&& item.event.getEpgItem().getDuration() < 3600000L)
			{
				thumbnailContainer.setVisibility(View.GONE);
			}
			else
			{
				loadThumbnail(item);
				if(item.event.isOnAir())
				{

					// The bar's maximum is the program length in ms and its progress is the time
					// elapsed since start. For example, a 60-minute program that started 15
					// minutes ago gives max 3600000 and progress 900000, a quarter full.
					progressBar.setMax((int)(item.event.getEndMillis() - item.event.getStartMillis()));
					progressBar.setProgress(
							(int)(new Date().getTime() - item.event.getStartMillis())
					);

					progressBar.setVisibility(View.VISIBLE);
				}
				else
				{
					// INVISIBLE rather than GONE keeps the bar's space so rows line up.
					progressBar.setVisibility(View.INVISIBLE);
				}
			}



			catchUp.setVisibility(
					item.event.isCatchUpAvailable() ? View.VISIBLE : View.GONE
			);

			// item.clickListener is read when the click happens and is set by EPGChannelItem
			// before the list is filled.
			itemView.setOnClickListener(v -> item.clickListener.onProgramChanged(item.channelIndex, item.channel, item.eventIndex, item.event));

		}

		@Override
		public void unbindView(EPGEventItem item) {
			// Clearing the listener keeps a recycled row from reporting this program.
			itemView.setOnClickListener(null);
		}
	}
}
