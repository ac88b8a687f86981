/*
 * View model for one catch-up day of a channel. The constructor subscribes to session changes and
 * keeps the latest profile. load subscribes to the repository's recent items for the page's
 * category and also starts a fetch of that category. Each programme becomes a OneChannelEPGItem
 * wired to the shared listener, which turns taps into single-use events for the screen: login,
 * details or play. Every subscription goes into disposables.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;
import tv.cybedex.tucano.feature.live.epgchannels.page.PageParams;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.guide.schedule.TimedContent;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * One catch-up day of a channel: the programmes of that day's catch-up category. A tap opens the
 * programme's details, the play button plays it (after login).
 */
public class EpgDetailsViewModel extends BaseViewModel {

    public MutableLiveData<List<OneChannelEPGItem>> items = new MutableLiveData<>();
    public SingleEventLiveData<Boolean> loginEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> vodDetailsEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItem> playEvent = new SingleEventLiveData<>();

    private VodRepositoryImpl vodRepository;
    /**
     * Null until the session stream emits for the first time, and until then a play tap asks for
     * login.
     */
    private UserProfile profile;

    private final OneChannelEPGItem.ItemActionListener listener = new OneChannelEPGItem.ItemActionListener() {
        @Override
        public void onPlayClick(OneChannelEPGItem item) {
            // A missing or inactive profile sends only the login event, and nothing is played.
            if (profile == null || !profile.isActive()) {
                loginEvent.setValue(true);
                return;
            }
            playEvent.setValue(VodItem.fromContent(item.getProgram().getProgram()));
        }

        @Override
        public void onDotsClick(OneChannelEPGItem item) {
            // The dots button behaves exactly like a tap on the row and opens the details.
            onItemClick(item);
        }

        @Override
        public void onItemClick(OneChannelEPGItem item) {
            VodContent content = item.getProgram().getProgram();
            vodDetailsEvent.setValue(new VodTrack(content.getAssetIdLong(), -1L));
        }
    };

    public EpgDetailsViewModel(AccountManager accountManager, VodRepositoryImpl vodRepository) {
        this.vodRepository = vodRepository;
        disposables.add(accountManager.getSessionChanges().subscribe(p -> profile = p, Timber::e));
    }

    /**
     * Loads the programmes of the page's catch-up category (the entry's third id).
     */
    public void load(PageParams params) {
        // The tertiary id is narrowed to int for this call, while fetchCategory below receives it
        // unchanged. Each call to load adds two more subscriptions, which stay active until
        // disposables is cleared.
        disposables.add(vodRepository.getRecentItems((int) params.getEpgEntry().getTertiaryId()).subscribe(programs -> {
            List<OneChannelEPGItem> list = new ArrayList<>();
            // Programmes keep the order the repository emits them in, and an empty result sets an
            // empty list.
            for (TimedContent program : programs) {
                list.add(new OneChannelEPGItem().bindProgram(program).setListener(listener));
            }
            // Each emission replaces the whole list rather than appending to it.
            items.setValue(list);
        }, Timber::e));
        // Fills the cache read above with the category's programmes.
        disposables.add(vodRepository.fetchCategory(params.getEpgEntry().getTertiaryId()).subscribe(selection -> { }, Timber::e));
    }
}
