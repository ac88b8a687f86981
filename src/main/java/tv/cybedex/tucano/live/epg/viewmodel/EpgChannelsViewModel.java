package tv.cybedex.tucano.live.epg.viewmodel;

import androidx.lifecycle.p;

import b.d.a.l_2;

import java.util.ArrayList;
import java.util.List;

import m.a.a_2;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsParams;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsRoute;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgRequestFactory;
import tv.cybedex.tucano.feature.live.epgchannels.page.PageParams;

/**
 * ViewModel for the day by day EPG pages of a channel.
 */
public class EpgChannelsViewModel extends BaseViewModel {
    // Span in days of the epg around today
    private static final int AVAILABLE_DAYS = 100;

    // Day of today
    private static final int ALTER_TODAY = 50;
    public p<List<l_2>> tabItems;
    public p<List<PageParams>> channelItems;
    public SingleEventLiveData<Integer> tabIndexState;
    public SingleEventLiveData<Integer> selectedIndexState;

    public SingleEventLiveData<String> channelNameState;

    private EpgRequestFactory EPGChannelLoader;

    private d.b.w.b_2 epgSubscription = null;
    private EpgServiceImpl repository;
    private k.a.a.b_2 epgConfig;

    public EpgChannelsViewModel(EpgServiceImpl repository, AccountManager accountManager) {
        tabItems = new p<>();
        channelItems = new p<>();
        tabIndexState = new SingleEventLiveData<>();
        selectedIndexState = new SingleEventLiveData<>();
        channelNameState = new SingleEventLiveData<>();

        EPGChannelLoader = new EpgRequestFactory();
        this.repository = repository;
        epgConfig = new k.a.a.b_2().k();

        registerErrorHandlers();
    }

    private void logError(Throwable throwable) {
        a_2.a(throwable);
    }

    /**
     * Releases the loader slot for the channel so a later request for it is not blocked, then
     * reports the error and clears loading.
     */
    private void onChannelEpgError(Throwable throwable, long channelId) {
        EPGChannelLoader.releaseSlot(channelId);
        errorHandlers.a(throwable);
        loading.a(false);
    }

    private void onEpgLoaded(Epg epg) {
        loading.a(false);
    }


    private void onChannelLoaded(EpgChannel channel) {
        if (channel == null) {
            return;
        }
        // Disposes the channel subscription once a channel has arrived, so later emissions do not
        // rebuild the tabs.
        if (epgSubscription != null) {
            epgSubscription.a();
        }

        List<l_2> tabItemsToAdd = new ArrayList<>();
        List<PageParams> pageParamsToAdd = new ArrayList<>();

        // Inclusive bounds give AVAILABLE_DAYS + 1 entries: with 100 and 50, offsets run from -50
        // to 50, 101 days in all.
        for (int i = -ALTER_TODAY; i <= AVAILABLE_DAYS - ALTER_TODAY; i++) {
            //Tabs
            EPGTabItem item = new EPGTabItem();
            item.setEpgDays(epgConfig);
            item.setDayIndex(i);
            tabItemsToAdd.add(item);

            //PageParams
            pageParamsToAdd.add(new PageParams(channel.getChannelItem(), epgConfig.b(i).e()));
        }
        tabItems.a(tabItemsToAdd);
        channelItems.a(pageParamsToAdd);
        // Index ALTER_TODAY is the tab for offset 0, since the list starts at offset -ALTER_TODAY.
        tabIndexState.a(ALTER_TODAY);
        channelNameState.a(channel.getChannelItem().getName());
    }


    private void loadEpg(EpgChannelsRoute.ChannelRequest channelRequest) {
        final String locale = LocaleUtils.getSavedLanguageCode(getContext2());
        final EpgRequest request = EPGChannelLoader
                .createRequest(channelRequest, locale);

        // A null request means nothing is sent and the loading state stays unchanged.
        if (request == null) return;

        disposables.b(
                repository
                        .refreshEpg(request)
                        .a(this::onEpgLoaded,
                                throwable -> onChannelEpgError(throwable, channelRequest.getChannelId())));
        // Loading is set only after the subscription is registered; both the success and the error
        // path set it back to false.
        loading.a(true);
    }

    /**
     * Reads the page list directly, so this must only be called after onChannelLoaded has filled
     * channelItems and with a position inside it.
     */
    public void selectChannel(int selectedPosition) {
        selectedIndexState.a(selectedPosition);
        loadEpg(
                new EpgChannelsRoute.ChannelRequest(
                        channelItems.a().get(selectedPosition).getTimestamp(),
                        -1L
                )
        );
    }

    public void requestEpg(EpgChannelsRoute.ChannelRequest channelRequest) {
        this.loadEpg(channelRequest);
    }

    public void subscribeChannel(EpgChannelsParams argsNative) {
        // Replaces any earlier subscription reference without disposing it first.
        epgSubscription = repository.getEpgChannels(argsNative.getChannelId(), -1L)
                .a(this::onChannelLoaded, this::logError);
    }

    public void setTabIndex(int tabIndex) {
        tabIndexState.a(tabIndex);
    }
}
