/*
 * A guide list item for one channel: it holds the channel, its position in the guide and its
 * programs. Binding shows the channel logo and lock icon and fills a nested vertical list with one
 * EPGEventItem per program. When the channel has no programs, it shows the channel synopsis
 * instead. selectEventAtHour chooses selectedIndex ahead of binding, and bindEvents scrolls the
 * nested list so that row is at the top. The click listener and placeholder set on this item are
 * copied into each program item, and the header reads the listener when clicked.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util.recycler.decoration.BottomSpacingDecoration;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.feature.live.epg.datasource.GuideListener;
import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.live.menu.FeatureFlags;

public class EPGChannelItem extends AbstractItem<EPGChannelItem,
		EPGChannelItem.ViewHolder> {

	/**
	 * Index of the channel in the guide; it is passed to listener callbacks and to each program
	 * item.
	 */
	private final int position;
	private final ChannelKey channel;
	private final List<EpgProgram> events;
	private int placeholderResId;
	private GuideListener clickListener;
	/**
	 * Reset to 0 by the constructor and by selectEventAtHour; 0 makes bindEvents skip scrolling.
	 */
	private int selectedIndex = 0; //index of the selected program row

	public EPGChannelItem(ChannelKey channel, int position, List<EpgProgram> events) {
		this.channel = channel;
		this.position=position;
		this.events = events;
		selectedIndex=0;
	}



	@Override
	public ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}

	/**
	 * @param closeHour hour which the pg the closest too that has start time < hour < end time
	 */
	public void selectEventAtHour(int closeHour){

		int distanceToCloseHour = Integer.MAX_VALUE;
		selectedIndex=0;
		// Uses the default locale and time zone, so the hour compared is local wall-clock time.
		SimpleDateFormat formatter = new SimpleDateFormat("HHmm");

		for (int i=0;i<events.size();i++){
				// an event containing the hour has priority over the closest one
				String start = formatter.format(events.get(i).getStartMillis());
				String end=  formatter.format(events.get(i).getEndMillis());
				int startTime = Integer.parseInt(start);
				int endTime =Integer.parseInt(end);
				int dist = Math.min(Math.abs(startTime - closeHour),Math.abs(endTime - closeHour));
				if(startTime<=closeHour && closeHour<=endTime) // verify "start time <= hour <= end time"
				{
					selectedIndex=i;
					break;
				}
				else if (dist < distanceToCloseHour){
					distanceToCloseHour = dist;
					selectedIndex=i;
				}
			timber.log.Timber.d(""+selectedIndex);
		}
	}

	/**
	 * Read by the header click and copied into every program item in bindEvents.
	 */
	public void setClickListener(GuideListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_epg_channel;
	}

	/**
	 * Copied into each program item and replaces its default placeholder; the value is 0 when this
	 * setter is never called.
	 */
	public void setPlaceholderResId(int placeholderResId) {
		this.placeholderResId = placeholderResId;
	}

	@Override
	public int getType() {
		return R.id.item_epg_channel;
	}

	class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<EPGChannelItem> {

		ImageView header;

		ImageView contentLock;

		RecyclerView content;

		TextView noContent;

		/**
		 * ButterKnife.bind must fill content before it is used. The layout manager and spacing are
		 * set once per holder, so a recycled holder does not pile up decorations.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			content.setLayoutManager(new LinearLayoutManager(content.getContext()));
			content.addItemDecoration(
					new BottomSpacingDecoration((int) itemView.getResources().getDimension(R.dimen.dp_4))
			);
		}

		@Override
		public void bindView(EPGChannelItem item, List<Object> payloads) {

			int size = item.events.size();

			ImageLoader.loadImage(header.getContext(), header, item.channel.getChannel().getChannelItem().createSmallPosterRequest().build(), ImageUriBuilder.joinKey("" + item.channel.getChannel().getChannelItem().getPosterSize(false), item.channel.getChannel().getChannelItem().getIdChannel()), 0,null, null);

			// Uses the bound item's position and listener.
			header.setOnClickListener(v -> item.clickListener.onChannelChanged(item.position, item.channel));

			VodAccessUtils.hideLockIcon(contentLock, item.channel.getChannel().getChannelItem(), null);

			// With no programs, the nested list is hidden and the synopsis shown, or
			// no_information_available when the synopsis is null or empty.
			if (size > 0) {

				bindEvents(item, size);
			} else {
				content.setVisibility(View.GONE);
				String synopsis = item.channel.getChannel().getChannelItem().getSynopsis();
				noContent.setText(StringUtils.isNullOrEmpty(synopsis) ? itemView.getContext().getString(R.string.no_information_available) :
						synopsis);
				noContent.setVisibility(View.VISIBLE);
			}
		}

		private void bindEvents(EPGChannelItem item, int size) {

			content.setVisibility(View.VISIBLE);

			noContent.setVisibility(View.GONE);

			// A new adapter on each bind replaces whatever list a recycled holder showed before.
			com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<EPGEventItem> itemAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

			content.setAdapter(itemAdapter);
			List<EPGEventItem> whatNotToDoToDuplicateItems = new ArrayList<EPGEventItem>(item.events.size());

			for (int i = 0; i < size; i++) {
				EPGEventItem e = new EPGEventItem(item.channel, item.position, item.events.get(i), i);
				e.setClickListener(item.clickListener);
				e.setPlaceholderRes(item.placeholderResId);
				whatNotToDoToDuplicateItems.add(e);
			}

			itemAdapter.set(whatNotToDoToDuplicateItems);

			// Row 0 is already at the top, so no scroll is needed.
			if(item.selectedIndex==0) return ;

			// Both branches run after layout via post() and leave the selected row at the top: the
			// flag picks an animated scroll over an immediate jump with offset 0.
			if(FeatureFlags.enabled){
				content.post(()->{
					RecyclerView.SmoothScroller smoothScroller = new ChannelSmoothScroller(this,content.getContext());
					smoothScroller.setTargetPosition(item.selectedIndex);
					content.getLayoutManager().startSmoothScroll(smoothScroller);


				});
			}
			else
			{
				// align top
				content.post(() -> ((LinearLayoutManager) content.getLayoutManager()).scrollToPositionWithOffset(item.selectedIndex,0));
			}



		}

		/**
		 * Nothing is released here; the next bind replaces the adapter and the header listener.
		 */
		@Override
		public void unbindView(EPGChannelItem item) {}

	}

}
