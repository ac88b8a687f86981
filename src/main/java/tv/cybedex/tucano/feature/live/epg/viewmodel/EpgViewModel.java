package tv.cybedex.tucano.feature.live.epg.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import b.d.a.l_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.a.a.c0.e_2;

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

/**
 * Loads the guide one day at a time into a map shared by channel and publishes sorted snapshots.
 * The tabs run from 7 days back to 7 days ahead.
 */
public class EpgViewModel extends BaseViewModel {

    public MutableLiveData<GuideSource> scheduleLiveData = new MutableLiveData<>();
    public MutableLiveData<List<l_2>> tabItems = new MutableLiveData<>();
    public SingleEventLiveData<LiveChannelParams> detailsEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<VodTrack> vodEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<EpgChannelsParams> channelEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> loadingEvent2 = new SingleEventLiveData<>();
    public MutableLiveData<Integer> dayOffset = new MutableLiveData<>();

    private MutableLiveData<Integer> tabPosition = new MutableLiveData<>();
    private MutableLiveData<GuideSource> cachedSchedule = new MutableLiveData<>();
    private GuideSource currentSchedule;
    private EpgServiceImpl epgService;
    private int currentDayOffset;
    private k.a.a.b_2 currentDate;
    private Map<ChannelKey, List<EpgProgram>> scheduleMap = new HashMap<>();
    private SlotRegistry scheduleRepository = new SlotRegistry();
    private UserProfile currentEpg = null;

    EpgViewModel(EpgServiceImpl epgService, AccountManager accountManager) {
        // instance is not kept
        new SingleEventLiveData<>();
        this.epgService = epgService;
        registerErrorHandlers();

        disposables.b(accountManager.getSessionChanges().a(userProfile -> {
            setCurrentEpg(userProfile);
        }));
        currentDate = new k.a.a.b_2().k();
        buildDayTabs();
    }

