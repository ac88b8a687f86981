/*
 * Builds a catch-up screen from two data sources. The home rails feed the row of channels. Each
 * channel pick loads that channel's episode schedule, which becomes one tab and one page per dated
 * day. Clicking a channel item calls subscribeChannel, and its result runs onScheduleLoaded. That
 * method fills tabItems, channelItems, tabIndexState and channelNameState, which come from
 * EpgChannelsViewModel. Only the latest schedule request stays live, because a newer pick disposes
 * the older one.
 */
package tv.cybedex.tucano.live.epg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

import timber.log.Timber;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.view.CatchupChannelGridItem;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsParams;
import tv.cybedex.tucano.feature.live.epgchannels.page.PageParams;
import tv.cybedex.tucano.guide.schedule.ChannelMatch;
import tv.cybedex.tucano.guide.schedule.TripleId;

/**
 * The catch-up days of a channel, one page per day (its catch-up category), with a row of the
 * catch-up channels above them to switch channel.
 */
public class EpgChannelsLiveViewModel extends EpgChannelsViewModel {

    /**
     * Holds the sorted channel row, replaced whole each time the home rails emit.
     */
    public MutableLiveData<List<IItem>> topChannelItems = new MutableLiveData<>();

    private VodRepositoryImpl catchupRepository;
    /**
     * The schedule request for the last picked channel, kept so that the next pick can cancel it.
     */
    private Disposable schedule;

    public EpgChannelsLiveViewModel(VodRepositoryImpl catchupRepository, EpgServiceImpl repository, AccountManager accountManager) {
        super(repository, accountManager);
        this.catchupRepository = catchupRepository;
        // Subscribed for the life of the view model. Errors are only logged, so a failed load
        // leaves the row as it was.
        disposables.add(catchupRepository.getHomeRails().subscribe(this::updateChannels, Timber::e));
    }

    private void updateChannels(List<ChannelMatch> channels) {
        // Sorts a copy, so the caller's list keeps its order.
        List<ChannelMatch> sorted = new ArrayList<>(channels);
        Collections.sort(sorted, ChannelMatch.BY_CHANNEL_NUMBER);
        List<IItem> items = new ArrayList<>();
        for (ChannelMatch channel : sorted) {
            // The click builds its params from the item's own channel: the channel id, the item's
            // id value and the channel name.
            items.add(new CatchupChannelGridItem().setChannel(channel).setClickListener(item -> subscribeChannel(
                    new EpgChannelsParams(item.getChannel().getChannel().getIdChannel(), item.getChannel().getItem().getIdValue(),
                            item.getChannel().getChannel().getName()))));
        }
        topChannelItems.setValue(items);
    }

    /**
     * Days without a date (default or hidden categories) get no page; the last day is selected.
     */
    private void onScheduleLoaded(EpgChannelsParams params, List<TripleId> days) {
        DateTime today = new DateTime().withTimeAtStartOfDay();
        List<IItem> tabs = new ArrayList<>();
        List<PageParams> pages = new ArrayList<>();
        for (TripleId day : days) {
            if (day.isUnset()) {
                continue;
            }
            tabs.add(new EPGTabItem().setEpgDays(today)
                    .setDayIndex(Days.daysBetween(today, new DateTime(day.getPrimaryId()).withTimeAtStartOfDay()).getDays()));
            pages.add(new PageParams(day));
        }
        tabItems.setValue(tabs);
        channelItems.setValue(pages);
        tabIndexState.setValue(pages.size() - 1);
        channelNameState.setValue(params.getChannelName());
    }

    @Override
    public void subscribeChannel(EpgChannelsParams params) {
        // Disposing the old request first keeps a slow schedule for an earlier channel from
        // overwriting the tabs of the newest pick.
        if (schedule != null) {
            schedule.dispose();
        }
        schedule = catchupRepository.getEpisodeSchedule(params.getChannelId()).subscribe(days -> onScheduleLoaded(params, days), Timber::e);
        // Also added to the shared disposables, so it is disposed along with them.
        disposables.add(schedule);
    }

    /**
     * A catch-up page loads its own day, so selecting it only moves the day strip.
     */
    @Override
    public void selectChannel(int selectedPosition) {
        selectedIndexState.setValue(selectedPosition);
    }
}
