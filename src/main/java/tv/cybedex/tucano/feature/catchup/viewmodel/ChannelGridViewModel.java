/*
 * Builds a grid of catch-up channels from the repository's home-rails stream, sorted by channel
 * number, and publishes it through channelItems. Choosing a channel, whether by click or
 * automatically when the list holds exactly one channel, publishes an EpgChannelsParams summary on
 * selection. The session stream is tracked so that each profile change after the first starts a
 * hierarchy-rail request, and refresh starts the channel-list and hierarchy-rail requests while
 * driving the loading flag.
 */
package tv.cybedex.tucano.feature.catchup.viewmodel;

import com.mikepenz.fastadapter.IItem;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.view.CatchupChannelGridItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsParams;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.guide.schedule.ChannelMatch;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

public class ChannelGridViewModel extends BaseViewModel {
    private VodRepositoryImpl epgRepository;
    private EpgServiceImpl vodRepository;
    private AccountManager contentSelector;

    public androidx.lifecycle.MutableLiveData<ArrayList<IItem>> channelItems = new androidx.lifecycle.MutableLiveData<>();

    public SingleEventLiveData<String> title = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> loading2 = new SingleEventLiveData<>();
    public SingleEventLiveData<EpgChannelsParams> selection = new SingleEventLiveData<>();

    private CatchupChannelGridItem.ClickListener itemListener = item -> selectChannel(item);

    private UserProfile channel = null;

    ChannelGridViewModel(VodRepositoryImpl epgRepository, EpgServiceImpl vodRepository, AccountManager contentSelector) {
        this.epgRepository = epgRepository;
        this.vodRepository = vodRepository;
        this.contentSelector = contentSelector;

        registerErrorHandlers();
        // Both subscriptions are added to disposables, so they end when the view model is cleared.
        disposables.add(epgRepository.getHomeRails().subscribe(this::updateChannels));
        disposables.add(this.contentSelector.getSessionChanges().subscribe(this::setChannel));
    }

    private void updateChannels(List<ChannelMatch> channels) {
        // Null or empty emissions are ignored, leaving the previous grid in place.
        if(channels == null || channels.size() == 0) {
            return;
        }

        ArrayList<IItem> itemList = new ArrayList<>();
        // Sorts the emitted list in place, so the grid and the single-channel check below both see
        // channel-number order.
        Collections.sort(channels, ChannelMatch.BY_CHANNEL_NUMBER);

        for(ChannelMatch channel : channels) {
            CatchupChannelGridItem i = new CatchupChannelGridItem();
            i.setClickListener(itemListener);
            i.setChannel(channel);
            itemList.add(i);
        }

        channelItems.setValue(itemList);

        // Only a single channel is selected automatically
        CatchupChannelGridItem primaryItem = (CatchupChannelGridItem)itemList.get(0);
        // With two or more channels the grid is shown and nothing is selected; with exactly one
        // channel it is selected automatically.
        if(channels.size() > 1) {
            return;
        }

        // The summaries are compared with equals, so a repeated emission of the channel already
        // selected does not publish the same selection again.
        if(toChannelSummary(primaryItem).equals(selection.getValue())) {
            return;
        }

        selectChannel(primaryItem);
    }

    private void setChannel(UserProfile channel) {
        // The first profile only gets recorded; each later change starts a hierarchy-rail request
        // whose errors go to the shared handlers and whose result is not used.
        if(this.channel != null) {
            disposables.add(epgRepository.fetchHierarchyRail(1).subscribe(g -> {

            }, e -> {

                errorHandlers.handle(e);
            }));
        }

        this.channel = channel;
    }

    private static EpgChannelsParams toChannelSummary(CatchupChannelGridItem item) {
        ChannelMatch m = item.getChannel();
        ChannelRecord c = m.getChannel();

        // The summary combines the channel id, the match item's id value and the channel name.
        return new EpgChannelsParams(c.getIdChannel(), m.getItem().getIdValue(), c.getName());
    }

    private void selectChannel(CatchupChannelGridItem item) {
        selection.setValue(toChannelSummary(item));
    }

    /**
     * The loading flag is cleared only by the hierarchy-rail request, on success or error; the
     * channel-list result and its errors are just logged.
     */
    public void refresh() {
        loading.setValue(true);

        disposables.add(vodRepository.getChannelList().subscribe(a -> {
            timber.log.Timber.d(a.toString());
        }, timber.log.Timber::e));

        disposables.add(epgRepository.fetchHierarchyRail(1).subscribe(g -> {
            timber.log.Timber.d(g.toString());

            loading.setValue(false);
        }, e -> {
            loading.setValue(false);

            errorHandlers.handle(e);
        }));
    }
}
