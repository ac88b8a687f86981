/*
 * Turns a catch-up series lookup into screen state: loadSchedule records the requested id in
 * playbackTime, fetches the series details and hands them to showSchedule, which publishes the
 * programme list and builds one CatchupItem per track, each holding one child item per asset. The
 * two listeners then turn clicks into single events: a child click emits a VodTrack to play, a
 * continue-watching click emits a VOD route, and a see-all click emits the series on hdSchedules
 * or sdSchedules. The session stream keeps selectedChannel current so new child items get a
 * matching placeholder image.
 */
package tv.cybedex.tucano.feature.catchup.viewmodel;

import com.mikepenz.fastadapter.IItem;


import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.view.CatchupItem;
import tv.cybedex.tucano.feature.catchup.view.CatchupSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.PathUtils;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

public class CatchupViewModel extends BaseViewModel {
    private VodRepositoryImpl epgRepository;
    private UserProfile selectedChannel;

    public SingleEventLiveData<List<VodContent>> programmes = new SingleEventLiveData<>();
    public SingleEventLiveData<List<CatchupItem>> sections = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> vodItem = new SingleEventLiveData<>();
    public SingleEventLiveData<Long> playbackTime = new SingleEventLiveData<>();

    public SingleEventLiveData<VodItem> hdSchedules = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItem> sdSchedules = new SingleEventLiveData<>();
    public SingleEventLiveData<tv.cybedex.tucano.feature.vod.model.VodItem> vodRoute = new SingleEventLiveData<>();

    /**
     * Resolves the start time for the clicked asset: playbackTime normally holds the id given to
     * the last loadSchedule call, and only when nothing has been set yet is a value read from the
     * asset's path segments instead.
     */
    private CatchupSecondaryContentItem.ClickListener secondaryItemListener = item -> {
        Long time = playbackTime.getValue();
        tv.cybedex.tucano.content.VodItem vod = item.getContent();
        if(time == null) {
            time = PathUtils.idFromPathSegments(vod.getPaths());
        }
        // The track carries the asset id, a fixed -1L and the resolved time, with the asset
        // synopsis as its label.
        VodTrack track = new VodTrack(item.getContent().getId(), -1L, time);
        track.setLabel(vod.getSynopsis());
        vodItem.setValue(track);
    };

    private VodSecondaryModel.VodSecondaryModelListener secondaryListener = new VodSecondaryModel.VodSecondaryModelListener() {
        @Override
        public void onContentClick(VodSecondaryContentItem item, long position) {

        }

        @Override
        public void onContinueWatchingClick(ContinueWatchingItem item, long position) {
            vodRoute.setValue(tv.cybedex.tucano.feature.vod.model.VodItem.fromContent(item.getVideo()));
        }

        @Override
        public void onSeeAllClick(VodSecondaryModel model) {
            // A model without a series emits nothing; otherwise a null or empty visible-category
            // list routes to hdSchedules and a non-empty one to sdSchedules.
            if (model.getSeries() == null) return;
            if (ListUtils.isNullOrEmpty(model.getSeries().getVisibleCategories())) {
                hdSchedules.setValue(model.getSeries());
            } else {
                sdSchedules.setValue(model.getSeries());
            }
        }

        @Override
        public void onContinueWatchingLongClick(ContinueWatchingItem item, long position) {

        }
    };



    /**
     * Package-private, so instances are built through CatchupViewModelFactory; the session
     * subscription is kept in disposables so it is released together with the view model.
     */
    CatchupViewModel(VodRepositoryImpl epgRepository, EpgServiceImpl vodRepository, AccountManager contentPreferences) {
        this.epgRepository = epgRepository;
        registerErrorHandlers();
        disposables.add(contentPreferences.getSessionChanges().subscribe(this::setSelectedChannel));
    }

    private void setSelectedChannel(UserProfile selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    /**
     * Runs on a successful fetch, so it clears the loading flag before publishing anything.
     */
    private void showSchedule(MediaSelection s) {
        loading.setValue(false);
        programmes.setValue(s.getItems());

        List<CatchupItem> items = new ArrayList<>();
        // Each track becomes a section row whose children are built from its asset list; two
        // tracks with three assets each give two CatchupItems of three children.
        for(VodItem series : s.getTracks()) {
            CatchupItem item = new CatchupItem(series, true);
            item.setClickListener(secondaryListener);

            ArrayList<IItem> contents = new ArrayList<>();
            for(VodContent content : series.getAssetList()) {
                CatchupSecondaryContentItem secondaryContentItem = new CatchupSecondaryContentItem();
                secondaryContentItem.setContent(series, content);
                secondaryContentItem.setClickListener(secondaryItemListener);
                // The placeholder uses whatever profile the session stream last delivered, so
                // items built before the first emission get it for a null profile.
                secondaryContentItem.setPlaceholder(PlaceholderImages.getThumbnailPlaceholder(selectedChannel));
                contents.add(secondaryContentItem);
            }

            item.setContents(contents);
            items.add(item);
        }

        sections.setValue(items);
    }

    /**
     * The id doubles as the fallback playback time read by secondaryItemListener, which is why it
     * is stored before the request starts.
     */
    public void loadSchedule(long id) {
        playbackTime.setValue(id);
        loading.setValue(true);

        disposables.add(epgRepository.fetchSeriesDetails(id).subscribe(s -> {
            showSchedule(s);
        }, e -> {
            loading.setValue(false);
            errorHandlers.handle(e);
        }));
    }

    public UserProfile getSelectedChannel() {
        return selectedChannel;
    }
}
