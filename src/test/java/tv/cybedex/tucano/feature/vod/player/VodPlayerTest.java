package tv.cybedex.tucano.feature.vod.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.player.PlayerPresenter;

/**
 * The VOD player screen started on a free movie of the backend stand-in: it reads the asset's
 * stream (vod/readAsset) and plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VodPlayerTest.NoCastContext.class, VodPlayerTest.NoCastSessions.class},
        instrumentedPackages = "com.google.android.gms.cast.framework")
public class VodPlayerTest {
    private BackendStub backend;

    /**
     * Google Play services are absent here, so the Cast framework cannot build its context: it
     * stands for a device on which no cast session ever starts.
     */
    @Implements(CastContext.class)
    public static class NoCastContext {
        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            return Shadow.newInstanceOf(CastContext.class);
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return Shadow.newInstanceOf(SessionManager.class);
        }
    }

    @Implements(SessionManager.class)
    public static class NoCastSessions {
        @Implementation
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }
    }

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

    @Test
    public void playsTheItem() throws Exception {
        VodContent movie = new VodContent();
        movie.setIdAsset(3001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VODPlayerActivity.class);
        intent.putExtra("paramsKey", VodItem.fromContent(movie));
        VODPlayerActivity activity = Robolectric.buildActivity(VODPlayerActivity.class, intent).setup().get();
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        PlayerPresenter presenter = (PlayerPresenter) field.get(activity);
        for (int i = 0; i < 500 && !presenter.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(presenter.isPlaying());

        long position = presenter.getPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(position + 2000, presenter.getPosition());
        assertTrue(((SeekBar) activity.findViewById(R.id.seekbar_vod_details)).getProgress() > position);
    }
}
