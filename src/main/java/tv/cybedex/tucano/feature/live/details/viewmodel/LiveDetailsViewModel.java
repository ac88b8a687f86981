/*
 * Loads and publishes the data for the live details pager. setCurrentFilter must be called first,
 * because loadEpg and every display path read currentFilter. loadEpg chooses one of three paths:
 * the now-playing list of all channels, one channel's sorted programmes, or a single EPG item.
 * Each path publishes through the LiveData fields channelItems, selectedPosition and title.
 * onChannelSelected then reacts to paging, using suppressSelection to skip the first callback that
 * follows a list being shown, and selectedIndex to decide the paging direction.
 */
package tv.cybedex.tucano.feature.live.details.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.details.page.EpgPagingHelper;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

public class LiveDetailsViewModel extends BaseViewModel {

    /**
     * Kept index-aligned with channelItems when channels are published: one entry per channel in
     * the channel list, and the same channel repeated once per programme in the single-channel
     * list. showSingleEpgItem leaves it untouched.
     */
    public MutableLiveData<List<EpgChannel>> channels = new MutableLiveData<>();
    public MutableLiveData<List<LiveChannelParams>> channelItems = new MutableLiveData<>();
    public MutableLiveData<Long> timestamp = new MutableLiveData<>();
    public SingleEventLiveData<Integer> selectedPosition = new SingleEventLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    private EpgPagingHelper epgPager = new EpgPagingHelper();

    /**
     * Set after a list is shown so that only the next onChannelSelected call returns early, and
     * that call resets it.
     */
    private boolean suppressSelection = false;
    private boolean initialized = false;
    /**
     * Ensures applyEpgChannels marks at most one channel as selected over the model's lifetime,
     * and resetSelection sets it to stop any further marking.
     */
    private boolean autoSelected = false;
    /**
     * The last position handled, compared with the next position in onChannelSelected to choose
     * the paging direction.
     */
    private int selectedIndex;

    private LiveChannelParams currentFilter;
    private EpgServiceImpl dataSource;
    private AccountManager sessionProvider;

    public LiveDetailsViewModel(EpgServiceImpl dataSource, AccountManager sessionProvider) {
        this.dataSource = dataSource;
        this.sessionProvider = sessionProvider;
        registerErrorHandlers();
        // The session subscription lives in disposables, so clearDisposables cancels it too.
        disposables.add(sessionProvider.getSessionChanges().subscribe(this::onStateChanged,
                Timber::e));
    }

    private void showSingleEpgItem(EpgItem epgItem) {
        loading.setValue(false);
        initialized = true;
        selectedIndex = 0;

        List<LiveChannelParams> newItems = new ArrayList<>();
        // The filter's channel id and title are only reused when the filter points at this same
        // EPG item. Otherwise the entry gets -1 and an empty title.
        LiveChannelParams channelParams = new LiveChannelParams(
                currentFilter.getEpgId() == epgItem.getIdEpg() ? currentFilter.getChannelId() : -1,
                epgItem.getIdEpg(),
                0,
                epgItem.getStartutc(),
                epgItem.getEndutc(),
                currentFilter.getEpgId() == epgItem.getIdEpg() ? currentFilter.getTitle() : ""
        );
        newItems.add(channelParams);
        channelItems.setValue(newItems);
        selectedPosition.setValue(0);
        title.setValue(epgItem.getTitle());
        suppressSelection = true;
    }

    private void onStateChanged(UserProfile profile) {
    }

    /**
     * Display the EPG list for a single channel
     *
     * @param targetChannel Channel to display
     */
    private void showChannelEpg(EpgChannel targetChannel) {
        List<EpgChannel> newChannels = new ArrayList<>();
        List<LiveChannelParams> newItems = new ArrayList<>();

        // Builds one entry per programme while repeating the channel, so position n in both lists
        // refers to the channel's nth programme. The morality level falls back to 0 when the
        // channel has no channel item.
        for (EpgItem item : targetChannel.getEpgItems()) {
            newChannels.add(targetChannel);
            LiveChannelParams channelParams = new LiveChannelParams(
                    targetChannel.getChannelId(), item.getIdEpg(),
                    targetChannel.getChannelItem() != null ? targetChannel.getChannelItem().getMoralityLevel() : 0,
                    item.getStartutc(), item.getEndutc(), item.getImageId());
            newItems.add(channelParams);
        }

        int startIndex = targetChannel.getIndexOfEpg(currentFilter.getEpgId());

        // When the filtered EPG item is not among this channel's programmes, nothing is published
        // and the single-item detail is loaded instead.
        if (startIndex == -1) {
            loadCurrentEpg();
            return;
        }

        channels.setValue(newChannels);
        channelItems.setValue(newItems);
        epgPager.setChannel(targetChannel);

        // selectedIndex is only seeded the first time, and later refreshes just move the pager to
        // the filter's programme.
        if (!initialized) {
            selectedPosition.setValue(startIndex);
            selectedIndex = startIndex;
            initialized = true;
        } else {
            selectedPosition.setValue(startIndex);
        }
        title.setValue(targetChannel.getEpgItems().get(startIndex).getTitle());
        suppressSelection = true;
    }

