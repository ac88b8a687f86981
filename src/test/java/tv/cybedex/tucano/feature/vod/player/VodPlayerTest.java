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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.backend.BackendStub;
import stubs.cast.CastStandIn;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.feature.vod.expandedcontrols.ExpandedControlsActivity;
import tv.cybedex.tucano.feature.vod.model.VodItem;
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
    private VODPlayerActivity play() throws Exception {
        VodContent movie = new VodContent();
        movie.setIdAsset(3001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VODPlayerActivity.class);
        intent.putExtra("paramsKey", VodItem.fromContent(movie));
        VODPlayerActivity activity = Robolectric.buildActivity(VODPlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && !presenter(activity).isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(presenter(activity).isPlaying());
        return activity;
    }

    private static PlayerPresenter presenter(VODPlayerActivity activity) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (PlayerPresenter) field.get(activity);
    }

    @Test
    public void playsTheItem() throws Exception {
        VODPlayerActivity activity = play();
        PlayerPresenter presenter = presenter(activity);
        long position = presenter.getPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(position + 2000, presenter.getPosition());
        assertTrue(((SeekBar) activity.findViewById(R.id.seekbar_vod_details)).getProgress() > position);
    }

    /**
     * The toolbar's cast button offers the Cast stand-in's receiver; choosing it in the route
     * chooser moves the title to the receiver at the local position, and stopping the cast hands
     * playback back to the local player.
     */
    @Test
    public void castsTheTitleAndComesBack() throws Exception {
        VODPlayerActivity activity = play();
        PlayerPresenter presenter = presenter(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup actions = activity.findViewById(R.id.activity_vod_player_actions_container);
        MediaRouteButton castButton = (MediaRouteButton) actions.getChildAt(0);
        assertTrue(castButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView routes = ShadowDialog.getLatestDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        assertEquals(1, routes.getCount());
        assertEquals(CastStandIn.DEVICE_NAME, ((MediaRouter.RouteInfo) routes.getItemAtPosition(0)).getName());
        routes.performItemClick(routes.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        RemoteMediaClient remote = CastContext.getSharedInstance(activity).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        assertTrue(remote.getMediaInfo().getContentUrl().endsWith("streams/vod/3001/index.m3u8"));
        // The receiver plays on from the seek bar's position and the local player stops.
        int position = ((SeekBar) activity.findViewById(R.id.seekbar_vod_details)).getProgress();
        assertTrue(position > 0);
        assertEquals(position, remote.getApproximateStreamPosition(), 100);
        assertFalse(presenter.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_vod_details_initial_play).getVisibility());
        // The receiver's first status report opens the expanded controls.
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Paused on the receiver (its expanded controls), the status comes back to the callbacks.
        boolean[] reported = new boolean[1];
        remote.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                reported[0] = remote.isPaused();
            }
        });
        remote.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported[0]);

        // The cast button now opens the receiver's dialog, whose stop button ends the session.
        assertTrue(castButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Button stop = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession());
        assertEquals(View.GONE, activity.findViewById(R.id.imageview_vod_details_initial_play).getVisibility());
        activity.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        long resumed = presenter.getPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(presenter.isPlaying());
        assertEquals(resumed + 2000, presenter.getPosition());
    }
}
