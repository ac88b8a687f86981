/*
 * Builds the VOD home screen's featured pages and rows from section lists, and turns item taps
 * into one-shot LiveData events that the screen observes. The constructor subscribes to three
 * streams: session changes, which are stored as currentCatalog; continue-watching rails, where
 * each emission is rebuilt by buildSecondaryContent; and the menu order, whose pairs filter which
 * continue-watching assets appear. buildSecondaryContent first hands the sections to
 * resetMainContent, which fills mainContentItems from the first section, then turns the remaining
 * sections into rows in secondaryContentItems. The two listener fields route clicks back into
 * openItem and openItemAt, which choose between navigation, playback and a refresh request.
 * reloadContinueAssets refetches a rail and rebuilds it through the same path.
 */
package tv.cybedex.tucano.feature.vod.vodhome.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.ItemsItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.Result;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodhome.main.VodMainContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;

public class VodHomeViewModel extends BaseViewModel {

    /**
     * Featured pages built from the first section. The list is replaced whole on each build, and
     * set to an empty list when that section has no source.
     */
    public MutableLiveData<ArrayList<VodMainContentItem>> mainContentItems = new MutableLiveData<>();
    /**
     * Rows for the sections after the featured one, or starting from the first section when no
     * featured pages were made.
     */
    public MutableLiveData<ArrayList<VodSecondaryModel>> secondaryContentItems = new MutableLiveData<>();
    public SingleEventLiveData<String> errorMessage = new SingleEventLiveData<>();
    public SingleEventLiveData<LiveChannelParams> openDetails = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> continueWatching = new SingleEventLiveData<>();
    public SingleEventLiveData<Integer> watchedSeconds = new SingleEventLiveData<>();
    /**
     * Both playback events carry a category item. openItemAt picks moviePlayback when the item has
     * no visible categories and seriesPlayback otherwise, and onSeeAllClick also posts to one of
     * them.
     */
    public SingleEventLiveData<tv.cybedex.tucano.content.category.VodItem> seriesPlayback = new SingleEventLiveData<>();
    public SingleEventLiveData<tv.cybedex.tucano.content.category.VodItem> moviePlayback = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> playVod = new SingleEventLiveData<>();
    public SingleEventLiveData<VodItem> navigateToVod = new SingleEventLiveData<>();
    /**
     * Posted instead of navigating when no active profile is known.
     */
    public SingleEventLiveData<Boolean> refreshRequested = new SingleEventLiveData<>();

    /**
     * Last profile from the session stream, null until that stream emits. openItem reads it to
     * gate navigation, and the builders read it to pick placeholder images.
     */
    private UserProfile currentCatalog = null;

    private VodRepositoryImpl repository;
    private AccountManager dataSource;
    /**
     * Featured-page clicks. Play goes through openItem; a general tap goes through openItemAt,
     * with the item's index passed as the seconds argument.
     */
    private VodMainContentItem.VodMainContentItemListener mainItemListener = new VodMainContentItem.VodMainContentItemListener() {
        @Override
        public void onPlayClick(VodMainContentItem item) {
            openItem(item.getContent());
        }

        @Override
        public void onItemClick(VodMainContentItem item) {
            openItemAt(item.getContent(), item.getIndex());
        }
    };
    /**
     * Row clicks. Content items and long-pressed continue-watching items go through openItemAt
     * with the event id as seconds; a plain continue-watching tap goes through openItem.
     */
    private VodSecondaryModel.VodSecondaryModelListener secondaryItemListener = new VodSecondaryModel.VodSecondaryModelListener() {
        @Override
        public void onContentClick(VodSecondaryContentItem item, long eventId) {
            openItemAt(item.getContent(), eventId);
        }

        @Override
        public void onContinueWatchingClick(ContinueWatchingItem item, long eventId) {
            openItem(item.getVideo());
        }

        @Override
        public void onContinueWatchingLongClick(ContinueWatchingItem item, long eventId) {
            openItemAt(item.getVideo(), eventId);
        }

        @Override
        public void onSeeAllClick(VodSecondaryModel model) {

            // Declared with a raw type because each case posts a value of a different type.
            SingleEventLiveData data;
            Object param;

            // Only VOD and continue-watching rows have a see-all target; any other catalog type
            // returns without posting.
            switch (model.getCatalogInfo()) {
                case VOD:

                    param = model.getSeries();

                    // a row holding any non-series item goes to the first target
                    boolean containsMovie = false;
                    for (tv.cybedex.tucano.content.category.VodItem vod : model.getData().getItemList()) {
                        if (!vod.isSerie()) {
                            containsMovie = true;
                            break;
                        }
                    }

                    data = containsMovie ? seriesPlayback : moviePlayback;
                    break;
                case CONTINUE_WATCHING:
                    data = continueWatching;
                    param = true;
                    break;
                default:
                    return;

            }

            data.setValue(param);
        }

    };

