/*
 * Builds the live channel rows for the screen and routes taps on them. observeSources subscribes
 * to now-playing EPG updates, turning each one into a sorted list of LiveChannelsContentItem
 * published on channelItems. It also subscribes to session changes, which store the current
 * profile. Row and play taps go through one shared listener to openDetails, which checks that
 * profile. loadEpg requests today's EPG while toggling loading, and passes failures to the error
 * handlers. clearSubscriptions disposes everything held in disposables.
 */
package tv.cybedex.tucano.feature.live.livechannels.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;

public class LiveChannelsViewModel extends BaseViewModel {

    /**
     * The SingleEventLiveData fields carry one-shot events. messageResId holds a string resource
     * id to show.
     */
    public SingleEventLiveData<Integer> messageResId = new SingleEventLiveData<>();
    public SingleEventLiveData<LiveChannelParams> detailsRequest = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> playBlocked = new SingleEventLiveData<>();
    public SingleEventLiveData<LiveChannelParams> playRequest = new SingleEventLiveData<>();
    public MutableLiveData<ArrayList<IItem>> channelItems = new MutableLiveData<>();
    private AccountManager channelRepository;
    private EpgServiceImpl epgRepository;
    /**
     * Stays null until the first session change arrives, so taps before that emit playBlocked.
     */
    private UserProfile player = null;

    /**
     * One listener instance is shared by every item that populateChannels creates.
     */
    private LiveChannelsContentItem.ContentClickListener itemListener = new LiveChannelsContentItem.ContentClickListener() {
        @Override
        public void onContentClick(LiveChannelsContentItem item) {

            // A channel with a null or empty EPG list shows a message instead of opening details.
            if(ListUtils.isNullOrEmpty(item.getChannel().getEpgItems())){
                messageResId.setValue(R.string.no_information_available);
            }else {

                openDetails(new LiveChannelParams(item.getChannel().getChannelId(), item.getChannel().getChannelItem().getMoralityLevel()));
            }
        }

        @Override
        public void onPlayClick(LiveChannelsContentItem item) {
            // Unlike onContentClick, this skips the EPG check and passes an extra true argument.
            openDetails(new LiveChannelParams(item.getChannel().getChannelId(), item.getChannel().getChannelItem().getMoralityLevel(), true));
        }
    };

    LiveChannelsViewModel(EpgServiceImpl epgRepository, AccountManager channelRepository) {
        this.epgRepository = epgRepository;
        this.channelRepository = channelRepository;
        registerErrorHandlers();
    }

    // Details open only for an active profile; otherwise the view is told playback is blocked
    private void openDetails(LiveChannelParams params){
        if(player !=null && player.isActive()){
            detailsRequest.setValue(params);
        }else {
            playBlocked.setValue(true);
        }
    }

    private void setPlayer(UserProfile profile){
        this.player = profile;
    }

    private void populateChannels(Epg epg){
        // A null or empty EPG returns early, so channelItems keeps its previous list.
        // getEpgChannels itself must not be null.
        if(epg == null || epg.getEpgChannels().size()==0)
            return ;
        ArrayList<IItem> items = new ArrayList<>();
        List<EpgChannel> channels = new ArrayList<>();
        for(EpgChannel channel: epg.getEpgChannels()){
            // Channels without a channel record are dropped, because item binding reads that
            // record.
            if(channel.getChannelItem() !=null){
                channels.add(channel);
            }
        }
        // Sorting a copy leaves the EPG's own channel list in its original order.
        Collections.sort(channels, EpgChannel.CHANNEL_LCN_COMPARATOR);

        for(EpgChannel channel: channels){
            LiveChannelsContentItem liveItem = new LiveChannelsContentItem();
            liveItem.setShowSynopsis(true);
            liveItem.setChannel(channel);
            liveItem.setClickListener(itemListener);
            items.add(liveItem);
        }
        // LiveData.setValue must run on the main thread, so the now-playing stream has to deliver
        // there.
        channelItems.setValue(items);
    }


    public void loadEpg(){
        loading.setValue(true);
        disposables.add(
            epgRepository.getTodayEpg()
                .subscribe(epg -> {
                    // The EPG value itself is not used here; only the loading flag changes.
                    loading.setValue(false);
                }, throwable -> {
                    loading.setValue(false);
                    errorHandlers.handle(throwable);
                })
        );
    }


    /**
     * Each call adds new subscriptions to disposables, so calling it twice without clearing
     * doubles the updates.
     */
    public void observeSources(){

        disposables.add(
                epgRepository.getNowPlayingEpg().subscribe( epg -> {
                    populateChannels(epg);
                })
        );

        disposables.add(
                channelRepository.getSessionChanges().subscribe(profile -> {
                    setPlayer(profile);
                })
        );
    }

    public void clearSubscriptions(){
        // This also stops the observeSources streams, so observeSources must be called again to
        // receive updates.
        disposables.clear();
    }

}
