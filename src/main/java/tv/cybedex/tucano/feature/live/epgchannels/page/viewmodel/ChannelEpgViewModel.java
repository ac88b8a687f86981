/*
 * Loads one channel's programme guide for a page timestamp and turns each EpgItem into a
 * OneChannelEPGItem that is bound to the page's channel and shares one click listener. The result
 * is published through epgItems. loadChannel must run first, because it stores the params that
 * onEpgLoaded, onEpgItemClick and navigateToEmpty all read. It then subscribes to the guide and to
 * session changes. Item clicks emit detailsEvent only while the latest session profile is non-null
 * and active, and noDetailsEvent otherwise. Index clicks and short guides emit navigation
 * requests.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel;

import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsRoute;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;
import tv.cybedex.tucano.feature.live.epgchannels.page.PageParams;

public class ChannelEpgViewModel extends BaseViewModel {

    public MutableLiveData<List<OneChannelEPGItem>> epgItems = new MutableLiveData<>();
    public SingleEventLiveData<LiveChannelParams> detailsEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> noDetailsEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<EpgChannelsRoute.ChannelRequest> navigateEvent = new SingleEventLiveData<>();

    private EpgServiceImpl channelRepository;
    private AccountManager epgRepository;
    private PageParams params;
    private UserProfile player = null;

    /**
     * All three callbacks build LiveChannelParams from the item's channel and programme;
     * onPlayClick differs only by passing an extra true to the constructor. Each one routes
     * through postDetails, so the session check applies to every click.
     */
    private OneChannelEPGItem.ItemActionListener listener = new OneChannelEPGItem.ItemActionListener() {

        @Override
        public void onItemClick(OneChannelEPGItem item) {
            LiveChannelParams params = new LiveChannelParams(item.getChannel().getIdChannel(),
                    Long.valueOf(item.getEpgItem().getIdEpg()), item.getChannel().getMoralityLevel(),
                    item.getEpgItem().getStartutc(), item.getEpgItem().getEndutc());
            postDetails(params);
        }

        @Override
        public void onDotsClick(OneChannelEPGItem item) {
            LiveChannelParams params = new LiveChannelParams(item.getChannel().getIdChannel(),
                    Long.valueOf(item.getEpgItem().getIdEpg()), item.getChannel().getMoralityLevel(),
                    item.getEpgItem().getStartutc(), item.getEpgItem().getEndutc());
            postDetails(params);
        }

        @Override
        public void onPlayClick(OneChannelEPGItem item) {
            LiveChannelParams params = new LiveChannelParams(item.getChannel().getIdChannel(),
                    Long.valueOf(item.getEpgItem().getIdEpg()), item.getChannel().getMoralityLevel(), true,
                    item.getEpgItem().getStartutc(), item.getEpgItem().getEndutc());
            postDetails(params);
        }

    };

    ChannelEpgViewModel(EpgServiceImpl channelRepository,
                               AccountManager epgRepository) {
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
    }

    private void handleError(Throwable err) {
        Timber.d(err);
    }

    /**
     * Items keep the guide's order. LiveData.setValue must be called on the main thread, so
     * getEpgItems has to deliver its result there.
     */
    private void onEpgLoaded(List<EpgItem> epgList) {
        List<OneChannelEPGItem> items = new ArrayList<>();
        for (EpgItem item : epgList) {
            OneChannelEPGItem channelEPGItem = new OneChannelEPGItem();
            channelEPGItem.bindChannelItem(params.getChannel(), item);
            channelEPGItem.setListener(listener);
            items.add(channelEPGItem);
        }
        epgItems.setValue(items);
        // A guide with fewer than 8 programmes posts a second empty-navigation request. For
        // example, 5 items (or an empty list) still set epgItems and then post an end of -1.
        if (epgList.size() < 8) {
            navigateToEmpty();
        }
    }

    /**
     * player stays null until getSessionChanges first emits, so any click before then goes to
     * noDetailsEvent.
     */
    private void postDetails(LiveChannelParams channelParams) {
        if (player != null && player.isActive()) {
            detailsEvent.setValue(channelParams);
        } else {
            noDetailsEvent.setValue(Boolean.valueOf(true));
        }
    }

    private void setPlayer(UserProfile player) {
        this.player = player;
    }

    /**
     * Requires epgItems to already hold a list and index to be within it. The request pairs the
     * page timestamp with the clicked programme's end time.
     */
    public void onEpgItemClick(int index) {
        List<OneChannelEPGItem> items = epgItems.getValue();
        OneChannelEPGItem itemClicked = items.get(index);
        long end = itemClicked.getEpgItem().getEndutc();
        navigateEvent.setValue(new EpgChannelsRoute.ChannelRequest(params.getTimestamp(), end));
    }

    /**
     * Clearing first drops the previous page's subscriptions, so repeated calls do not stack guide
     * or session listeners.
     */
    public void loadChannel(PageParams params) {
        this.params = params;

        disposables.clear();

        disposables.add(channelRepository
                .getEpgItems(params.getChannel().getIdChannel(), params.getTimestamp())
                .subscribe((List<EpgItem> epgItems) -> onEpgLoaded(epgItems),
                        (err) -> handleError(err))
        );

        disposables.add(epgRepository
                .getSessionChanges()
                .subscribe((profile) -> setPlayer(profile))
        );

        // This runs right after subscribing, whether or not the guide has arrived yet.
        navigateToEmpty();
    }

    /**
     * Uses -1 as the end value, where onEpgItemClick passes a real programme end time.
     */
    public void navigateToEmpty() {
        navigateEvent.setValue(new EpgChannelsRoute.ChannelRequest(params.getTimestamp(), -1L));
    }

    /**
     * Drops the guide and session subscriptions started by loadChannel.
     */
    public void dispose() {
        disposables.clear();
    }
}
