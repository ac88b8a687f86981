/*
 * Robolectric tests of Player from end to end. Each test starts a test backend, builds a Player on
 * a PlayerView inside a real activity, and records every status, error and completion the player
 * reports. start sets a source, prepares, plays and waits for isPlaying. await lets background
 * loading use real time while the main looper is drained, and run advances the looper's clock to
 * stand for playback time. tearDown freezes the player and stops the backend, so each test starts
 * fresh.
 */
package co.belnetra.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

/**
 * The platform player as the app builds it (a Player on a PlayerView), on the backend stand-in's
 * HLS streams (a trailer's and a live window are 3 x 6 s).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerTest {
    private BackendStub backend;
    private Activity activity;
    private PlayerView view;
    private Player player;
    /**
     * Filled by the listeners in call order, so a test can assert the exact sequence of statuses.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();
    private int completions;

    @Before
    public void setUp() {
        // Serves the test streams; baseUrl supplies the address that stream builds on.
        backend = BackendStub.start(8089);
        // The platform must be initialized before a Player is made, and Platform.getReporter
        // supplies the reporter the tests read back.
        Platform.initialize(RuntimeEnvironment.getApplication());
        // Robolectric gives no ANDROID_ID, which NativePlayerImpl uses when there is no Wi-Fi MAC.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PlayerView(activity);
        // The view is attached to the activity's content before the player is built on it.
        activity.setContentView(view);
        player = new Player(activity, view, Platform.getReporter());
        player.setStatusListener(statuses::add);
        player.setErrorListener(errors::add);
        player.setCompletionListener(() -> completions++);
    }

    @After
    public void tearDown() {
        if (player != null) {
            // Frees the player before the backend it streams from is stopped.
            player.freeze();
        }
        backend.stop();
    }

    private Stream stream(String kind, String id, StreamType type) {
        return new Stream("test", backend.baseUrl() + "streams/" + kind + "/" + id + "/index.m3u8", type);
    }

    /** Runs the main looper until condition holds, giving the loader threads real time. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of about 10 ms each, roughly five seconds, after which the assert
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets millis of playback time pass. */
    private static void run(long millis) {
        // idleFor moves the looper's virtual clock, so playback positions advance by exactly
        // millis, which the 2000 ms and 18000 ms checks below rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void start(Stream stream, Map<String, Object> options) throws InterruptedException {
        player.setSource(stream, options);
        player.prepare();
        player.play();
        // Returns only once playback has begun, so every test starts from a playing stream.
        await(player::isPlaying);
    }

    private String reported(String key) {
        return Platform.getReporter().getProperty(key);
    }

    @Test
    public void playsPausesSeeksAndEnds() throws InterruptedException {
        Stream vod = stream("trailer", "9001", StreamType.HLS);
        start(vod, null);
        assertEquals(List.of(1, 3, 2), statuses); // new source, buffering, ready
        // Three segments of 6 s give 18000 ms.
        assertEquals(18000, player.getDuration());
        // The PlayerView's native view holds the same underlying player that the Player built.
        assertSame(player.getPlayer().getBelnetraPlayer(),
                ((NativePlayerView) view.getNativePlayerView()).getPlayer());
        // The reporter's properties show the program URI and the last event name after each step.
        assertEquals(vod.getUri().toString(), reported("view.program"));
        assertEquals("play", reported("event"));

        run(2000);
        assertEquals(2000, player.getCurrentPosition());
        player.pause();
        run(1000);
        assertFalse(player.isPlaying());
        assertEquals(2000, player.getCurrentPosition());
        assertEquals("stop", reported("event"));

        // Seeking to 15000 leaves 3000 ms of the 18000. The 5000 ms run afterwards outlasts it, so
        // the position stops at the end and the player completes once.
        player.seekTo(15000);
        run(0);
        assertEquals(15000, player.getCurrentPosition());
        assertEquals("seekStop", reported("event"));
        player.play();
        run(5000);
        assertEquals(18000, player.getCurrentPosition());
        // Status 4 is appended when the end is reached.
        assertEquals(List.of(1, 3, 2, 4), statuses);
        assertEquals(1, completions);

        player.freeze();
        assertEquals(-1, player.getCurrentPosition());
        assertEquals("streamStop", reported("event"));
    }

    /** VOD resume: a start-position option (Integer or Long) is where playback starts. */
    @Test
    public void startsAtStartPosition() throws InterruptedException {
        start(stream("trailer", "9001", StreamType.HLS), Map.of("start-position", 12000));
        assertEquals(12000, player.getCurrentPosition());
    }

    /** Above API 23, onStop releases the player and onStart rebuilds it at the same position, playing. */
    @Test
    public void stopAndStartKeepPosition() throws InterruptedException {
        start(stream("trailer", "9001", StreamType.HLS), null);
        // Five seconds have played, so 5000 is the position that must be kept.
        run(5000);
        player.onStop();
        assertEquals(-1, player.getCurrentPosition());
        player.onStart();
        await(player::isPlaying);
        assertEquals(5000, player.getCurrentPosition());
    }

    /** Another source, as when the user switches streams, lets the previous stream's player go. */
    @Test
    public void aNewSourceReleasesThePreviousPlayer() throws InterruptedException {
        start(stream("trailer", "9001", StreamType.HLS), null);
        SimpleExoPlayer first = (SimpleExoPlayer) player.getPlayer().getBelnetraPlayer();
        start(stream("live", "1", StreamType.HLS), null);
        // The first player, kept as its ExoPlayer object, is back in STATE_IDLE once the second
        // stream plays.
        assertEquals(SimpleExoPlayer.STATE_IDLE, first.getPlaybackState());
    }

    /** A live playlist (no #EXT-X-ENDLIST) plays on past its window and never completes. */
    @Test
    public void liveNeverEnds() throws InterruptedException {
        start(stream("live", "1", StreamType.HLS), null);
        // 30 s is longer than the 18 s window, yet the position keeps growing and no completion is
        // counted.
        run(30000);
        assertTrue(player.isPlaying());
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(0, completions);
    }

    /** A stream that cannot be loaded is a source error (6), then status error (5). */
    @Test
    public void missingStreamIsSourceError() throws InterruptedException {
        player.setSource(stream("vod", "999999", StreamType.HLS));
        player.prepare();
        // There is no start here, because the stream never plays, so await waits on the error list
        // instead.
        await(() -> !errors.isEmpty());
        assertEquals(List.of(Player.ERROR_SOURCE), errors);
        assertEquals(Player.STATUS_ERROR, (int) statuses.get(statuses.size() - 1));
    }

    /** A stream of unknown type goes through native detection first. */
    @Test
    public void detectsStreamType() throws InterruptedException {
        start(stream("trailer", "9001", StreamType.OTHER), null);
        // The same 18000 ms as in the HLS case shows that detection found the trailer's playlist.
        assertEquals(18000, player.getDuration());
    }

    /** Muting before any player exists is applied when the player is built. */
    @Test
    public void keepsVolumeSetBeforeStart() throws InterruptedException {
        // Muting is set before any source is given.
        player.setVolumeParameters(new VolumeParameters(true));
        start(stream("trailer", "9001", StreamType.HLS), null);
        // ExoPlayer volume 0 with a delta of 0: muting must give exactly zero.
        assertEquals(0, ((SimpleExoPlayer) player.getPlayer().getBelnetraPlayer()).getVolume(), 0);
        assertTrue(player.getVolumeParameters().getMuted());
    }

    /** Without an active reporter no source is accepted. */
    @Test(expected = RuntimeException.class)
    public void refusesSourceWithoutReporter() {
        // This constructor takes no reporter, so setSource must throw a RuntimeException.
        new Player(activity, view).setSource(stream("trailer", "9001", StreamType.HLS));
    }
}
