/*
 * Opens each content section of MainActivity under Robolectric with native graphics and checks
 * what it shows against the data BackendStub serves. setUp makes Rx io and main-thread work run
 * synchronously, fixes the device id, starts the backend and signs in before every test, and
 * tearDown undoes all of it. open builds the activity with a chosen NavigationItem, lets the main
 * looper run and lays the section out at 1080x1920 so that lists create their rows. find and shows
 * then search only the visible view tree by exact text, and the guide helpers open its pickers and
 * read the first channel's top programme.
 */
package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;

/**
 * Each content section opened the way deep links open it: MainActivity started with the
 * EXTRA_SELECTED_VIEW extra, after a sign-in against the backend stand-in; the guide also from the
 * drawer. Native graphics measure text as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentSectionsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private BackendStub backend;
    /**
     * Set by open, so a test can drive the activity's lifecycle after opening a section; it stays
     * null in tests that build their activity directly.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The trampoline scheduler runs work on the subscribing thread, so backend replies reach
        // the views during setup and looper idling instead of on other threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The same id is written to the secure settings and to TucanoApplication.androidId, so
        // both places agree.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // Uri.getPort returns -1 when the base URL names no port.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        // blockingFirst waits for the login's first value, and the test stops here unless it is
        // true.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        // Resetting restores the default scheduler handlers, so the trampoline does not leak into
        // later test classes.
        RxAndroidPlugins.reset();
    }

    /**
     * Starts MainActivity as DeepLinkRouter does and returns the section it shows.
     */
    private Fragment open(NavigationItem item) {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // NavigationItem enum travels in the intent as a Serializable extra.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_SELECTED_VIEW", item)).setup();
        MainActivity activity = controller.get();
        // Lets the guide's delayed scroll to the current time run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Whatever fragment sits in R.id.container; a null here fails on the next line.
        Fragment section = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The plain numbers are read as measure specs with zero mode bits, that is UNSPECIFIED
        // with sizes 1080 and 1920. Layout then fixes the bounds, and a RecyclerView only creates
        // its child views during layout.
        section.getView().measure(1080, 1920);
        section.getView().layout(0, 0, 1080, 1920);
        return section;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The shown view with the given text, or null. */
    private static View find(View view, String text) {
        // Hidden or gone views end the search of their subtree, so text is only found when every
        // view on the path from the given root is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole-text match through CharSequence, so styled text matches by its characters, but a
        // substring never does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order; with duplicate texts, the earliest one in the tree is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void liveShowsTheChannelsWithTheirCurrentProgramme() {
        Fragment section = open(NavigationItem.LIVE);
        assertTrue(section instanceof LiveChannelsFragment);
        assertTrue(shows(section.getView(), "Nova Info"));

        // Back on the screen, the channels are listed once again, not twice.
        RecyclerView list = section.getView().findViewById(R.id.live_list);
        // Counted before the activity leaves and returns, so that it can be compared afterwards.
        int channels = list.getAdapter().getItemCount();
        // Takes the activity through pause, stop, restart, start and resume, the order the
        // framework uses when a screen is left and shown again.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(channels, list.getAdapter().getItemCount());
    }

    @Test
    public void guideShowsTodaysProgrammes() {
        Fragment section = open(NavigationItem.EPG);
        assertTrue(section instanceof EpgFragment);
        assertTrue(shows(section.getView(), "Le Grand Débat"));

        // Another day lists as many channels as the first, not those of both days.
        RecyclerView channels = section.getView().findViewById(R.id.fragment_epg_sliding_content);
        int count = channels.getAdapter().getItemCount();
        TabLayout days = section.getView().findViewById(R.id.fragment_epg_tab_layout);
        // getTabAt returns null past the last tab, so this needs at least one day after the one
        // selected.
        days.getTabAt(days.getSelectedTabPosition() + 1).select();
        // Three seconds of clock let the day's load and the grid's delayed scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(count, channels.getAdapter().getItemCount());
    }

    @Test
    public void catchupShowsTheCatchupChannels() {
        Fragment section = open(NavigationItem.CATCHUP);
        assertTrue(section instanceof CatchupFragment);
        // Counts the child views laid out in the 1920-pixel frame, not the adapter's items.
        assertEquals(4, ((ViewGroup) section.getView().findViewById(R.id.grid_catchup)).getChildCount());
    }

    @Test
    public void onDemandShowsTheCatalogueRows() {
        Fragment section = open(NavigationItem.VOD);
        assertTrue(section instanceof VodHomeFragment);
        assertTrue(shows(section.getView(), "Les Petits Robots"));
    }

    @Test
    public void onDemandFeaturesTheFirstSectionsTitlesAndATapOpensOne() {
        Fragment section = open(NavigationItem.VOD);
        // isShown is true only if the view and all its ancestors are visible and it is attached to
        // a window.
        assertTrue(section.getView().findViewById(R.id.primary_vod_detail_content).isShown());
        assertEquals(5, ((TabLayout) section.getView().findViewById(R.id.primary_vod_detail_content_tab_layout)).getTabCount());

        // Searching only the featured area keeps a row of the same title further down from
        // matching.
        View page = find(section.getView().findViewById(R.id.primary_vod_detail_content), "Le Vent des Dunes");
        // The title text itself has no click listener, so this climbs to the nearest ancestor that
        // has one; at the window root the cast fails.
        while (!page.hasOnClickListeners()) {
            page = (View) page.getParent();
        }
        page.performClick();
        // getNextStartedActivity removes and returns the last started intent that the shadow
        // recorded, or null if there is none.
        Intent details = shadowOf(section.getActivity()).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // getParcelableExtra returns null when the extra is missing, which would make the next
        // line throw.
        VodTrack track = details.getParcelableExtra("EXTRA_TRACK");
        assertEquals(3001, track.getOffset());
        assertEquals(1100, track.getTotal());
    }

    @Test
    public void continueWatchingShowsTheStartedTitles() {
        Fragment section = open(NavigationItem.CONTINUE_WATCHING);
        assertTrue(section instanceof ContinueWatchingFragment);
        assertTrue(shows(section.getView(), "Nuit Rouge"));
    }

    @Test
    public void favoritesShowTheProfilesFavourites() {
        Fragment section = open(NavigationItem.FAVORITES);
        assertTrue(section instanceof FavoritesFragment);
        assertEquals(2, ((ViewGroup) section.getView().findViewById(R.id.list_favorites)).getChildCount());
    }

    @Test
    public void seeAllOfAnOnDemandRailListsItsTitles() {
        Fragment section = open(NavigationItem.VOD);
        ((View) find(section.getView(), "Jeunesse").getParent()).findViewById(R.id.home_see_all).performClick();
        // The intent started by the see-all tap becomes a new SimpleMovieListActivity, taken
        // through its whole setup.
        SimpleMovieListActivity list = Robolectric.buildActivity(SimpleMovieListActivity.class,
                shadowOf(section.getActivity()).getNextStartedActivity()).setup().get();
        // idle runs the tasks that are already due without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        View grid = list.findViewById(R.id.content_movie_list);
        // Measure and layout are needed here too, or the grid would have no child views to count.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // The grid shows posters only: one for each of the two titles for children.
        assertEquals(2, ((ViewGroup) grid).getChildCount());
        assertTrue(shows(list.findViewById(R.id.toolbar), "Jeunesse"));
    }

    /** The time and title of the programme at the top of the first channel's column. */
    private static String topProgramme(Fragment guide) {
        // findViewById returns the first match in child order, which is the first channel's
        // column.
        RecyclerView column = guide.getView().findViewById(R.id.item_epg_channel_content);
        // findFirstVisibleItemPosition returns -1 for an empty column, and findViewByPosition then
        // gives null.
        View top = column.getLayoutManager().findViewByPosition(((LinearLayoutManager) column.getLayoutManager()).findFirstVisibleItemPosition());
        // The two texts are joined with one space, giving strings such as the asserted "18:30 (1H)
        // Le Grand Débat".
        return ((TextView) top.findViewById(R.id.item_epg_event_title_textview)).getText() + " "
                + ((TextView) top.findViewById(R.id.item_epg_event_subtitle_textview)).getText();
    }

    /** Opens a picker from the guide's button menu. */
    private static View picker(Fragment guide, int button) {
        // The first click opens the button menu, and the second click hits the picker button
        // inside it.
        guide.getView().findViewById(R.id.fragment_epg_fab_twin).performClick();
        guide.getView().findViewById(button).performClick();
        // Idling commits the dialog fragment's transaction so that its dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the decor view of the first DialogFragment in the guide's fragment manager, so
        // the picker's views can be searched; get() throws if no dialog opened.
        return ((DialogFragment) guide.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get()).getDialog().getWindow().getDecorView();
    }

    /** Taps the choice and lets the grid scroll to it. */
    private static void choose(View choice) {
        choice.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void theGuidesDaytimeAndHourPickersMoveTheGrid() {
        Fragment guide = open(NavigationItem.EPG);
        // The evening choice in the daytime picker.
        choose(picker(guide, R.id.fab_action_daytime).findViewById(R.id.dialog_fragment_choose_daytime_evening));
        // Nova Info's programme on air at 19:00, then the one at 07:00.
        assertEquals("18:30 (1H) Le Grand Débat", topProgramme(guide));
        ViewGroup hours = picker(guide, R.id.fab_action_hour).findViewById(R.id.dialog_fragment_choose_hourtime_recyclerview);
        // Child index 7 is the eighth attached row, not adapter position 7, so a scrolled hour
        // list would pick another hour.
        choose(hours.getChildAt(7));
        assertEquals("06:30 (1H) Le Grand Débat", topProgramme(guide));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    public void theGuideOpenedFromTheDrawerShowsADaysLabelWholeOnOneLine() {
        // Built without the selected-view extra, so the activity starts on its default section.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        ArrayList<View> menuButton = new ArrayList<>();
        // Matches the content description of the toolbar's up button; get(0) throws if nothing
        // matched.
        screen.findViewsWithText(menuButton, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menuButton.get(0).performClick();
        // One second of clock for the drawer's opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The drawer slides in as the screen draws.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        ((View) find(screen, "TV guide").getParent()).performClick();
        // Three seconds for the guide to load and scroll after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        TabLayout.Tab day = ((TabLayout) screen.findViewById(R.id.fragment_epg_tab_layout)).getTabAt(0);
        // The label is found inside the tab's own view by the tab's own text.
        TextView label = (TextView) find(day.view, day.getText().toString());
        assertEquals(1, label.getLineCount());
        assertEquals(0, label.getLayout().getEllipsisCount(0));
    }
}
