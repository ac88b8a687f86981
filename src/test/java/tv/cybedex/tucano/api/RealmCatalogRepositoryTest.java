/*
 * Checks RealmCatalogRepository against a Realm initialised on the Robolectric application. Reads
 * come back as Flowables, and latest subscribes, idles the main looper so queued emissions arrive,
 * then keeps the last value, so each check sees the state after all earlier writes. Small builders
 * create assets, EPG channels, programmes and days with only the ids and times the queries use.
 * The tests cover the session and its wipe on logout, channel and EPG storage with time-window
 * queries, merging and purging of EPG days, VOD sections and watch positions, favourites, and the
 * single playback position.
 */
package tv.cybedex.tucano.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.content2.PlaybackPosition;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;

@RunWith(RobolectricTestRunner.class)
public class RealmCatalogRepositoryTest {

    /**
     * Passed to the repository as the id of the favourites list, both when adding or removing
     * items and when reading it back.
     */
    private static final int FAVORITES = Integer.MAX_VALUE;
    /**
     * One below Integer.MAX_VALUE (2147483647 - 1); the id under which the continue-watching list
     * is read back.
     */
    private static final int CONTINUE_WATCHING = 2147483646;

    /**
     * JUnit creates a new test instance per test, so each test gets a new repository object; the
     * field initialiser runs before setUp.
     */
    private final RealmCatalogRepository repository = new RealmCatalogRepository();

