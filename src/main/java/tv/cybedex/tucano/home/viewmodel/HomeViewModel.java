/*
 * Drives the home screen from session changes: each reported session leads to a channel-list load
 * and then a home-sections load. The sections become one list of main items plus rows of secondary
 * items, and both are published through LiveData. The first section fills the main items only when
 * its display mode is 1; the remaining sections, or all of them when none reached the main list,
 * become secondary rows. Selection, focus and header clicks on those rows come back through one
 * shared listener and turn into one-off navigation or login events. The loaded channel list is
 * state shared by the availability filter and by every secondary item built.
 */
package tv.cybedex.tucano.home.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.feature.home.main.HomeMainContentItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryHeader;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItemFactory;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.vod.VodItemRef;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.i.g.homecontent.ContentEntry;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.HomeContentService;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.home.listeners.SecondaryListener;

public class HomeViewModel extends BaseViewModel {
    private HomeContentService contentRepository;
    private VodRepositoryImpl favoritesRepository;
    private EpgServiceImpl profileRepository;

    /**
     * Set in onContentLoaded before the sections are requested, so it is filled by the time
     * isAvailable and the secondary items read it; until the first channel list arrives it is
     * null.
     */
    private List<ChannelRecord> channels;
    /**
     * Main items taken from the first section; showError replaces them with a single placeholder
     * item.
     */
    public MutableLiveData<List<HomeMainContentItem>> homeItems = new MutableLiveData<>();

    public MutableLiveData<Uri> navigationUri = new MutableLiveData<>();
    public MutableLiveData<String> deepLink = new MutableLiveData<>();

    public MutableLiveData<ArrayList<SecondaryHeader>> secondaryRows = new MutableLiveData<>();

    /**
     * Streams of one-off requests for the view, such as opening a channel, a VOD item or a link,
     * or asking the user to log in.
     */
    public SingleEventLiveData<String> messageEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<LiveChannelParams> liveChannelEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> vodEpisodeEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItemRef> vodItemEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItemRef> vodMovieEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<LiveChannelParams> channelClickEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItem> vodDetailsEvents = new SingleEventLiveData<>();

    public SingleEventLiveData<Boolean> loginRequiredEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> liveRowEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> favoriteRowEvents = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> refreshEvents = new SingleEventLiveData<>();

    /**
     * Null until the first session change; a null or inactive profile is treated as logged out by
     * the live case of openEntry and by onEntryClicked.
     */
    private UserProfile session =null;

    /**
     * Attached to every secondary header; selection opens the entry, a header opens the row's
     * link, and focus goes through onEntryClicked, which demands an active session for every type.
     */
    private SecondaryListener rowListener = new SecondaryListener() {
        @Override
        public void onItemSelected(SecondaryItem item) {
            openEntry(item.getContentEntry(), item.getImageId());
        }

        @Override
        public void onHeaderSelected(SecondaryHeader header) {
            openRowLink(header.getRow());
        }

        @Override
        public void onItemFocused(SecondaryItem item) {
            onEntryClicked(item.getContentEntry());
        }
    };

    public HomeViewModel() {
    }

    public HomeViewModel(HomeContentService contentRepository, AccountManager sessionRepository, VodRepositoryImpl favoritesRepository, EpgServiceImpl profileRepository) {
        this.contentRepository = contentRepository;
        this.favoritesRepository = favoritesRepository;
        this.profileRepository = profileRepository;

        registerErrorHandlers();

        HomeViewModel viewModel = this;
        // The only trigger for loading: each emitted session starts a new channel-list and
        // sections load, whose results overwrite homeItems and secondaryRows.
        disposables.add(sessionRepository.getSessionChanges().subscribe(profile -> viewModel.onSessionChanged(profile)));
    }

