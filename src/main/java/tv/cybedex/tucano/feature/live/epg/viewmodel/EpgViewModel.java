/*
 * Loads the program guide for a chosen day and publishes it through LiveData, and turns channel
 * and program taps into details, replay or login events. loadSchedule asks the service for the
 * day's channel lists; resolveLiveList builds the schedule from the first full day, and when none
 * exists loadDay fetches the EPG into a registry slot, re-queries, and publishes. buildSchedule
 * merges every channel's programs into the shared scheduleMap, which keeps growing across loads,
 * and also refreshes cachedSchedule, which onChannelClicked searches. Fifteen day tabs run from
 * seven days before to seven days after the base date, with list index 7 as the base day. Session
 * changes keep currentEpg up to date for the login check in postDetails.
 */
package tv.cybedex.tucano.feature.live.epg.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.base.BaseDateTime;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.epg.datasource.GuideSource;
import tv.cybedex.tucano.feature.live.epg.adapter.SortedSchedule;
import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;
import tv.cybedex.tucano.feature.live.epg.slots.SlotRegistry;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsParams;
import tv.cybedex.tucano.feature.vod.model.VodTrack;

public class EpgViewModel extends BaseViewModel {

    /**
     * Set only by publishSchedule, and only when the schedule has at least one channel.
     */
    public MutableLiveData<GuideSource> scheduleLiveData = new MutableLiveData<>();
    public MutableLiveData<List<IItem>> tabItems = new MutableLiveData<>();
    public SingleEventLiveData<LiveChannelParams> detailsEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> vodEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<EpgChannelsParams> channelEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> loadingEvent2 = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> loginEvent = new SingleEventLiveData<>();
    /**
     * Written only by setDayOffset; it is separate from currentDayOffset, which tracks the
     * selected tab.
     */
    public MutableLiveData<Integer> dayOffset = new MutableLiveData<>();

    private MutableLiveData<Integer> tabPosition = new MutableLiveData<>();
    /**
     * Holds the schedule captured on a load whose midnight matched the current day; it stays null
     * until such a load, and channel taps do nothing before then.
     */
    private MutableLiveData<GuideSource> cachedSchedule = new MutableLiveData<>();
    private GuideSource currentSchedule;
    private EpgServiceImpl epgService;
    /**
     * Index of the selected tab in tabItems; 7 is the centre tab.
     */
    private int currentDayOffset;
    /**
     * Always truncated to the start of a day before use, except in selectDay, which derives it
     * from a tab's date.
     */
    private org.joda.time.DateTime currentDate;
    /**
     * Accumulates channels from every load and is never cleared, so a schedule built later also
     * contains channels seen in earlier days.
     */
    private Map<ChannelKey, List<EpgProgram>> scheduleMap = new HashMap<>();
    /**
     * Slots are obtained per day by loadDay and removed again when a load fails.
     */
    private SlotRegistry scheduleRepository = new SlotRegistry();
    /**
     * Null until the session stream emits, and postDetails treats null as not logged in.
     */
    private UserProfile currentEpg = null;

    EpgViewModel(EpgServiceImpl epgService, AccountManager accountManager) {
        // instance is not kept
        new SingleEventLiveData<>();
        // The error handlers are registered before any load starts, so failures reported through
        // errorHandlers have somewhere to go.
        this.epgService = epgService;
        registerErrorHandlers();

        disposables.add(accountManager.getSessionChanges().subscribe(userProfile -> {
            setCurrentEpg(userProfile);
        }));
        // currentDate must be set before buildDayTabs, because every tab copies it as its base
        // date.
        currentDate = new org.joda.time.DateTime().withTimeAtStartOfDay();
        buildDayTabs();
    }

    /**
     * Only the first full day found is built; later full days in the list are ignored. With
     * forceLastFullDay set and no full day, an empty list is returned so loadSchedule knows it
     * must fetch; without the flag the input list is returned unchanged either way.
     */
    private List<EpgDay> resolveLiveList(List<EpgDay> epgChannelsParams, boolean forceLastFullDay) {
        for (EpgDay next : epgChannelsParams) {
            if (next.isFullDay()) {
                buildSchedule(next);
                return epgChannelsParams;
            }
        }
        if (forceLastFullDay) {
            return new ArrayList<>(0);
        }
        return epgChannelsParams;
    }