    /**
     * Builds from the first full day found. If there is none and forceLastFullDay is set, it
     * returns an empty list, which makes loadSchedule fetch that day.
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

    private List<EpgProgram> buildPrograms(EpgChannel channelItem) {
        List<EpgProgram> programs = new ArrayList<>();
        for (EpgItem epgItem : channelItem.getEpgItems()) {
            // Start and end are read as seconds and scaled by 1000 to milliseconds, e.g.
            // 1700000000 becomes 1700000000000.
            e_2 startDateTime = new k.a.a.b_2(epgItem.getStartutc(), k.a.a.f_2.b);
            e_2 endDateTime = new k.a.a.b_2(epgItem.getEndutc(), k.a.a.f_2.b);
            programs.add(new EpgProgram(epgItem, startDateTime.e() * 1000L,
                    endDateTime.e() * 1000L, epgItem.getTitle(),
                    epgItem.getDurationMinutes()));
        }
        return programs;
    }

    private GuideSource buildSchedule(EpgDay epgChannelsParams) {
        for (EpgChannel next : epgChannelsParams.getEpgChannels()) {
            // Channels with no item or with number -1 are skipped, since the channel-number
            // comparator needs both.
            if (next.getChannelItem() != null && next.getChannelItem().getChannelNumber() != -1) {
                ChannelKey newKey = new ChannelKey(next, next.getChannelItem().getName(), String.valueOf(next.getChannelId()));
                List<EpgProgram> list = this.scheduleMap.get(newKey);
                mergePrograms(next, newKey, buildPrograms(next), list);
            }
        }
        // Every call sees all the days merged so far, not only this day.
        this.currentSchedule = new SortedSchedule(this.scheduleMap);
        // The cache is only refreshed when this day's midnight matches today with the time fields
        // cleared, so onChannelClicked always looks up today's guide.
        if (epgChannelsParams.getMidnight() == DateUtils2.clearCalendarFields(Calendar.getInstance().getTime(), new int[]{10, 11, 12, 13, 14}).getTime()) {
            cachedSchedule.a(new SortedSchedule(this.scheduleMap));
        }
        return this.currentSchedule;
    }

    private void loadDay(long loadDay) {
        // The same slot is asked for twice, once here and once for the request; the error handler
        // removes the first so it can be loaded again.
        EpgDay epgChannelsParams = this.scheduleRepository.obtainDay(this.currentDate, new k.a.a.b_2(86400000L + loadDay));
        this.disposables.b(this.epgService.getEpg(this.scheduleRepository.obtainDay(this.currentDate, new k.a.a.b_2(86400000L + loadDay)).buildEpgRequest(LocaleUtils.getSavedLanguageCode(this.getContext2()))).b(epg -> {
            this.epgService.applyEpgChannels(epgChannelsParams, epg);
            return epg;
        }).a((d.b.y.e_2<Epg>) e4 -> {
            this.disposables.b(
                    this.epgService.getChannelsByCategory(loadDay)
                            .b(epgChannelsParams1 -> this.resolveLiveList(epgChannelsParams1, false))
                            .a((d.b.y.e_2<List>) epgChannelsParams1 -> {
                                this.publishSchedule();
                            }, m.a.a_2::a)
            );
        }, throwable ->
                this.onLoadError(throwable, epgChannelsParams)
        ));
    }

    private void onLoadError(Throwable e4, EpgDay epgChannelsParams) {
        this.loading.a(false);
        this.scheduleRepository.removeSlot(epgChannelsParams);
        errorEvent.a(e4);
    }

    /**
     * With an existing list, it is refilled in place so snapshots that hold it see the change.
     * Otherwise a fresh key is stored, which also carries the new channel object.
     */
    private void mergePrograms(EpgChannel epgChannelParams, ChannelKey newKey, List<EpgProgram> programs, List<EpgProgram> oldPrograms) {
        if (oldPrograms != null) {
            // Replace the stored programs in place, sorted and without duplicates
            oldPrograms.clear();
            oldPrograms.addAll(programs);
            // Sorting comes before removing duplicates, so LinkedHashSet keeps the first entry of
            // each start/end/title in start order.
            Collections.sort(oldPrograms, (epgProgram, epgProgram1) -> Long.compare(epgProgram.getStartMillis(), epgProgram1.getStartMillis()));
            Set<EpgProgram> distinctSet = new LinkedHashSet<>();
            distinctSet.addAll(oldPrograms);
            oldPrograms.clear();
            oldPrograms.addAll(distinctSet);
        } else {
            // Removing first makes sure the new key, with its current channel, replaces the old
            // one; put alone would keep the old key.
            this.scheduleMap.remove(newKey);
            Collections.sort(programs, (epgProgram, epgProgram1) -> Long.compare(epgProgram.getStartMillis(), epgProgram1.getStartMillis()));

            this.scheduleMap.put(new ChannelKey(epgChannelParams, epgChannelParams.getChannelItem().getName(), String.valueOf(epgChannelParams.getChannelId())), programs);
        }

    }

    private void postDetails(LiveChannelParams liveChannel) {
        detailsEvent.a(liveChannel);
    }

    private void loadSchedule(long epgChannelsParams) {
        this.loading.a(true);
        this.disposables.b(this.epgService.getChannelsByCategory(epgChannelsParams)
                .b(epgChannelsParams1 -> resolveLiveList(epgChannelsParams1, true))
                .a((d.b.y.e_2<List>) next -> {
                    if (ListUtils.isNullOrEmpty(next)) {
                        this.loadDay(epgChannelsParams);
                    } else {
                        this.publishSchedule();
                    }
                }, m.a.a_2::a));
    }

    private void setCurrentEpg(UserProfile userProfile) {
        this.currentEpg = userProfile;
    }