    /**
     * Package-private, so instances are built through VodViewModelFactory in the same package.
     * Error handlers are registered before any subscription starts.
     */
    VodHomeViewModel(VodRepositoryImpl repository, AccountManager dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;

        registerErrorHandlers();

        disposables.add(this.dataSource.getSessionChanges()
                .subscribe(this::setCurrentCatalog));

        // Each rails emission rebuilds both the featured pages and the rows.
        disposables.add(this.repository.getContinueWatchingRails()
                .subscribe(this::buildSecondaryContent));

        // The menu order is fetched once, in the saved language. On failure it is only logged and
        // menuOrderPairs stays empty, which filters out every continue-watching asset.
        disposables.add(repository.fetchMenuOrder(LocaleUtils.getSavedLanguageCode(getContext()))
                .subscribe(
                        response -> {
                            storeMenuOrder(response);
                            Timber.d("MenuOrder call achieved successfully ");
                        },
                        Timber::e
                )
        );
    }

    /**
     * With no profile, or an inactive one, this posts refreshRequested instead of navigating. With
     * an active profile, only type 0 items navigate, after a cast to VodContent; other types post
     * nothing.
     */
    private void openItem(tv.cybedex.tucano.content.VodItem item) {
        if (currentCatalog == null || !currentCatalog.isActive()) {
            refreshRequested.setValue(true);
        } else if (item.getType() == 0) {
            navigateToVod.setValue(VodItem.fromContent((VodContent) item));
        }
    }

    /**
     * Chooses playback by type. A type 2 item is a category item and goes to movie or series
     * playback. A type 1 or series item becomes a track from its series id, last path id and
     * title. Anything else plays its id from the given seconds.
     */
    private void openItemAt(tv.cybedex.tucano.content.VodItem item, long seconds) {
        if (item.getType() == 2) {
            tv.cybedex.tucano.content.category.VodItem vodItem = (tv.cybedex.tucano.content.category.VodItem) item;
            SingleEventLiveData<tv.cybedex.tucano.content.category.VodItem> playback =
                    ListUtils.isNullOrEmpty(vodItem.getVisibleCategories()) ? moviePlayback : seriesPlayback;

            playback.setValue(vodItem);
        } else {
            if (item.getType() == 1 || item.isSerie()) {
                VodTrack vodTrack = new VodTrack(item.getSeriesId(), item.getLastPathId(), item.getTitle());
                vodTrack.setResumeMs(item.getSeasonId());
                vodTrack.setLabel(item.getSynopsis());
                playVod.setValue(vodTrack);
            } else {
                playVod.setValue(new VodTrack(item.getId(), seconds));
            }
        }
    }

    private void setCurrentCatalog(UserProfile catalog) {
        this.currentCatalog = catalog;
    }