    /**
     * One program per item, kept in item order; sorting and removing duplicates are left to
     * mergePrograms.
     */
    private List<EpgProgram> buildPrograms(EpgChannel channelItem) {
        List<EpgProgram> programs = new ArrayList<>();
        for (EpgItem epgItem : channelItem.getEpgItems()) {
            BaseDateTime startDateTime = new org.joda.time.DateTime(epgItem.getStartutc(), org.joda.time.DateTimeZone.UTC);
            BaseDateTime endDateTime = new org.joda.time.DateTime(epgItem.getEndutc(), org.joda.time.DateTimeZone.UTC);
            programs.add(new EpgProgram(epgItem, startDateTime.getMillis() * 1000L,
                    endDateTime.getMillis() * 1000L, epgItem.getTitle(),
                    epgItem.getDurationMinutes()));
        }
        return programs;
    }

    /**
     * Channels with no channel item, or with LCN -1, are skipped, which also keeps CHANNEL_ORDER
     * from reading a missing channel item. The returned schedule covers the whole accumulated map,
     * not only this day.
     */
    private GuideSource buildSchedule(EpgDay epgChannelsParams) {
        for (EpgChannel next : epgChannelsParams.getEpgChannels()) {
            if (next.getChannelItem() != null && next.getChannelItem().getLcnNumber() != -1) {
                ChannelKey newKey = new ChannelKey(next, next.getChannelItem().getName(), String.valueOf(next.getChannelId()));
                List<EpgProgram> list = this.scheduleMap.get(newKey);
                mergePrograms(next, newKey, buildPrograms(next), list);
            }
        }
        this.currentSchedule = new SortedSchedule(this.scheduleMap);
        // cachedSchedule is replaced only when the day's midnight equals the value
        // DateUtils2.clearCalendarFields returns for the current time; otherwise it keeps its
        // earlier value.
        if (epgChannelsParams.getMidnight() == DateUtils2.clearCalendarFields(Calendar.getInstance().getTime(), new int[]{10, 11, 12, 13, 14}).getTime()) {
            // A second SortedSchedule has its own sorted key list but shares the same program list
            // objects as currentSchedule.
            cachedSchedule.setValue(new SortedSchedule(this.scheduleMap));
        }
        return this.currentSchedule;
    }

    /**
     * The slot is obtained twice with the same arguments; the first result is the one the
     * callbacks fill with applyEpgChannels and pass to onLoadError. Order: fetch the EPG, apply it
     * to the slot, query the channel lists again without forcing, then publish. A failure at
     * either step goes to onLoadError.
     */
    private void loadDay(long loadDay) {
        EpgDay epgChannelsParams = this.scheduleRepository.obtainSlot(this.currentDate, new org.joda.time.DateTime(86400000L + loadDay));
        this.disposables.add(this.epgService.getEpg(this.scheduleRepository.obtainSlot(this.currentDate, new org.joda.time.DateTime(86400000L + loadDay)).toRequest(LocaleUtils.getSavedLanguageCode(this.getContext()))).map(epg -> {
            this.epgService.applyEpgChannels(epgChannelsParams, epg);
            return epg;
        }).subscribe(e4 -> {
            this.disposables.add(
                    this.epgService.getChannelsByCategory(loadDay)
                            .map(epgChannelsParams1 -> this.resolveLiveList(epgChannelsParams1, false))
                            .subscribe(epgChannelsParams1 -> {
                                this.publishSchedule();
                            }, throwable -> this.onLoadError(throwable, epgChannelsParams))
            );
        }, throwable ->
                this.onLoadError(throwable, epgChannelsParams)
        ));
    }

    /**
     * Clears the loading flag and removes the failed slot from the registry before passing the
     * error on.
     */
    private void onLoadError(Throwable e4, EpgDay epgChannelsParams) {
        this.loading.setValue(false);
        this.scheduleRepository.removeSlot(epgChannelsParams);
        errorHandlers.handle(e4);
    }

