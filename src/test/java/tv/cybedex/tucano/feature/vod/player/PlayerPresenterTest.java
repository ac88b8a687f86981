/*
 * Plays an 18 s HLS trailer served by the backend stub through a PlayerPresenter wired to a bare
 * Activity and PlayerView, with the test itself as the PlaybackCallback. The callbacks record
 * every state and progress position, fail on any error and check completion, so the tests assert
 * on the history the presenter reported. play loads the stream and polls until playback starts;
 * run then advances Robolectric's main-looper clock so that the progress ticks arrive at exact
 * times.
 */
package tv.cybedex.tucano.feature.vod.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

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

import co.belnetra.platform.Platform;
import co.belnetra.platform.Player;
import co.belnetra.platform.PlayerView;
import stubs.backend.BackendStub;
import tv.cybedex.tucano.player.PlayerContext;
import tv.cybedex.tucano.player.PlayerPresenter;
import tv.cybedex.tucano.player.base.PlaybackCallback;
import tv.cybedex.tucano.player.base.ProgramInfo;

/**
 * The player presenter on a trailer stream of the backend stand-in (18 s of HLS): what it plays and
 * what it tells its listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerPresenterTest implements PlaybackCallback {
    private BackendStub backend;
    private PlayerPresenter presenter;
    /**
     * Every state and every progress position, in the order they were reported.
     */
    private final List<Integer> states = new ArrayList<>();
    private final List<Long> positions = new ArrayList<>();
    /**
     * Set once a progress report says ended at the full duration; onComplete asserts that such a
     * report came first.
     */
    private boolean completed;

    @Before
    public void setUp() {
        backend = BackendStub.start(8089);
        // Robolectric gives no ANDROID_ID, which the player uses when there is no Wi-Fi MAC.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Platform is initialised before the view and the reporter it supplies are created.
        Platform.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView view = new PlayerView(activity);
        activity.setContentView(view);
        presenter = new PlayerPresenter(new PlayerContext(activity, view, Platform.getReporter()));
        presenter.setListener(this);
    }

    @After
    public void tearDown() {
        backend.stop();
        presenter.destroy();
    }

    @Override
    public void onProgress(long position, long duration, boolean ended) {
        positions.add(position);
        // Only an ended report at exactly the duration counts, so a report that ended short is
        // never taken for completion.
        completed |= ended && position == duration;
    }

    @Override
    public void onError(int code) {
        throw new AssertionError("player error " + code);
    }

    @Override
    public void onState(int state) {
        states.add(state);
    }

    @Override
    public void onComplete() {
        assertTrue(completed);
    }

    private void play() throws InterruptedException {
        presenter.load(new ProgramInfo(backend.baseUrl() + "streams/trailer/9001/index.m3u8", "3001", 1, false));
        // Loading also involves other threads, so the loop idles the main looper and sleeps 10 ms,
        // at most 500 times or about 5 s, until the presenter plays.
        for (int i = 0; i < 500 && !presenter.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(presenter.isPlaying());
    }

    private static void run(long millis) {
        // Advances the paused main-looper clock, running every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void reportsProgressWhilePlayingToTheEnd() throws InterruptedException {
        play();
        assertEquals(Player.STATUS_READY, (int) states.get(states.size() - 1));
        run(3000);
        // Progress is reported each second from 0, so 3000 ms of clock give 0, 1000, 2000 and
        // 3000.
        assertEquals(List.of(0L, 1000L, 2000L, 3000L), positions);

        presenter.togglePlayPause();
        run(2000);
        assertFalse(presenter.isPlaying());
        // No report is added while paused, so the list still holds four.
        assertEquals(4, positions.size());

        presenter.togglePlayPause();
        // 20 s is more than the 15 s left of the 18 s stream, so playback reaches its end.
        run(20000);
        assertTrue(completed);
        assertEquals(Player.STATUS_ENDED, (int) states.get(states.size() - 1));
    }

    @Test
    public void releaseKeepsThePositionForPrepare() throws InterruptedException {
        play();
        run(2000);
        // release drops the prepared player but keeps the 2000 ms reached, which prepare then
        // returns to.
        presenter.release();
        assertFalse(presenter.isPrepared());
        presenter.prepare();
        for (int i = 0; i < 500 && !presenter.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2000, presenter.getPosition());
    }
}
