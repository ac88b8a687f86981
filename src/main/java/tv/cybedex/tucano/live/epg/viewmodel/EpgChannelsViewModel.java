/*
 * Turns one channel into a strip of day tabs and matching pages, then loads EPG data for a chosen
 * day. subscribeChannel asks the repository for the channel, and onChannelLoaded builds one tab
 * and one PageParams per day, from 50 days before to 50 days after the day the view model was
 * made, then selects today's tab. selectChannel and requestEpg build an EpgRequest through
 * requestFactory and start a refresh. loading is raised while the refresh runs and cleared on
 * success or error. Results reach the UI only through the LiveData fields.
 */
package tv.cybedex.tucano.live.epg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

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
    /**
     * Both lists are set together in onChannelLoaded and share an index: position k holds day
     * offset k - ALTER_TODAY.
     */
    public MutableLiveData<List<IItem>> tabItems;
    public MutableLiveData<List<PageParams>> channelItems;
    public SingleEventLiveData<Integer> tabIndexState;
    public SingleEventLiveData<Integer> selectedIndexState;

    public SingleEventLiveData<String> channelNameState;

    private EpgRequestFactory requestFactory;

    private io.reactivex.disposables.Disposable epgSubscription = null;
    private EpgServiceImpl repository;
    /**
     * Midnight of the construction day in the default time zone. Every day offset is counted from
     * it, so it stays fixed even if the view model outlives that day.
     */
    private org.joda.time.DateTime epgConfig;

    public EpgChannelsViewModel(EpgServiceImpl repository, AccountManager accountManager) {
        tabItems = new MutableLiveData<>();
        channelItems = new MutableLiveData<>();
        tabIndexState = new SingleEventLiveData<>();
        selectedIndexState = new SingleEventLiveData<>();
        channelNameState = new SingleEventLiveData<>();

        requestFactory = new EpgRequestFactory();
        this.repository = repository;
        epgConfig = new org.joda.time.DateTime().withTimeAtStartOfDay();

        registerErrorHandlers();
    }

    private void logError(Throwable throwable) {
        Timber.d(throwable);
    }

    /**
     * Releases the loader slot for the day so a later request for it is not blocked, then
     * reports the error and clears loading.
     */
    private void onChannelEpgError(Throwable throwable, long dayTimestamp) {
        requestFactory.releaseSlot(dayTimestamp);
        errorHandlers.handle(throwable);
        loading.setValue(false);
    }

    /**
     * Only clears loading; the Epg passed in is not read here.
     */
    private void onEpgLoaded(Epg epg) {
        loading.setValue(false);
    }


    private void onChannelLoaded(EpgChannel channel) {
        // A null channel leaves all tabs and pages as they were.
        if (channel == null) {
            return;
        }
        if (epgSubscription != null) {
            epgSubscription.dispose();
        }

        List<IItem> tabItemsToAdd = new ArrayList<>();
        List<PageParams> pageParamsToAdd = new ArrayList<>();

        // i runs from -50 to 50 inclusive, giving 101 days. For i = -50 the page timestamp is
        // midnight 50 days before epgConfig, and i = 0 lands at list index 50.
        for (int i = -ALTER_TODAY; i <= AVAILABLE_DAYS - ALTER_TODAY; i++) {
            //Tabs
            EPGTabItem item = new EPGTabItem();
            item.setEpgDays(epgConfig);
            item.setDayIndex(i);
            tabItemsToAdd.add(item);

            //PageParams
            pageParamsToAdd.add(new PageParams(channel.getChannelItem(), epgConfig.plusDays(i).getMillis()));
        }
        tabItems.setValue(tabItemsToAdd);
        channelItems.setValue(pageParamsToAdd);
        // Index 50 holds the entry built for i = 0, so today's tab is selected first.
        tabIndexState.setValue(ALTER_TODAY);
        channelNameState.setValue(channel.getChannelItem().getName());
    }


    private void loadEpg(EpgChannelsRoute.ChannelRequest channelRequest) {
        final String locale = LocaleUtils.getSavedLanguageCode(getContext());
        final EpgRequest request = requestFactory
                .createRequest(channelRequest, locale);

        // A null request from the factory means nothing is loaded, and loading is left as it was.
        if (request == null) return;

        disposables.add(
                repository
                        .refreshEpg(request)
                        .subscribe(this::onEpgLoaded,
                                throwable -> onChannelEpgError(throwable, channelRequest.getChannelId())));
        loading.setValue(true);
    }

    /**
     * Requires onChannelLoaded to have run and selectedPosition to be in 0..100; otherwise
     * getValue() is null or get() throws. The request carries the midnight timestamp of that
     * page's day.
     */
    public void selectChannel(int selectedPosition) {
        selectedIndexState.setValue(selectedPosition);
        loadEpg(
                new EpgChannelsRoute.ChannelRequest(
                        channelItems.getValue().get(selectedPosition).getTimestamp(),
                        -1L
                )
        );
    }

    public void requestEpg(EpgChannelsRoute.ChannelRequest channelRequest) {
        this.loadEpg(channelRequest);
    }

    /**
     * The subscription is kept in epgSubscription rather than in disposables, so onChannelLoaded
     * can stop it. Errors are logged and then passed to errorHandlers, and loading is not changed.
     */
    public void subscribeChannel(EpgChannelsParams argsNative) {
        epgSubscription = repository.getEpgChannels(argsNative.getChannelId(), -1L)
                .subscribe(this::onChannelLoaded, throwable -> {
                    logError(throwable);
                    errorHandlers.handle(throwable);
                });
    }

    public void setTabIndex(int tabIndex) {
        tabIndexState.setValue(tabIndex);
    }
}