    /**
     * When the channel already has a list, that same list object is refilled, so any
     * SortedSchedule holding it sees the new programs. Example: new programs B@10, A@5, A@5 sort
     * to A@5, A@5, B@10, and the LinkedHashSet keeps the first of each equal pair, leaving A@5,
     * B@10. A new channel's list is sorted but duplicates are not removed, and it is stored under
     * a freshly built key equal to newKey.
     */
    private void mergePrograms(EpgChannel epgChannelParams, ChannelKey newKey, List<EpgProgram> programs, List<EpgProgram> oldPrograms) {
        if (oldPrograms != null) {
            // Replace the stored programs in place, sorted and without duplicates
            oldPrograms.clear();
            oldPrograms.addAll(programs);
            Collections.sort(oldPrograms, (epgProgram, epgProgram1) -> Long.compare(epgProgram.getStartMillis(), epgProgram1.getStartMillis()));
            Set<EpgProgram> distinctSet = new LinkedHashSet<>();
            distinctSet.addAll(oldPrograms);
            oldPrograms.clear();
            oldPrograms.addAll(distinctSet);
        } else {
            this.scheduleMap.remove(newKey);
            Collections.sort(programs, (epgProgram, epgProgram1) -> Long.compare(epgProgram.getStartMillis(), epgProgram1.getStartMillis()));

            this.scheduleMap.put(new ChannelKey(epgChannelParams, epgChannelParams.getChannelItem().getName(), String.valueOf(epgChannelParams.getChannelId())), programs);
        }

    }

    /**
     * Opening a channel needs an active profile; without one the user is sent to log in.
     */
    private void postDetails(LiveChannelParams liveChannel) {
        if (currentEpg == null || !currentEpg.isActive()) {
            loginEvent.setValue(true);
            return;
        }
        detailsEvent.setValue(liveChannel);
    }

    /**
     * Sets loading before the request; if resolveLiveList yields null or an empty list, loadDay is
     * called with the same millis to fetch the EPG first, otherwise the built schedule is
     * published right away.
     */
    private void loadSchedule(long epgChannelsParams) {
        this.loading.setValue(true);
        this.disposables.add(this.epgService.getChannelsByCategory(epgChannelsParams)
                .map(epgChannelsParams1 -> resolveLiveList(epgChannelsParams1, true))
                .subscribe(next -> {
                    if (ListUtils.isNullOrEmpty(next)) {
                        this.loadDay(epgChannelsParams);
                    } else {
                        this.publishSchedule();
                    }
                }, throwable -> {
                    this.loading.setValue(false);
                    errorHandlers.handle(throwable);
                }));
    }

    private void setCurrentEpg(UserProfile userProfile) {
        this.currentEpg = userProfile;
    }

    /**
     * Each tab stores the same base date plus its own day index from -7 to 7, so list index i
     * holds day index i - 7; index 7 is the base day and is marked as selected.
     */
    private void buildDayTabs() {
        ArrayList<IItem> tabs = new ArrayList<>();
        for (int i = -7; i <= 7; i++) {
            EPGTabItem tab = new EPGTabItem();
            tab.setEpgDays(currentDate);
            tab.setDayIndex(i);
            tabs.add(tab);
        }
        tabItems.setValue(tabs);
        currentDayOffset = 7;
    }

    /**
     * The loading flag is cleared even when nothing is published; a missing or empty schedule
     * leaves the LiveData at its previous value.
     */
    private void publishSchedule() {
        this.loading.setValue(false);
        if (this.currentSchedule != null && this.currentSchedule.getChannelCount() > 0) {
            this.scheduleLiveData.setValue(this.currentSchedule);
        }
    }


