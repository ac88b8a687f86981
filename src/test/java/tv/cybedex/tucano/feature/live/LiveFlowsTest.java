/*
 * Signs in against a BackendStub on the api_base_url port, then walks the live, guide and catch-up
 * screens as Robolectric activities. Navigation follows a fixed sequence of section, click and
 * follow. Each step builds the next activity from the intent the current one fired and lays it out
 * at 1080×1920, because no window does so. It then settles by alternating main-looper idling with
 * short sleeps, so replies from background threads reach the UI. Playback is checked by reading
 * the private PlayerPresenter through reflection and the stream from PlayerViewModel.
 */
package tv.cybedex.tucano.feature.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;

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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.core.player.BaseFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.service.RadioChannelService;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.live.player.PlayerViewModel;
import tv.cybedex.tucano.feature.live.details.page.EpgDetailsViewModel;
import tv.cybedex.tucano.player.PlayerPresenter;

/**
 * The live sections past their first screen, after a sign-in against the backend stand-in: a
 * channel plays live, a radio plays on in the background, a guide programme opens its details, a
 * channel outside the subscription is refused, a catch-up channel's day pages open and a past
 * programme of them plays.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFlowsTest {

    /**
     * Started per test in setUp and stopped in tearDown, so every test gets a new server with
     * fresh state.
     */
    private BackendStub backend;
    /**
     * The activity that click, find, page and follow act on; section and follow replace it.
     */
    private FragmentActivity current;
    /**
     * Controller of the last activity built by follow; the radio test uses it to drive pause and
     * stop.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() {
        // Trampoline lets the blocking login below complete on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The same id is written to both Settings.Secure and TucanoApplication, so both places the
        // app reads agree.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The port is taken from api_base_url, so the app's own HTTP client reaches this stub.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // Pack Essentiel: Kids Planet; Sport Arena stays outside.
        backend.grantSubscription("alice@example.com", 101);

        // The login must succeed before any screen opens; the test fails here otherwise.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());
        // The screens run on the real main thread: the player's clock ticks on a computation
        // thread and comes back to it through observeOn.
        RxAndroidPlugins.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Resets the remaining RxJava override; RxAndroid is reset again to be safe after a failed
        // setUp.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Opens a drawer section the way DeepLinkRouter does. */
    private void section(NavigationItem item) throws InterruptedException {
        // The EXTRA_SELECTED_VIEW extra selects which drawer section MainActivity shows.
        current = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_SELECTED_VIEW", item)).setup().get();
        settle();
        // Advances the main looper clock by 3 seconds, so delayed tasks of the section also run
        // before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        layout(current);
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact specs give every view a real size, which the visible-rect checks and the swipe's
        // page width depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks the nearest clickable view around the one showing the text. */
    private void click(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        // Climbs to the first ancestor with a click listener. find returns null when the text is
        // absent, so a missing label ends the test with a NullPointerException here.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the click's posted work, so any activity it starts is recorded for follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the activity that the current one asked for, which must be of the given type. */
    private <A extends FragmentActivity> A follow(Class<A> target) throws InterruptedException {
        // Takes the most recently started intent from the current activity; the next line fails if
        // it targets another class.
        Intent intent = shadowOf(current).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        ActivityController<A> started = Robolectric.buildActivity(target, intent).setup();
        controller = started;
        A next = started.get();
        settle();
        layout(next);
        current = next;
        return next;
    }

    /** Lets the answers of the backend reach the main thread. */
    private static void settle() throws InterruptedException {
        // 50 rounds of idling with 10 ms sleeps, about half a second for background replies to be
        // posted and delivered.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The page the live screen shows. */
    private Fragment page() throws InterruptedException {
        settle();
        // The pager id depends on the screen: EpgChannelsActivity uses view_pager, the live
        // details screen uses live_details_pages.
        ViewPager pages = current.findViewById(current instanceof EpgChannelsActivity ? R.id.view_pager : R.id.live_details_pages);
        // Asks the adapter for the fragment at the pager's current position.
        return (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
    }

    private static PlayerPresenter presenter(Fragment page) throws Exception {
        // The presenter is a private field of BaseFragment, so it is read through reflection.
        Field field = BaseFragment.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (PlayerPresenter) field.get(page);
    }

    /** The URL the page's player plays, once it plays. */
    private String playing(Fragment page) throws Exception {
        assertTrue(presenter(page).isPlaying());
        // getChannelId of the current stream holds the value the tests compare with stream URLs.
        return ViewModelProviders.of(page).get(PlayerViewModel.class).getCurrentStream().getChannelId();
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    public void aLiveChannelPlaysItsStream() throws Exception {
        section(NavigationItem.LIVE);
        click("Nova Info");
        follow(LiveDetailsActivity.class);
        Fragment page = page();
        // Live stream URLs have the form baseUrl + streams/live/<n>/index.m3u8.
        assertEquals(backend.baseUrl() + "streams/live/1/index.m3u8", playing(page));
        // On a TV's screen the programme's title shows below the player, not pushed off the screen.
        String title = ViewModelProviders.of(page).get(EpgDetailsViewModel.class).getCurrentProgram().getTitle();
        Rect shown = new Rect();
        // getGlobalVisibleRect must return true, and the title's rect must end within the display
        // height.
        assertTrue(find(page.getView().findViewById(R.id.layout_live_details), title).getGlobalVisibleRect(shown)
                && shown.bottom <= current.getResources().getDisplayMetrics().heightPixels);
    }

    @Test
    public void theNextChannelsPagePlaysAfterASwipe() throws Exception {
        section(NavigationItem.LIVE);
        click("Nova Info");
        follow(LiveDetailsActivity.class);
        page();
        // The user drags the page leftwards, past half the screen's width.
        ViewPager pages = current.findViewById(R.id.live_details_pages);
        pages.beginFakeDrag();
        // Dragging left by 0.6 of the width passes the halfway point, so on release the pager
        // moves to the next page.
        pages.fakeDragBy(-pages.getWidth() * 0.6f);
        pages.endFakeDrag();
        // Robolectric draws no frames: the pager settles frame by frame here.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pages.computeScroll();
        }
        // page() reads the pager's new current item, which plays channel 2.
        assertEquals(backend.baseUrl() + "streams/live/2/index.m3u8", playing(page()));
    }

    @Test
    public void aRadioPlaysOnInTheBackgroundUntilItsServiceIsStopped() throws Exception {
        // Android hands a page that binds the radio service the service's binder.
        Application app = RuntimeEnvironment.getApplication();
        RadioChannelService service = Robolectric.setupService(RadioChannelService.class);
        // Without this mapping the page's bindService call would have no binder to connect to.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioChannelService.class), service.onBind(null));
        section(NavigationItem.LIVE);
        click("Radio Nova");
        follow(LiveDetailsActivity.class);
        Fragment page = page();
        assertEquals(backend.baseUrl() + "streams/live/6/index.m3u8", playing(page));
        // The user leaves the app: the radio plays on.
        controller.pause().stop();
        settle();
        assertEquals(backend.baseUrl() + "streams/live/6/index.m3u8", playing(page));
        // Another app takes the audio for good: the service stops the radio.
        shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(presenter(page).isPlaying());
    }

    @Test
    public void aGuideProgrammeOpensItsDetails() throws Exception {
        // Opens the guide section, whose programme titles are clickable.
        section(NavigationItem.EPG);
        // Kids Planet has no catch-up, so each of its programmes opens the live details.
        click("Zoo Express");
        follow(LiveDetailsActivity.class);
        EpgDetailsViewModel details = ViewModelProviders.of(page()).get(EpgDetailsViewModel.class);
        assertEquals("Zoo Express", details.getCurrentProgram().getTitle());
        // page() settles again before the title is looked up on the details page.
        assertTrue(find(page().getView(), "Zoo Express").isShown());
    }

    @Test
    public void aChannelOutsideTheSubscriptionIsRefused() throws Exception {
        section(NavigationItem.LIVE);
        click("Sport Arena");
        follow(LiveDetailsActivity.class);
        page();
        // The refusal appears as the most recent dialog, shown once the page has settled.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-xhdpi")
    public void aPastProgrammePlaysAsCatchup() throws Exception {
        section(NavigationItem.CATCHUP);
        // Clears earlier logs, so the Crashlytics check covers only the day pages opened from here
        // on.
        ShadowLog.clear();
        ((ViewGroup) current.findViewById(R.id.grid_catchup)).getChildAt(0).performClick();
        follow(EpgChannelsActivity.class);
        page();
        // The day pages report no crash, and the strip shows the days beside the selected one.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").isEmpty());
        // getGlobalVisibleRect returns true only if part of the "Yesterday" tab lies on screen.
        assertTrue(find(current.findViewById(R.id.epg_channels_tabs), "Yesterday").getGlobalVisibleRect(new Rect()));
        // The selected page is the last day with ended programmes; its first one is played.
        page().getView().findViewById(R.id.iv_one_channel_epg_play).performClick();
        VODPlayerActivity player = follow(VODPlayerActivity.class);
        long asset = ((VodItem) player.getIntent().getParcelableExtra("paramsKey")).getContentId();
        // On the player activity the presenter is a private field of BaseActivity, not
        // BaseFragment.
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        PlayerPresenter presenter = (PlayerPresenter) field.get(player);
        settle();
        // The duration is multiplied by 60,000 in the last check, so it is in minutes and the seek
        // bar's max in milliseconds: a 30-minute programme gives 1,800,000.
        assertTrue(presenter.isPlaying());
        // Catch-up assets are numbered from 10^9 on.
        assertTrue(asset > 1_000_000_000L);
        // Its stream lasts as long as the programme.
        assertEquals(((VodItem) player.getIntent().getParcelableExtra("paramsKey")).getDuration() * 60_000,
                ((SeekBar) player.findViewById(R.id.seekbar_vod_details)).getMax());
    }
}