    private void buildSecondaryRows(List<HomeRow> rows, boolean hasFirstRowItems) {
        ArrayList<SecondaryItem> items;
        // Example: with three rows whose first filled the main items, rows 1 and 2 become groups;
        // a single row that filled the main items hits the early return and secondaryRows keeps
        // its old value.
        int startPosition = hasFirstRowItems ? 1 : 0;
        if (rows.size() == startPosition) {
            return;
        }
        ArrayList<SecondaryHeader> groups = new ArrayList<>();
        int size = rows.size();
        for (int n = startPosition; n < size; ++n) { // the first row is skipped when it already filled the main items
            items = new ArrayList<>();
            HomeRow row = rows.get(n);
            int type = row.getDisplayMode();

            for (ContentEntry entry : row.getItems()) {
                if (entry == null)
                    continue;

                Long imageId = null;
                // Seek time is refreshed from the stored playback position before the entry is
                // turned into an item.
                if (entry.getContentType() == 4) {
                    if (entry.getSection() != null)
                        entry.getSection().setSeekTime(favoritesRepository.getSeekPosition(entry.getSection().getAssetIdLong()));
                    // Type 4 entries take the image id from the row, or -1 when the row has no
                    // image, as on the main-item path.
                    imageId = row.realmGet$layout() == null ? -1L : Long.valueOf(row.realmGet$layout().getId());
                }

                // Filtering happens after the seek update, so channel entries whose channel is not
                // in the loaded list are dropped.
                if (!isAvailable(entry))
                    continue;

                // Item kind, placeholder and the group layout are all chosen from the row's
                // display mode.
                SecondaryItem item = SecondaryItemFactory.createItem(type);

                item.setData(entry, imageId, channels);
                item.setPlaceholder(SecondaryItemFactory.getPlaceholder(type, session));

                items.add(item);
            }

            SecondaryHeader group = new SecondaryHeader(row, items, SecondaryItemFactory.getRowLayout(type));
            group.setListener(rowListener);
            groups.add(group);
        }

        // The early return leaves at least one row to loop over, so groups has a first element
        // here; only that first group is dropped when empty, later empty groups stay.
        if (ListUtils.isNullOrEmpty(groups.get(0).getItems())) {
            groups.remove(0);
        }

        secondaryRows.setValue(groups);
    }

    /**
     * Dispatches on content type; types not listed here do nothing.
     */
    private void openEntry(ContentEntry entry, Long imageId) {
        switch (entry.getContentType()) {
            case 1:
                UserProfile profile = session;
                // Live channels need an active session; otherwise only the login event is sent.
                if (profile == null || !profile.isActive()) {
                    loginRequiredEvents.setValue(true);
                    return;
                }
                ChannelRecord cr = entry.getChannelItem();
                liveChannelEvents.setValue(new LiveChannelParams(cr.getIdChannel(), cr.getMoralityLevel()));
                break;

            case 4:
                VodContent item = entry.getSection();
                VodTrack track;
                if (item.isSerie()) {
                    track = new VodTrack(
                            item.getSeriesId(),
                            item.getEpisodeId(),
                            item.getTitle()
                    );
                } else {
                    // For non-series assets imageId must be set; buildSecondaryRows sets it for
                    // every type 4 entry, using -1 when the row has no layout.
                    track = new VodTrack(item.getAssetId(), imageId.longValue());
                }

                vodEpisodeEvents.setValue(track);
                break;

            case 8: {
                // Series open as an episode track with -1 for the second id; other type 8 items
                // open as VOD items.
                if (entry.getItemDetails().isSerie()) {
                    vodEpisodeEvents.setValue(new VodTrack(
                            entry.getItemId(),
                            -1L,
                            entry.getTitle()
                    ));
                } else {
                    vodItemEvents.setValue(new VodItemRef(entry.getItemId(), entry.getTitle()));
                }

                break;
            }

            case 5:
                vodMovieEvents.setValue(new VodItemRef(entry.getItemId(), entry.getTitle()));
                break;

            case 10:
                deepLink.setValue(entry.getLabel());
                break;

            case 11:
                navigationUri.setValue(Uri.parse(entry.getLabel()));
                break;
        }
    }

