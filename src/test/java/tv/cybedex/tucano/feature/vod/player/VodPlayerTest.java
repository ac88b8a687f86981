/*
 * Starts the VOD player screen on asset 3001 against a backend stub on port 8089 and checks
 * playback, the saving of a position on exit, and the hand-over to a Cast receiver and back. play
 * builds the activity from an intent carrying a VodItem. awaitPlaying polls the presenter, read by
 * reflection from a private field of BaseActivity, until it plays. Tests that need saved positions
 * sign the test account in first. Time passes only through idleFor on the main looper, so
 * positions move in exact steps, which the assertions compare within small tolerances.
 */
package tv.cybedex.tucano.feature.vod.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import stubs.backend.BackendStub;
import stubs.cast.CastStandIn;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.feature.vod.expandedcontrols.ExpandedControlsActivity;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.player.PlayerPresenter;

/**
 * The VOD player screen started on a free movie of the backend stand-in: it reads the asset's
 * stream (vod/readAsset) and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(8089);
        // Robolectric gives no ANDROID_ID, which the player uses when there is no Wi-Fi MAC.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the player on the free movie 3001 and waits until it plays. */
    private ActivityController<VODPlayerActivity> play() throws Exception {
        // Only the asset id is set, so the player must read that asset's stream from the backend
        // itself.
        VodContent movie = new VodContent();
        movie.setIdAsset(3001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VODPlayerActivity.class);
        // paramsKey is the extra the player reads its item from.
        intent.putExtra("paramsKey", VodItem.fromContent(movie));
        ActivityController<VODPlayerActivity> controller = Robolectric.buildActivity(VODPlayerActivity.class, intent).setup();
        awaitPlaying(controller.get());
        return controller;
    }

    /** Waits until the player plays. */
    private static void awaitPlaying(VODPlayerActivity activity) throws Exception {
        // Polls up to 500 times, 10 ms apart, idling the looper each round, since preparing the
        // stream also involves other threads.
        for (int i = 0; i < 500 && !presenter(activity).isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(presenter(activity).isPlaying());
    }

    private static PlayerPresenter presenter(VODPlayerActivity activity) throws Exception {
        // The presenter is a private field of BaseActivity, so it is read by reflection; if that
        // field is renamed this throws NoSuchFieldException.
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (PlayerPresenter) field.get(activity);
    }

    @Test
    public void playsTheItem() throws Exception {
        VODPlayerActivity activity = play().get();
        PlayerPresenter presenter = presenter(activity);
        long position = presenter.getPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time move the position by exactly 2000 ms, and the seek bar has
        // followed past the start value.
        assertEquals(position + 2000, presenter.getPosition());
        assertTrue(((SeekBar) activity.findViewById(R.id.seekbar_vod_details)).getProgress() > position);
    }

    /** Signs alice in, so that the player's saves of the position are accepted. */
    private static void signIn() {
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The main-thread hook is set only around the blocking login so its result arrives inline,
        // then reset so the player runs on the looper as usual.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        assertTrue(TestAccounts.accountManager(RuntimeEnvironment.getApplication()).login("alice@example.com", "alice2024").blockingFirst());
        RxAndroidPlugins.reset();
    }

    /**
     * A jump made just before leaving the player is kept: played again from its details page, the
     * title plays on from there.
     */
    @Test
    public void keepsAJumpMadeJustBeforeLeaving() throws Exception {
        signIn();
        ActivityController<VODPlayerActivity> player = play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The next button jumps forward, and the position afterwards must be past 15 s.
        player.get().findViewById(R.id.imageview_vod_details_next).performClick();
        long jumped = presenter(player.get()).getPosition();
        assertTrue(jumped > 15000);
        // Back: Android stops and destroys the player one right after the other. Work for other
        // threads waits meanwhile, so the save is answered only once the player is gone.
        CountDownLatch destroyed = new CountDownLatch(1);
        // Every scheduled task is wrapped: off the main thread it waits on the latch before it
        // runs, so the save sent while stopping cannot complete until destroy has run.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            try {
                if (Looper.myLooper() != Looper.getMainLooper())
                    destroyed.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.run();
        });
        try {
            // pause, stop and destroy run back to back on the main thread, as Android runs them on
            // back.
            player.pause().stop().destroy();
        } finally {
            // Released in finally so background work never stays blocked if the lifecycle throws,
            // and the hook is removed for later tests.
            destroyed.countDown();
            RxJavaPlugins.setScheduleHandler(null);
        }
        // Alice's default profile (11) holds the jump.
        for (int i = 0; i < 500 && backend.seekTime(11, 3001) < jumped / 1000 - 1; i++)
            Thread.sleep(10);
        // The stub keeps seconds, so the jump in ms is divided by 1000 and compared within one
        // second; the loop above waits up to about 5 s for the save to arrive.
        assertEquals(jumped / 1000, backend.seekTime(11, 3001), 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("EXTRA_TRACK", new VodTrack(3001, -1));
        // A new details page on the same asset, opened as the app opens it.
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().get();
        ArrayList<View> title = new ArrayList<>();
        // Waits until the title is shown, which means the page has loaded the asset.
        for (int i = 0; i < 500 && title.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            details.getWindow().getDecorView().findViewsWithText(title, "Le Vent des Dunes", View.FIND_VIEWS_WITH_TEXT);
        }
        // The page's first tap on play only loads the active profile.
        for (int i = 0; i < 500 && shadowOf(details).peekNextStartedActivity() == null; i++) {
            // Play is tapped again each round until a start is queued; peekNextStartedActivity
            // leaves that intent in place for the next line to take.
            details.findViewById(R.id.play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        VODPlayerActivity again = Robolectric.buildActivity(VODPlayerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        awaitPlaying(again);
        // The new player must start within a second of the jumped position.
        assertEquals(jumped, presenter(again).getPosition(), 1000);
    }

    /**
     * The toolbar's cast button offers the Cast stand-in's receiver; choosing it in the route
     * chooser moves the title to the receiver at the local position and opens the expanded
     * controls. A pause made there shows on the player's screen, and stopping the cast from the
     * player plays the title on locally from where the receiver stopped.
     */
    @Test
    public void castsTheTitleAndComesBack() throws Exception {
        signIn();
        ActivityController<VODPlayerActivity> player = play();
        VODPlayerActivity activity = player.get();
        PlayerPresenter presenter = presenter(activity);
        SeekBar seekBar = activity.findViewById(R.id.seekbar_vod_details);
        // Four seconds of play give a nonzero local position to hand over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup actions = activity.findViewById(R.id.activity_vod_player_actions_container);
        // The cast button is expected as the first child of the actions container.
        MediaRouteButton castButton = (MediaRouteButton) actions.getChildAt(0);
        assertTrue(castButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The route chooser dialog must list the CastStandIn device first; clicking it starts a
        // session.
        ListView routes = ShadowDialog.getLatestDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        assertEquals(CastStandIn.DEVICE_NAME, ((MediaRouter.RouteInfo) routes.getItemAtPosition(0)).getName());
        routes.performItemClick(routes.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        RemoteMediaClient remote = CastContext.getSharedInstance(activity).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        assertTrue(remote.getMediaInfo().getContentUrl().endsWith("streams/vod/3001/index.m3u8"));
        // The receiver plays on from the seek bar's position and the local player stops.
        int position = seekBar.getProgress();
        assertTrue(position > 0);
        // The receiver starts within 100 ms of the seek bar's progress.
        assertEquals(position, remote.getApproximateStreamPosition(), 100);
        assertFalse(presenter.isPlaying());

        // The receiver's first status report opens the expanded controls over the player.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), intent.getComponent().getClassName());
        // The player is paused before the expanded controls are built and stopped after, the order
        // Android uses when one activity covers another.
        player.pause();
        ActivityController<ExpandedControlsActivity> expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, intent).setup();
        player.stop();
        // Ten seconds on the receiver bring it to position + 10000, checked after the pause below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Paused there, on the receiver, then back to the player.
        expanded.get().findViewById(R.id.button_play_pause_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(remote.isPaused());
        long paused = remote.getApproximateStreamPosition();
        assertEquals(position + 10000, paused, 100);
        // Going back reverses that order: the player restarts and resumes before the expanded
        // controls are stopped and destroyed.
        expanded.get().onBackPressed();
        expanded.pause();
        player.restart().resume();
        expanded.stop().destroy();
        // The player shows the pause: its play control over the poster, the receiver's position.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_vod_details_initial_play).getVisibility());
        // The seek bar shows exactly the receiver's paused position.
        assertEquals(paused, seekBar.getProgress());

        // The cast button now opens the receiver's dialog, whose stop button ends the session.
        assertTrue(castButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // button1 is the dialog's positive button, which here stops the cast.
        Button stop = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No current session remains after the stop.
        assertEquals(null, CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession());
        // The title plays on locally from where the receiver was paused.
        assertEquals(View.GONE, activity.findViewById(R.id.imageview_vod_details_initial_play).getVisibility());
        assertTrue(presenter.isPlaying());
        long resumed = presenter.getPosition();
        assertEquals(paused, resumed, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Local playback then moves on by exactly 2000 ms in two seconds.
        assertEquals(resumed + 2000, presenter.getPosition());
    }
}