    /**
     * True when some stored pair has id type 2 and its id is among the given catalog ids. For
     * example, a stored pair (2, 15) matches ids [7, 15], while a pair (1, 15) does not.
     */
    private boolean containsMenuOrderItem(List<Integer> ids) {
        for (Pair<Integer, Integer> p : menuOrderPairs) {
            if (p.first == 2 && ids.contains(p.second)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Pairs of (id type, absolute id) from the menu order. storeMenuOrder fills them after the
     * asynchronous fetch, so the list is empty until then.
     */
    private List<Pair<Integer, Integer>> menuOrderPairs = new ArrayList<>();

    /**
     * Appends one pair per item of the default result, keeping the absolute id, so an id of -15 is
     * stored as 15.
     */
    private void storeMenuOrder(MenuOrderResponse response) {
        for (ItemsItem item : ((Result) response.getDefaultResult()).getItems()) {
            menuOrderPairs.add(new Pair(item.getIdType(), Math.abs(item.getId())));
        }
    }

    /**
     * The first section's titles and categories become the featured pages; returns whether there
     * were any, in which case that section is not built again as a row.
     */
    private boolean resetMainContent(List<Section> sections) {
        // Callers pass a non-empty list; get(0) throws on an empty one.
        Section featured = sections.get(0);
        ArrayList<VodMainContentItem> list = new ArrayList<>();
        if (featured.getSourceValue() != null) {
            int poster = PlaceholderImages.getPosterPlaceholder(currentCatalog);
            // Assets come before visible categories in page order.
            List<tv.cybedex.tucano.content.VodItem> contents = new ArrayList<>(featured.getSourceValue().getAssetList());
            contents.addAll(featured.getSourceValue().getVisibleCategories());
            for (tv.cybedex.tucano.content.VodItem content : contents) {
                // Assets that are VodContent get their stored seek position before the page is
                // built.
                if (content instanceof VodContent) {
                    ((VodContent) content).setSeekTime(repository.getSeekPosition(((VodContent) content).getAssetIdLong()));
                }
                // Every page gets the section's id, truncated to int, and the same poster
                // placeholder.
                list.add(new VodMainContentItem(content, (int) featured.getIdValue(), poster, mainItemListener));
            }
        }
        // Set even when empty, which clears the pages from an earlier build.
        mainContentItems.setValue(list);
        return !list.isEmpty();
    }

    /**
     * Does nothing on a null or empty list, leaving both LiveData values as they were.
     */
    private void buildSecondaryContent(List<Section> sections) {
        if (sections != null && sections.size() != 0) {
            boolean isTv = resetMainContent(sections);

            // With featured pages, the first section is not built as a row as well.
            int startIndex = isTv ? 1 : 0;
            final ArrayList<VodSecondaryModel> models = new ArrayList<>();
            // A row counts as continue watching when its header name equals this localized string.
            final String continueWatching = TucanoApplication.getResourceString(R.string.navigation_continue_watching);
            int poster = PlaceholderImages.getPosterPlaceholder(currentCatalog);
            int smallImage = PlaceholderImages.getThumbnailPlaceholder(currentCatalog);

            for (int i = startIndex, l = sections.size(); i < l; i++) {
                List items = new ArrayList<>();
                final Section section = sections.get(i);
                final VodSecondaryModel model = new VodSecondaryModel(section, true)
                        .setListener(secondaryItemListener);

                boolean isContinueWatching = section.getHeaderItem().getName() != null && section.getHeaderItem().getName().equals(continueWatching);
                // Asset ids already placed in a continue-watching row; it stays null when the
                // section has no source content.
                HashSet<Long> set = null;

                if (section.getSourceValue() != null && (!ListUtils.isNullOrEmpty(section.getSourceValue().getAssetList()) ||
                        !ListUtils.isNullOrEmpty(section.getSourceValue().getVisibleCategories()))) {

                    set = new HashSet();
                    // Every non-null asset gets its seek position, even one that is later skipped.
                    for (VodContent vod : section.getSourceValue().getAssetList()) {
                        if (vod != null) {
                            vod.setSeekTime(repository.getSeekPosition(vod.getAssetIdLong()));
                            com.mikepenz.fastadapter.items.AbstractItem adapted;
                            // continue watching shows each asset once, and only when its catalog is in the menu order
                            if (isContinueWatching && !set.contains(vod.getAssetIdLong())) {
                                if (containsMenuOrderItem(vod.getCatalogIds())) {
                                    set.add(vod.getAssetIdLong());
                                    ContinueWatchingItem item = new ContinueWatchingItem();
                                    item.setActions(vod);
                                    item.setSection(model);
                                    item.setPosition(smallImage);
                                    adapted = item;
                                } else {
                                    continue;
                                }
                            } else {
                                // Used outside continue watching, and also for an asset already in
                                // the id set of a continue-watching row, which is then added as a
                                // plain content item.
                                VodSecondaryContentItem item = new VodSecondaryContentItem();
                                item.setSeriesAndContent(null, vod);
                                item.setSection(model);
                                item.setPlaceholderRes(poster);
                                adapted = item;
                            }

                            items.add(adapted);
                        }
                    }

                    // Categories follow the assets and are added to every row type, including
                    // continue watching.
                    for (tv.cybedex.tucano.content.category.VodItem vod : section.getSourceValue().getVisibleCategories()) {
                        if (vod != null) {
                            VodSecondaryContentItem item = new VodSecondaryContentItem();
                            item.setSeriesAndContent(null, vod);
                            item.setSection(model);
                            item.setPlaceholderRes(poster);
                            items.add(item);
                        }
                    }

                    if (!isContinueWatching) {
                        // A stable sort by content order, so items with equal order keep assets
                        // ahead of categories. The casts hold because ContinueWatchingItem is only
                        // created in continue-watching rows, and those rows are not sorted.
                        Collections.sort(items, (one, other) ->
                                Integer.compare(
                                        ((VodSecondaryContentItem) one).getContent().getOrder(),
                                        ((VodSecondaryContentItem) other).getContent().getOrder()
                                )
                        );
                    }
                } else if (section.getParentIdAsInt() == -1 && !ListUtils.isNullOrEmpty(section.getItemList())) {
                    // Fallback for a top-level section (parent id -1) with no source content: its
                    // item list becomes the row, unsorted.
                    for (tv.cybedex.tucano.content.category.VodItem vod : section.getItemList()) {
                        if (vod != null) {
                            VodSecondaryContentItem item = new VodSecondaryContentItem();
                            item.setSeriesAndContent(null, vod);
                            item.setSection(model);
                            item.setPlaceholderRes(poster);
                            items.add(item);
                        }
                    }
                }

                // an empty continue-watching row is not shown
                if (isContinueWatching && (set == null || set.isEmpty())) {
                    continue;
                }

                model.setItems(items);
                models.add(model);
            }

            // Posted even when every row was skipped, as an empty list.
            secondaryContentItems.setValue(models);
        }
    }

    public UserProfile getCurrentCatalog() {
        return currentCatalog;
    }

    /**
     * Shows loading, fetches the rail hierarchy with argument 2 and rebuilds through
     * buildSecondaryContent. Loading is cleared on both outcomes: before the rebuild on success,
     * and after error handling on failure.
     */
    public void reloadContinueAssets() {
        loading.setValue(true);

        disposables.add(repository.fetchHierarchyRail(2)
                .subscribe(group -> {
                    loading.setValue(false);
                    buildSecondaryContent(group.getSectionList());
                }, error -> {
                    errorHandlers.handle(error);

                    loading.setValue(false);
                }));


    }
}