    @Before
    public void setUp() {
        // Realm is initialised here, ahead of the first repository call in each test.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** The latest value the stream emitted once subscribed, or null if none. */
    private static <T> T latest(Flowable<T> flowable) {
        // test() subscribes at once and records every value emitted from then on.
        TestSubscriber<T> subscriber = flowable.test();
        // Runs everything queued on the main looper, so emissions posted there are recorded before
        // the values are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<T> values = subscriber.values();
        // Returns null rather than throwing when nothing was emitted; several assertNull checks
        // depend on this.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    private static VodContent vod(long id) {
        VodContent content = new VodContent();
        // Only the asset id is set, which is all the favourites and watch-position checks compare.
        content.setIdAsset(id);
        return content;
    }

    private static EpgChannel channel(long id, EpgItem... items) {
        EpgChannel channel = new EpgChannel();
        channel.setChannelId(id);
        RealmList<EpgItem> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        channel.setEpgItems(list);
        return channel;
    }

    private static EpgItem program(long id, int channel, long start, long end) {
        EpgItem item = new EpgItem();
        item.setIdEpg(id);
        item.setIdChannel(channel);
        item.setStartutc(start);
        item.setEndutc(end);
        return item;
    }

    private static EpgDay day(long midnight, EpgChannel... channels) {
        EpgDay day = new EpgDay(midnight, 24);
        // The channels replace whatever the day held before, so the day contains exactly the
        // channels passed in.
        day.replaceEpgChannels(Arrays.asList(channels));
        return day;
    }

    /**
     * Preserves list order, so comparisons also check how the repository orders programmes.
     */
    private static List<Long> ids(List<? extends EpgItem> items) {
        List<Long> ids = new ArrayList<>();
        for (EpgItem item : items) {
            ids.add(item.getIdEpg());
        }
        return ids;
    }

    @Test
    public void sessionIsStoredReplacedAndWipedOnLogout() {
        repository.setSearchFilter(new UserProfile(1, true, "first", "user", "fra"));
        // The second profile replaces the first, which is why the session below reports "second".
        repository.setSearchFilter(new UserProfile(2, true, "second", "user", "fra"));
        AccountProfile account = new AccountProfile();
        account.setFirstName("Ada");
        // Saved after the profile, and the current session then exposes it through getAccount.
        repository.saveAccountProfile(account);

        UserProfile session = repository.getCurrentSearchFilter();
        assertEquals("second", session.getNickname());
        assertEquals("Ada", session.getAccount().getFirstName());
        assertEquals("second", latest(repository.observeSearchFilter()).getNickname());

        // Puts something in favourites, so the wipe on the empty profile can be observed.
        repository.updateVodItemAt(FAVORITES, vod(1));
        // Passing a profile with id 0 and empty names returns true. Afterwards the current
        // nickname is empty and the favourites list is gone (getProgram returns null).
        assertTrue(repository.addSecondaryCallback(new UserProfile(0, false, "", "", "fra")).blockingFirst());
        assertEquals("", repository.getCurrentSearchFilter().getNickname());
        assertNull(repository.getProgram(FAVORITES));
    }

    @Test
    public void channelsAndEpgDaysAreStoredAndQueriedByWindow() {
        // The JSON lists channel 2 before channel 1; both are stored, and channel 2 can be found
        // by id regardless of position.
        repository.saveChannelList(new ChannelList(new Gson().fromJson("{\"result\":{\"channels\":["
            + "{\"idChannel\":2,\"name\":\"B\",\"lcn\":\"2\"},{\"idChannel\":1,\"name\":\"A\",\"lcn\":\"1\"}]}}",
            ListChannelsResponse.class)));
        assertEquals(2, latest(repository.getRecentItems()).size());
        assertEquals("B", latest(repository.getContentInfo(2)).getName());

        // A day starting at 1000 with one channel holding programme 11 (100–200) and programme 12
        // (200–300).
        repository.saveEpgDay(day(1000, channel(1, program(11, 1, 100, 200), program(12, 1, 200, 300))));
        EpgDay stored = latest(repository.getMediaItems(1000)).get(0);
        assertEquals(2, stored.getEpgChannels().get(0).getEpgItems().size());
        // Window 150–250 overlaps both programmes: 11 ends at 200, after 150, and 12 starts at
        // 200, before 250.
        assertEquals(Arrays.asList(11L, 12L), ids(latest(repository.getEpgItems(1, 150, 250))));
        // Window 201–400 drops programme 11, which ends at 200, and keeps 12 (200–300).
        assertEquals(Collections.singletonList(12L), ids(latest(repository.getEpgItems(1, 201, 400))));
    }

    @Test
    public void savingADayKeepsCachedProgramsDropsGoneChannelsAndStaleDaysArePurged() {
        // Day 1000 has channel 1 with programme 11 plus an empty channel 2. Day 2000 then has only
        // channel 1, with programme 12.
        repository.saveEpgDay(day(1000, channel(1, program(11, 1, 100, 200)), channel(2)));
        repository.saveEpgDay(day(2000, channel(1, program(12, 1, 200, 300))));

        EpgDay merged = latest(repository.getMediaItems(2000)).get(0);
        // Saving day 2000 kept programme 11 from the earlier save, placed after the new programme
        // 12. Channel 2, absent from the latest save, is gone.
        assertEquals(Arrays.asList(12L, 11L), ids(merged.getEpgChannels().get(0).getEpgItems()));
        assertNull(latest(repository.getEpgChannelById(2)));

        // After this call the 0–400 window returns only 12: programme 11, which ended at 200, is
        // dropped, while 12, which ends at 300, stays.
        repository.removeVodItem(250);
        assertEquals(Collections.singletonList(12L), ids(latest(repository.getEpgItems(1, 0, 400))));

        // Removes only the day at 1000; the day at 2000 is still stored.
        repository.removeChannel(1000);
        assertTrue(latest(repository.getMediaItems(1000)).isEmpty());
        assertEquals(1, latest(repository.getMediaItems(2000)).size());
    }

    @Test
    public void vodItemsAndSectionsAreStoredAndWatchPositionsUpsertedByAsset() {
        Section films = new Section("Films");
        // Id 9 matches the MediaSelection below, so the section and its items are stored under the
        // same id.
        films.setIdValue(9);
        RealmList<Section> sections = new RealmList<>();
        sections.add(films);
        RealmList<VodContent> items = new RealmList<>();
        items.add(vod(1));
        items.add(vod(2));
        // Stores section group 2 with its one section, and selection 9 with assets 1 and 2.
        repository.assignChannel(new SectionGroup(2, sections), new MediaSelection(9, items));
        assertEquals(1, latest(repository.getChannel(2)).getSectionList().size());
        assertEquals(9, latest(repository.getVodItem(9)).getIdValue());
        assertEquals(2, repository.getProgram(9).getItems().size());

        // Two saves for asset 1, at 10 and then 42, leave one entry holding 42: positions are
        // upserted by asset id, not appended.
        repository.saveVodItemAt(vod(1), 10);
        repository.saveVodItemAt(vod(1), 42);
        assertEquals(Integer.valueOf(42), latest(repository.getWatchProgress()).get(1L));
        assertEquals(1, latest(repository.getWatchProgress()).size());
        // The continue-watching list carries the saved position as the item's seek time.
        assertEquals(42, (int) repository.getProgram(CONTINUE_WATCHING).getItems().get(0).getSeekTime());
    }

    @Test
    public void favouritesAreAddedAndRemoved() {
        // Adds assets 1 and 2, then updateVodItem removes 1. For categories it is the other way
        // round: updateCategoryItem adds 5 and 6, and updateCategoryItemAt removes 5. Only asset 2
        // and category 6 are left.
        repository.updateVodItemAt(FAVORITES, vod(1));
        repository.updateVodItemAt(FAVORITES, vod(2));
        repository.updateVodItem(FAVORITES, vod(1));
        repository.updateCategoryItem(FAVORITES, new VodItem(5));
        repository.updateCategoryItem(FAVORITES, new VodItem(6));
        repository.updateCategoryItemAt(FAVORITES, new VodItem(5));

        MediaSelection favorites = latest(repository.getProgramById(FAVORITES));
        assertEquals(1, favorites.getItems().size());
        assertEquals(2, favorites.getItems().get(0).getId());
        assertEquals(1, favorites.getTracks().size());
        assertEquals(6, favorites.getTracks().get(0).getId());
    }

    @Test
    public void onlyTheLatestPlaybackPositionIsKept() {
        // Positions for ids 5 and 6 are saved in turn. Only the second remains, and its third
        // constructor argument, 4f, is read back as the progress.
        repository.savePlaybackPosition(new PlaybackPosition(5, 1f, 2f));
        repository.savePlaybackPosition(new PlaybackPosition(6, 3f, 4f));

        assertNull(latest(repository.getChannelById(5)));
        assertEquals(4f, latest(repository.getChannelById(6)).getProgress(), 0f);
    }
}