    /**
     * Display the list of all channels with current EPG (for channel navigation)
     *
     * @param epg item wrapper
     */
    private void applyEpgChannels(Epg epg) {
        // With no channels, nothing is published and the previous selection stays.
        if (ListUtils.isNullOrEmpty(epg.getEpgChannels())) {
            return;
        }
        List<EpgChannel> newChannels = new ArrayList<>();
        List<LiveChannelParams> newItems = new ArrayList<>();

        for (EpgChannel channel : epg.getEpgChannels()) {
            // Channels without a channel item are dropped, since sorting and the params below
            // dereference it.
            if (channel.getChannelItem() != null) {
                newChannels.add(channel);
            }
        }
        Collections.sort(newChannels, EpgChannel.CHANNEL_LCN_COMPARATOR);
        for(EpgChannel channel : newChannels) {
            // True only for the filter's channel, only when the filter asks for selection, and
            // only once, because autoSelected flips on the first match.
            boolean isCurrentItem = channel.getChannelItem().getIdChannel() == currentFilter.getChannelId()
                    && !autoSelected && currentFilter.isSelected();
            if (isCurrentItem) {
                autoSelected = true;
            }
            LiveChannelParams channelParams = new LiveChannelParams(
                    channel.getChannelId(),
                    channel.getChannelItem().getMoralityLevel(), isCurrentItem);
            newItems.add(channelParams);
        }

        channels.setValue(newChannels);
        channelItems.setValue(newItems);

        int itemCount = newChannels.size();
        // When the filter's channel sits at a new position it is published and handled
        // immediately. For example, a match at index 3 with selectedPosition still null sets 3 and
        // runs onChannelSelected(3), which updates the title because this path has epgId -1.
        for (int i = 0; i < itemCount; i++) {
            if (newChannels.get(i).getChannelId() == currentFilter.getChannelId()) {
                if (selectedPosition.getValue() == null || selectedPosition.getValue() != i) {
                    selectedPosition.setValue(i);
                    selectedIndex = i;
                    onChannelSelected(selectedIndex);
                }
                return;
            }
        }
        // When the filter's channel is absent, the previous selectedIndex is republished.
        selectedPosition.setValue(selectedIndex);
    }

    private void loadCurrentEpg() {
        loading.setValue(true);
        // On failure the loading flag is reset before error handling, so the spinner cannot stay
        // on.
        disposables.add(dataSource.getEpgDetail(currentFilter.getEpgId(), LocaleUtils.getSavedLanguageCode(getContext()))
                .subscribe(this::showSingleEpgItem, e -> {
                    Timber.e(e);
                    loading.setValue(false);
                    errorHandlers.handle(e);
                }));
    }

    /**
     * Matches on channel id only and returns the first hit. In the single-channel list every entry
     * shares one id, so any item of that channel yields 0.
     */
    public int indexOfItem(LiveChannelParams targetItem) {
        if (targetItem == null || ListUtils.isNullOrEmpty(channelItems.getValue())) {
            return -1;
        }
        int index = 0;
        for (LiveChannelParams item : channelItems.getValue()) {
            if (item.getChannelId() == targetItem.getChannelId()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Requires channels to be published and position to be within it.
     */
    public void onChannelSelected(int position) {
        if (suppressSelection) {
            suppressSelection = false;
            return;
        }

        long epgId = currentFilter.getEpgId();

        EpgChannel channel = channels.getValue().get(position);
        if (epgId == -1) {
            EpgItem item = channel.getEpgItemFromNow();
            if (item != null) {
                title.setValue(item.getTitle());
            } else {
                title.setValue(channel.getChannelItem().getName());
            }
            selectedIndex = position;
        } else {
            // Here the channels list repeats one channel, so position also indexes that channel's
            // programmes.
            EpgItem item = channel.getEpgItems().get(position);
            if (item != null) {
                title.setValue(item.getTitle());
            }
            // Moving to a lower position pages backwards. selectedIndex 5 to position 3 gives -1,
            // and the same or a higher position gives 1.
            int dir = selectedIndex > position ? -1 : 1;
            final EpgRequest epgRequest = epgPager.nextRequest(position, dir, LocaleUtils.getSavedLanguageCode(getContext()));
            selectedIndex = position;
            // A null request means the pager needs no new page. A fetched result is only cached
            // and ignored here, while a failure also removes the request from the pager.
            if (epgRequest != null) {
                disposables.add(dataSource.cacheEpg(epgRequest).subscribe(epg -> {
                        },
                        e -> {
                            errorHandlers.handle(e);
                            epgPager.removeRequest(epgRequest);
                        }));
            }
        }
    }

    public void setCurrentFilter(LiveChannelParams params) {
        this.currentFilter = params;
    }

    /**
     * Requires channelItems to be published, and it also blocks applyEpgChannels from
     * auto-selecting again.
     */
    public void resetSelection() {
        autoSelected = true;
        for (LiveChannelParams item : channelItems.getValue()) {
            item.setSelected(false);
        }
    }

    public AccountManager getProvider() {
        return this.sessionProvider;
    }

    public void loadEpg() {
        // An epgId of -1 means channel navigation: today's EPG is only fetched for its error
        // handling, and the now-playing list feeds the channel list. A channelId of -1 loads one
        // EPG item. Any other filter loads the channel's programmes sorted by start time.
        if (currentFilter.getEpgId() == -1) {
            disposables.add(dataSource.getTodayEpg().subscribe(epg -> {
            }, e -> {
                errorHandlers.handle(e);
            }));
            disposables.add(dataSource.getNowPlayingEpg().subscribe(this::applyEpgChannels, Timber::d));
        } else if (currentFilter.getChannelId() == -1){
            loadCurrentEpg();
        } else {
            disposables.add(dataSource.getEpgChannels(currentFilter.getChannelId(), currentFilter.getEpgId())
                    .map(ChannelSortFunction.INSTANCE)
                    .subscribe(this::showChannelEpg, Timber::d));
        }
    }

    public void clearDisposables() {
        // This also cancels the session-change subscription made in the constructor.
        disposables.clear();
    }
}