    private void openRowLink(HomeRow row) {
        String deeplink = row.getUrl();
        if (!StringUtils.isNullOrEmpty(deeplink)) {
            if (deeplink.contains("=")) {
                deeplink += "&title=" + row.getDescription();
            } else if (deeplink.charAt(deeplink.length() - 1) == '/') {
                deeplink += "title=" + row.getDescription();
            } else {
                deeplink += "?title=" + row.getDescription();
            }

            navigationUri.setValue(Uri.parse(deeplink));
        } else {
            try {
                // The row's content type is its target: channels (1) open live, assets (4) the VOD
                // section; a missing type throws, and the exception is logged and dropped.
                int view = Integer.valueOf(row.getContentType());
                switch (view) {
                    case 1:
                        liveRowEvents.setValue(true);
                        break;

                    case 4:
                        favoriteRowEvents.setValue(true);
                        break;
                }
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }
    }


    /**
     * Channels are stored before sections are requested, which is what lets isAvailable check
     * channel entries.
     */
    private void onContentLoaded(ChannelList content) {
        channels = content.getChannelList();

        HomeViewModel viewModel = this;
        disposables.add(contentRepository.getSections().subscribe(rows -> viewModel.onRowsReceived(rows), error -> viewModel.showError(error)));
    }

    private void onSessionChanged(UserProfile session) {
        if (session != null && session.isActive()) {
            // The fetched favorites are discarded here; only errors are logged.
            disposables.add(favoritesRepository.fetchFavoriteAssets(new FavoritesAssetRequest()).subscribe(assets -> { }, Timber::e));
        }

        // Stored before the channel list is requested, so placeholders chosen while building items
        // use this session.
        this.session = session;

        HomeViewModel viewModel = this;
        disposables.add(
            profileRepository
                .getChannelList()
                .subscribe(content -> viewModel.onContentLoaded(content), Timber::d)
        );
    }

    /**
     * Expects a non-empty list, which onRowsReceived checks; returns true only if at least one
     * main item was added.
     */
    private boolean addHomeItems(List<HomeRow> rows) {
        boolean hasFirstRowItems = false;

        HomeRow row = rows.get(0);
        ArrayList<HomeMainContentItem> items = new ArrayList<>();
        for (ContentEntry entry : row.getItems()) {
            // The display-mode test is inside the loop, so a first row not in mode 1 yields an
            // empty main list and a false result, and that row is then built as a secondary row.
            if (entry == null
                    || row.getDisplayMode() != 1
                    || !isAvailable(entry)) {
                continue;
            }

            if (entry.getContentType() == 4 && entry.getSection() != null) {
                entry.getSection().setSeekTime(favoritesRepository.getSeekPosition(entry.getSection().getAssetIdLong()));
            }

            HomeMainContentItem item = new HomeMainContentItem();
            // -1 stands in for the image id when the row has no layout, as in buildSecondaryRows.
            item.setData(entry, row.realmGet$layout() == null ? -1 : row.realmGet$layout().getId());
            item.setPlaceholder(PlaceholderImages.getPosterPlaceholder(session));

            items.add(item);
            hasFirstRowItems = true;
        }

        // Published even when empty, replacing any earlier main items.
        homeItems.setValue(items);
        return hasFirstRowItems;
    }

    // channel entries are shown only when their channel is in the loaded channel list
    private boolean isAvailable(ContentEntry entry) {
        boolean found = false;

        if (entry.getContentType() == 1) {
            // Scans the whole list; a match anywhere sets found, and no match leaves the entry
            // unavailable.
            for(ChannelRecord channel: channels) {
                if (channel.getIdChannel() == entry.getChannelId())
                    found = true;
            }
        } else {
            found = true;
        }

        return found;
    }

    /**
     * Instead of leaving the screen empty, publishes one main item built from a blank entry with
     * image id -1.
     */
    private void showError(Throwable exception) {
        Timber.e(exception);
        ArrayList<HomeMainContentItem> items = new ArrayList<>(1);
        ContentEntry entry = new ContentEntry();
        HomeMainContentItem item = new HomeMainContentItem();
        item.setData(entry, -1L);
        items.add(item);
        homeItems.setValue(items);
    }

    private void onRowsReceived(List<HomeRow> rows) {
        if (rows == null || rows.size() == 0) {
            showError(new Throwable("no content"));
            return;
        }

        // addHomeItems runs first and its result tells buildSecondaryRows whether to skip row 0.
        buildSecondaryRows(rows, addHomeItems(rows));
    }

    /**
     * Reached from item focus; unlike openEntry, the login check comes before every content type,
     * and only channels (1) and assets (4) produce an event.
     */
    private void onEntryClicked(ContentEntry entry) {
        UserProfile profile = this.session;
        if (profile == null || !profile.isActive()) {
            loginRequiredEvents.setValue(true);
            return;
        }

        switch (entry.getContentType()) {
            case 1:
                ChannelRecord cr = entry.getChannelItem();
                channelClickEvents.setValue(new LiveChannelParams(cr.getIdChannel(), cr.getMoralityLevel()));
                break;

            case 4:
                VodItem vodItem = VodItem.fromContent(entry.getSection());
                vodDetailsEvents.setValue(vodItem);
                break;
        }
    }

    public UserProfile getSession() {
        return session;
    }

    /**
     * The loading flag is cleared on both success and error; the emitted sections are not read
     * here.
     */
    public void loadHome() {
        loading.setValue(true);

        disposables.add(
                contentRepository
                        .loadHomeContent()
                        .subscribe(sections -> loading.setValue(false),
                                error -> loading.setValue(false))
        );
    }
}