    private void buildDayTabs() {
        ArrayList<l_2> tabs = new ArrayList<>();
        // Makes 15 tabs, offsets -7 through 7; index 7 is offset 0, which is why currentDayOffset
        // starts at 7.
        for (int i = -7; i <= 7; i++) {
            EPGTabItem tab = new EPGTabItem();
            tab.setDate(currentDate);
            tab.setDayOffset(i);
            tabs.add(tab);
        }
        tabItems.a(tabs);
        currentDayOffset = 7;
    }

    private void publishSchedule() {
        this.loading.a(false);
        // Empty schedules are never published, so observers keep the last non-empty guide.
        if (this.currentSchedule != null && this.currentSchedule.getChannelCount() > 0) {
            this.scheduleLiveData.a(this.currentSchedule);
        }
    }


    /**
     * The offset is a tab index from 0 to 14; the date moves by that tab's own day offset from the
     * date it holds.
     */
    public void selectDay(int offset) {
        if (currentDayOffset == offset) {
            return;
        }

        currentDayOffset = offset;
        EPGTabItem tabItem = (EPGTabItem) tabItems.a().get(offset);
        currentDate = tabItem.getDate().b(tabItem.getDayOffset());

        disposables.b(epgService.getTodayEpg().a((d.b.y.e_2<Epg>) todayEpg -> {
            loadSchedule(currentDate.e());
        }, m.a.a_2::c));
    }

    public void setDayOffset(Context context, final int dayOffset) {
        this.dayOffset.a(dayOffset);
    }

    public void setCurrentDate(k.a.a.b_2 dateTime) {
        currentDate = dateTime.k();
    }

    public void onChannelClicked(ChannelKey currentKey) {
        m.a.a_2.a(currentKey.toString());

        GuideSource data = cachedSchedule.a();
        if (cachedSchedule.a() == null) {
            return;
        }

        ChannelKey channelKey = null;

        // Looks up the channel in today's cached guide by id, so that the current program comes
        // from today even when another day is shown.
        for (int i = 0, count = data.getChannelCount(); i < count; i++) {
            if (data.getChannelKey(i).getChannelId() == currentKey.getChannelId()) {
                channelKey = data.getChannelKey(i);
                break;
            }
        }
        if (channelKey == null) {
            return;
        }
        EpgItem epgItem = channelKey.getChannel().getEpgItemFromNow();
        if (epgItem == null) {
            // With no current program, the details open for the channel alone.
            postDetails(new LiveChannelParams(currentKey.getChannel().getChannelId(), currentKey.getChannel().getChannelItem().getMoralityLevel()));
            return;
        }
        postDetails(new LiveChannelParams(currentKey.getChannel().getChannelId(),
                epgItem.getIdEpg(), channelKey.getChannel().getChannelItem().getMoralityLevel(),
                epgItem.getStartutc(), epgItem.getEndutc()));
    }

    public void onProgramClicked(ChannelKey key, EpgProgram program) {
        EpgItem epgItem = program.getEpgItem();
        if (program.isCatchUpAvailable()) {
            // The channel id must parse as an int, or this throws NumberFormatException.
            vodEvent.a(new VodTrack(program.getCatchUpType(), -1L, Integer.parseInt(key.getChannelId())));
        } else {
            postDetails(new LiveChannelParams(key.getChannel().getChannelId(), epgItem.getIdEpg(), key.getChannel().getChannelItem().getMoralityLevel(), epgItem.getStartutc(), epgItem.getEndutc()));
        }
    }

    public void setTabPosition(int position) {
        tabPosition.a(position);
    }

    public LiveData<Integer> getTabPosition() {
        return tabPosition;
    }

    public Date getCurrentDate() {
        if (currentDate == null)
            return new Date();
        return currentDate.b();
    }

    public LiveData<Integer> getDayOffset() {
        return dayOffset;
    }

    public UserProfile getCurrentEpg() {
        return currentEpg;
    }

    public void clearSubscriptions() {
        disposables.b();
    }
}