    /**
     * offset is a list index into tabItems and must be in 0..14; tabs must already exist.
     * Selecting the current tab again does nothing.
     */
    public void selectDay(int offset) {
        if (currentDayOffset == offset) {
            return;
        }

        currentDayOffset = offset;
        EPGTabItem tabItem = (EPGTabItem) tabItems.getValue().get(offset);
        // Example: offset 5 holds day index -2, so the date becomes two days before the tab's base
        // date, which was fixed when the tabs were built.
        currentDate = tabItem.getEpgDays().plusDays(tabItem.getDayIndex());

        // The load waits for getTodayEpg to emit; a failure there is only logged and no load
        // starts.
        disposables.add(epgService.getTodayEpg().subscribe(todayEpg -> {
            loadSchedule(currentDate.getMillis());
        }, timber.log.Timber::w));
    }

    /**
     * Shows the day of the given date again, as the today tab.
     */
    public void resetSchedule(org.joda.time.DateTime date) {
        // Marks the centre tab as selected without rebuilding the tabs, then truncates the date to
        // midnight and loads that day.
        currentDayOffset = 7;
        setCurrentDate(date);
        loadSchedule(currentDate.getMillis());
    }

    public void setDayOffset(Context context, final int dayOffset) {
        this.dayOffset.setValue(dayOffset);
    }

    public void setCurrentDate(org.joda.time.DateTime dateTime) {
        currentDate = dateTime.withTimeAtStartOfDay();
    }

    /**
     * The channel is looked up by id in cachedSchedule rather than in the displayed schedule; with
     * no cache, or no key with a matching id, the tap is ignored.
     */
    public void onChannelClicked(ChannelKey currentKey) {
        timber.log.Timber.d(currentKey.toString());

        GuideSource data = cachedSchedule.getValue();
        if (cachedSchedule.getValue() == null) {
            return;
        }

        ChannelKey channelKey = null;

        for (int i = 0, count = data.getChannelCount(); i < count; i++) {
            if (data.getChannelKey(i).getChannelId().equals(currentKey.getChannelId())) {
                channelKey = data.getChannelKey(i);
                break;
            }
        }
        if (channelKey == null) {
            return;
        }
        // The current item comes from the cached key's channel. With no current item, details are
        // posted with only the channel id and morality level; otherwise they also carry the item's
        // id and its start and end times.
        EpgItem epgItem = channelKey.getChannel().getEpgItemFromNow();
        if (epgItem == null) {
            postDetails(new LiveChannelParams(currentKey.getChannel().getChannelId(), currentKey.getChannel().getChannelItem().getMoralityLevel()));
            return;
        }
        postDetails(new LiveChannelParams(currentKey.getChannel().getChannelId(),
                epgItem.getIdEpg(), channelKey.getChannel().getChannelItem().getMoralityLevel(),
                epgItem.getStartutc(), epgItem.getEndutc()));
    }

    /**
     * An ended program with catch-up opens a replay track built from its catch-up type and the
     * channel id parsed as an int; any other program opens details for that program, subject to
     * the login check in postDetails.
     */
    public void onProgramClicked(ChannelKey key, EpgProgram program) {
        EpgItem epgItem = program.getEpgItem();
        if (program.isCatchUpAvailable()) {
            vodEvent.setValue(new VodTrack(program.getCatchUpType(), -1L, Integer.parseInt(key.getChannelId())));
        } else {
            postDetails(new LiveChannelParams(key.getChannel().getChannelId(), epgItem.getIdEpg(), key.getChannel().getChannelItem().getMoralityLevel(), epgItem.getStartutc(), epgItem.getEndutc()));
        }
    }

    public void setTabPosition(int position) {
        tabPosition.setValue(position);
    }

    public LiveData<Integer> getTabPosition() {
        return tabPosition;
    }

    /**
     * Falls back to the current time when no date is set.
     */
    public Date getCurrentDate() {
        if (currentDate == null)
            return new Date();
        return currentDate.toDate();
    }

    public LiveData<Integer> getDayOffset() {
        return dayOffset;
    }

    public UserProfile getCurrentEpg() {
        return currentEpg;
    }

    /**
     * Empties the shared disposables, the same container that holds the session subscription from
     * the constructor and every load started here.
     */
    public void clearSubscriptions() {
        disposables.clear();
    }
}
